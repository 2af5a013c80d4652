/*
 * Builds the full URL of each server endpoint by joining Datos.getHost() with a path read from the
 * app's string resources. init must be called with a Context before any getter: it caches the
 * paths in static fields, which stay empty strings until then, so an early getter returns only the
 * host. Datos.getHost() is called again on every getter call, so each URL follows whatever host it
 * returns at that moment, while the paths stay fixed after init.
 */
package com.dalmetix.ethereumbutton.BaseDeDatos;

import android.content.Context;

import com.dalmetix.ethereumbutton.Datos;
import com.dalmetix.ethereumbutton.R;

public class InfoDataBase {

    /**
     * Endpoint paths, loaded once by init; each one is only the part after the host.
     */
    private static String cobro = "";
    private static String datosUsuarioNuevoRuta = "";
    private static String datosUsuarioRuta = "";
    private static String actualizarUsuarioNuevoRuta = "";
    private static String registrarUsuarioNuevoRuta = "";
    private static String cambiarEmailUsuarioAntiguoRuta = "";
    private static String obtenerAnunciosPropiosRuta = "";
    private static String obtenerNotificacionesRuta = "";
    private static String datosApp1Ruta = "";
    private static String insertarReferidoRuta = "";
    private static String actualizarReferidoRuta = "";
    private static String verReferidosRuta = "";
    private static String obtenerCodigosRuta = "";
    private static String obtenerRankingRuta = "";
    private static String obtenerMisPagosRuta = "";
    private static String analizarUsuarioRuta = "";
    private static String miIpRuta = "";
    private static String miPosRankingRuta = "";
    private static String nuestrasAppsRuta = "";
    private static String nuevoPosibleHackRuta = "";
    private static String obtenerRankingDiarioRuta = "";
    private static String actualizarPaisRuta = "";
    /**
     * Kept so that getCobro can read its resource on every call; getCobro therefore needs init to
     * have run, or this field is null.
     */
    private static Context contexto;

    /**
     * Same host-plus-path pattern as the other getters, using the path loaded from
     * R.string.nuePosHac.
     */
    public static String getNuevoPosibleHack() {
        return Datos.getHost()+nuevoPosibleHackRuta;
    }



    /**
     * Reads every path from the given context's resources and stores the context itself. Call this
     * before any getter; calling it again reloads all paths from the new context.
     */
    public static void init(Context context){

        contexto=context;
        cobro = contexto.getString(R.string.cob1);
        datosUsuarioNuevoRuta=contexto.getString(R.string.datUsuN);
        datosUsuarioRuta=contexto.getString(R.string.datUsu);
        actualizarUsuarioNuevoRuta=contexto.getString(R.string.actUsuN);
        registrarUsuarioNuevoRuta=contexto.getString(R.string.regUsuN);
        cambiarEmailUsuarioAntiguoRuta=contexto.getString(R.string.camEmaUsuAnt);
        obtenerAnunciosPropiosRuta=contexto.getString(R.string.anun);
        obtenerNotificacionesRuta=contexto.getString(R.string.notifApp);
        datosApp1Ruta=contexto.getString(R.string.datApp1);
        insertarReferidoRuta=contexto.getString(R.string.insRef);
        actualizarReferidoRuta=contexto.getString(R.string.actRef);
        verReferidosRuta=contexto.getString(R.string.verRef);
        obtenerCodigosRuta=contexto.getString(R.string.codi);
        obtenerRankingRuta=contexto.getString(R.string.Dat);
        obtenerMisPagosRuta= contexto.getString(R.string.misPag);
        analizarUsuarioRuta= contexto.getString(R.string.anaUsu);
        miIpRuta=contexto.getString(R.string.miIp);
        nuevoPosibleHackRuta=contexto.getString(R.string.nuePosHac);
        obtenerRankingDiarioRuta=contexto.getString(R.string.obtRankDia);
        nuestrasAppsRuta = contexto.getString(R.string.nuestrasApps);
        actualizarPaisRuta = contexto.getString(R.string.actualizarPais);
        miPosRankingRuta = contexto.getString(R.string.miPosRanking);

    }

    /**
     * Unlike the other getters, this one reads the resource through the stored context on every
     * call instead of using a cached path.
     */
    public static String getCobro() {
        return Datos.getHost()+contexto.getString(R.string.cob1);
    }

    public static String getDatosUsuarioNuevo() {
        return Datos.getHost()+datosUsuarioNuevoRuta;
    }

    public static String getDatosUsuario() {
        return Datos.getHost()+datosUsuarioRuta;
    }

    public static String getActualizarUsuarioNuevo() {
        return Datos.getHost()+actualizarUsuarioNuevoRuta;
    }

    public static String getRegistrarUsuarioNuevo() {
        return Datos.getHost()+registrarUsuarioNuevoRuta;
    }

    public static String getCambiarEmailUsuarioAntiguo() {
        return Datos.getHost()+cambiarEmailUsuarioAntiguoRuta;
    }

    public static String getObtenercodigos() {
        return Datos.getHost()+obtenerCodigosRuta;
    }

    public static String getObtenerAnunciosPropios() {
        return Datos.getHost()+obtenerAnunciosPropiosRuta;
    }

    public static String getObtenerNotificaciones() {
        return Datos.getHost()+obtenerNotificacionesRuta;
    }

    /**
     * Endpoint that ObtenerDatos posts to in order to load the app's configuration array and the
     * current date.
     */
    public static String getDatosApp1() {
        return Datos.getHost()+datosApp1Ruta;
    }

    public static String getInsertarReferido() {
        return Datos.getHost()+insertarReferidoRuta;
    }
    public static String getActualizarReferido() {
        return Datos.getHost()+actualizarReferidoRuta;
    }
    public static String getVerReferidos() {
        return  Datos.getHost()+verReferidosRuta;

    }

    public static String getObtenerRanking() {
        return Datos.getHost()+obtenerRankingRuta;
    }

    public static String getObtenerMisPagos() {
        return Datos.getHost()+obtenerMisPagosRuta;
    }
    public static String getAnalizarUsuario() {
        return Datos.getHost()+analizarUsuarioRuta;
    }

    public static String getObtenerRankingDiario() {
        return Datos.getHost()+ obtenerRankingDiarioRuta;
    }

    public static String getMiIp() {
        return Datos.getHost()+ miIpRuta;
    }

    public static String getNuestrasApps() {
        return Datos.getHost()+nuestrasAppsRuta;
    }

    public static String getActualizarPais() {
        return Datos.getHost()+ actualizarPaisRuta;
    }

    public static String getMiPosRanking() {
        return Datos.getHost()+miPosRankingRuta;
    }
}
