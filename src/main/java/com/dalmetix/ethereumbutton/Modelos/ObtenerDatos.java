/*
 * Loads the app's remote configuration at start-up and copies it into Datos. Iniciar starts a
 * background task that first fetches the USD-to-BTC rate as text, then requests the DatosApp1
 * endpoint and reads settings by fixed position from the reply's "array" and the date from
 * "fecha", storing them as strings in the public static fields. Back on the main thread,
 * onPostExecute parses those strings into Datos, but only when the whole fetch succeeded and
 * mantenimiento is not "true". InfoDataBase.init must have run first, because the endpoint URL
 * comes from paths cached there.
 */
package com.dalmetix.ethereumbutton.Modelos;

import android.os.AsyncTask;

import com.dalmetix.ethereumbutton.BaseDeDatos.ConexionBaseDeDatos;
import com.dalmetix.ethereumbutton.BaseDeDatos.InfoDataBase;
import com.dalmetix.ethereumbutton.Datos;

import org.json.JSONException;
import org.json.JSONObject;

public class ObtenerDatos {

    public static String version="";
    public static String mantenimiento="";
    public static String dia="";
    public static String fecha = "";
    public static String maxPorDia = "";
    public static String horasEsperar = "";
    public static String minAnuncio = "";
    public static String minVideo = "";
    public static boolean recordarB = false;
    public static String tiempoAntesMostrarAnuncio="";
    public static String tiempoAAcortar="";
    public static String guardarEnNubeCada="";
    public static String ganaElQueRefiere="";
    public static String minACobrar="";
    public static String chartboost="";
    public static String pagarALos="";
    public static String mostrarRanking="";
    public static String seguridadCada="";
    public static String link1="";
    public static String linkDestino="";
    public static String nombreBoton="";
    public static String equiPush="";
    public static String host="";
    public static String usdtoBtcOnline="";
    public static String mostrarNativo="";
    public static String wallets="";
    public static String infoMensaje="";
    public static String interticialAeserPLC="";
    public static String verificarVPN="";
    /**
     * Two separate connection objects, one for the rate request and one for the configuration
     * request, so each keeps its own response state; no setter is called on them here.
     */
    public static ConexionBaseDeDatos conexionBaseDeDatos = new ConexionBaseDeDatos();
    public static ConexionBaseDeDatos conexionBaseDeDatos1 = new ConexionBaseDeDatos();

    static JSONObject datosJson = null;
    /**
     * Instance used only to reach InfoDataBase's static URL getters.
     */
    public static InfoDataBase infoDataBase = new InfoDataBase();


    /**
     * An AsyncTask instance can be executed only once, so each call creates a new task. execute
     * uses the default serial executor, so repeated calls queue one after another rather than
     * running in parallel.
     */
    public static void Iniciar(){

        ObtenerDatos.CargarDatosTask cargarDatosTask = new ObtenerDatos.CargarDatosTask();
        cargarDatosTask.execute(); // Mando a cargar los datos de la app

    }


    static class CargarDatosTask extends
            AsyncTask<String, Integer, String> {

        /**
         * Returns "true" when every required setting was read, or otherwise the text of the
         * exception; onPostExecute applies the values only for "true".
         */
        @Override
        protected String doInBackground(String... params) {

            // The rate request has its own try so that a failure here does not stop the
            // configuration load. The raw text is kept and parsed later on the main thread.
            try{
                usdtoBtcOnline = conexionBaseDeDatos1.makeHttpRequestString("https://blockchain.info/tobtc?currency=USD&value=1");
            } catch (Exception e){}
            try {

                // If the request returns null, the next line throws NullPointerException, which
                // the generic catch turns into a non-"true" result, so nothing is applied.
                datosJson = conexionBaseDeDatos.makeHttpRequest(infoDataBase.getDatosApp1());
                // Each setting is read by its position in "array", not by a key, so the server
                // must keep this order; positions are not sequential (minACobrar is 20,
                // horasEsperar is 21) and 10 and 18 are never read. A missing index throws
                // JSONException and aborts the whole load.
                maxPorDia = datosJson.getJSONArray("array").getJSONObject(2).getString("valor"); // obtengo el valor de la db en maximo por día
                horasEsperar  = datosJson.getJSONArray("array").getJSONObject(21).getString("valor");//cualtas horas tiene que esperar para volver a reclamar
                minAnuncio = datosJson.getJSONArray("array").getJSONObject(4).getString("valor");//el min para un anuncio
                minVideo = datosJson.getJSONArray("array").getJSONObject(5).getString("valor");//el min para un video
                tiempoAntesMostrarAnuncio = datosJson.getJSONArray("array").getJSONObject(6).getString("valor");
                tiempoAAcortar = datosJson.getJSONArray("array").getJSONObject(7).getString("valor");
                guardarEnNubeCada = datosJson.getJSONArray("array").getJSONObject(8).getString("valor");
                ganaElQueRefiere = datosJson.getJSONArray("array").getJSONObject(9).getString("valor");
                minACobrar = datosJson.getJSONArray("array").getJSONObject(20).getString("valor");
                chartboost = datosJson.getJSONArray("array").getJSONObject(11).getString("valor");
                pagarALos = datosJson.getJSONArray("array").getJSONObject(12).getString("valor");
                mostrarRanking = datosJson.getJSONArray("array").getJSONObject(13).getString("valor");

                seguridadCada = datosJson.getJSONArray("array").getJSONObject(14).getString("valor");

                // These three entries have their own try, so if any index from 15 to 17 is
                // missing, the load continues; entries read before the failure keep their new
                // values and the others keep their earlier values.
                try {
                    link1 = datosJson.getJSONArray("array").getJSONObject(15).getString("valor");
                    linkDestino = datosJson.getJSONArray("array").getJSONObject(16).getString("valor");
                    nombreBoton = datosJson.getJSONArray("array").getJSONObject(17).getString("valor");
                } catch (JSONException e){
                } catch (Exception e){}

                equiPush = datosJson.getJSONArray("array").getJSONObject(19).getString("valor");
                mostrarNativo = datosJson.getJSONArray("array").getJSONObject(22).getString("valor");
                wallets = datosJson.getJSONArray("array").getJSONObject(23).getString("valor");
                infoMensaje = datosJson.getJSONArray("array").getJSONObject(24).getString("valor");
                interticialAeserPLC = datosJson.getJSONArray("array").getJSONObject(25).getString("valor");
                verificarVPN = datosJson.getJSONArray("array").getJSONObject(26).getString("valor");
                fecha = datosJson.getString("fecha");//obtengo la fecha actual


                // Keeps the text before the first "-" and then before the first "/": "a/b/c-d"
                // gives "a/b/c" and then dia = "a". If neither separator is present, split returns
                // the whole string, so dia is all of fecha.
                String[] dia1 = fecha.split("-");
                String[] dia2 = dia1[0].split("/");
                dia = dia2[0];


                return "true";
            } catch (JSONException e) {
            // Any failure returns the exception's text, which never equals "true", so
            // onPostExecute skips every assignment.
            return e.toString();
            } catch (Exception e){
                return e.toString();
            }


        }

        /**
         * Runs on the main thread after doInBackground; result is never null because every path of
         * doInBackground returns a string.
         */
        @Override
        protected void onPostExecute(String result) {
            if (result.equals("true")&&!mantenimiento.equals("true")) {

                try {
                    // Parsed in its own try so that a failed or empty rate reply leaves
                    // Datos.usdtoBtcOnline at its previous value without blocking the rest.
                    Datos.usdtoBtcOnline = Double.parseDouble(usdtoBtcOnline);
                } catch (Exception e){}
                    //cargo los datos importantes
                try {
                    // All assignments share one try: if a value fails to parse partway through,
                    // the setters before it have already been applied and those after it are
                    // skipped.
                    Datos.setFechaActual(fecha);
                    // Server values are shifted before use: maxPorDia "100" becomes 300 and
                    // horasEsperar "14" becomes 24, and each maximum is its minimum plus 3, e.g.
                    // minAnuncio "5" gives a maximum of 8.
                    Datos.setMaxPorDia(Integer.parseInt(maxPorDia) + 200);
                    Datos.setHorasAEsperar(Integer.parseInt(horasEsperar) + 10);
                    Datos.setMinAnuncio(Integer.parseInt(minAnuncio));
                    Datos.setMinVideo(Integer.parseInt(minVideo));
                    Datos.setMaxAnuncio(Integer.parseInt(minAnuncio) + 3);
                    Datos.setMaxVideo(Integer.parseInt(minVideo) + 3);
                    Datos.tiempoAntesMostrarAnuncio = Integer.parseInt(tiempoAntesMostrarAnuncio);
                    Datos.tiempoAAcortar = Integer.parseInt(tiempoAAcortar);
                    Datos.setGuardarEnNubeCada(Integer.parseInt(guardarEnNubeCada));
                    Datos.cuantoGanaElQueRefiere = Integer.parseInt(ganaElQueRefiere);
                    // The minimum is the server value plus 550, so "500" is stored as 1050.0.
                    Datos.setMinimoACobrar(Double.parseDouble(minACobrar)+550);
                    Datos.mostrarSeguridadCadaXClicksDia = Integer.parseInt(seguridadCada);

                    // Only the exact string "false" turns the flag off; any other value, such as
                    // "False" or "0", turns it on. The same rule applies to mostrarNativo below.
                    if(chartboost.equals("false")){
                        Datos.chartboost=false;
                    } else {
                        Datos.chartboost=true;
                    }
                    Datos.pagarALos = Integer.parseInt(pagarALos);
                    Datos.mostrarRanking = mostrarRanking;
                    if(mostrarNativo.equals("false")){
                        Datos.mostrarNavito=false;
                    } else {
                        Datos.mostrarNavito=true;
                    }
                    Datos.wallets = wallets;
                    // Link values are copied only when link1 holds text, so an empty entry leaves
                    // the link fields in Datos unchanged.
                    if(!(link1==null || link1.equals(""))) {
                        Datos.link1 = link1;
                        Datos.link1Destino = linkDestino;
                        Datos.nombreBoton = nombreBoton;
                    }
                    Datos.equiPush = Double.parseDouble(equiPush);
                    Datos.infoMensaje = infoMensaje;
                    Datos.aeServInterticialPLC = interticialAeserPLC;
                    Datos.verificarVPN = verificarVPN;

                } catch (Exception e){}



            }

        }
    }
}
