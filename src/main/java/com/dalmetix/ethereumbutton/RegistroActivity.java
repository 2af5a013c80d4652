/*
 * Registers a new account in a chain of server requests started by one button. The click checks
 * the nick length and stores the nick and the referral code. NickCheckTask then looks the nick up,
 * ReferidoTask runs only when a code was typed, and RegistroTask sends the registration; each
 * onPostExecute either starts the next task or ends the chain through HabilitarRegistro. All three
 * share the one dbConexion, whose nick is set again before each lookup, along with the static
 * Datos values. The static registrando flag is true from the click until the chain ends, and
 * onKeyDown reads it.
 */
package com.dalmetix.ethereumbutton;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmetix.ethereumbutton.BaseDeDatos.ConexionBaseDeDatos;
import com.dalmetix.ethereumbutton.BaseDeDatos.InfoDataBase;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistroActivity extends AppCompatActivity {

    public  Context context;
    ProgressBar progressBar;
    Button   registrarButton;
    EditText nickInput;
    EditText codigoInput;
    TextView codigoText;
    ConexionBaseDeDatos dbConexion = new ConexionBaseDeDatos();
    InfoDataBase        infoDb     = new InfoDataBase();
    /**
     * Set on a valid click and cleared on every path that ends the chain, so Back only closes the
     * session while no registration is running.
     */
    static private boolean registrando = false;

    /**
     * Holds the last user lookup: first the typed nick's, then the referral code's.
     */
    static JSONObject datosUsuario = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        context = this;
        ObtenerIP.Run();

        //Seleccionando idioma
        String idioma = Locale.getDefault().getDisplayLanguage();
        // Only these four spellings of the display language select the Spanish texts; they must be
        // loaded before the setText calls below read Text fields.
        if (idioma.equals("español") || idioma.equals("Español") || idioma.equals("Spanish") || idioma.equals("spanish") ){
            Text.Español(context);
        } else {
            //Por defecto es Ingles
            Text.Ingles(context);
        }

        //Salir si no existe la contraseña
        if ( Datos.getPass() == null || Datos.getPass().equals("") ){
            // Without a stored pass the screen sends the user back to IngresoActivity; finish()
            // does not stop onCreate, so the views below are still wired.
            Toast.makeText(context, "Intenta de nuevo", Toast.LENGTH_LONG).show();
            startActivity( new Intent(context, IngresoActivity.class) );
            finish();
        }

        codigoText      = findViewById(R.id.tvCodigo);
        codigoText.setText( Text.codigo );

        registrarButton = findViewById(R.id.bRegistrarme);
        registrarButton.setText( Text.registrarme );

        progressBar     = findViewById(R.id.progressBar4);
        progressBar.setVisibility( View.GONE );

        nickInput       = findViewById(R.id.etNickR);
        Datos.DatosPredeterminados();

        codigoInput     = findViewById(R.id.etCodigo);

        registrarButton.setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fetched again when still empty, so paisLenguaje can use Datos.countryIP as a
                // fallback.
                if (Datos.countryIP.equals("")){
                    ObtenerCountryIP.Obtener();
                }

                // Both values are lowercased, so the nick and the code that are stored, sent and
                // compared are always lowercase.
                String nick   = nickInput.getText().toString().toLowerCase();
                String codigo = codigoInput.getText().toString().toLowerCase();
                // Accepts 4 to 19 characters: "abc" (3) or a 20-character nick gets the size toast
                // and starts nothing.
                if (nick.length() > 3 && nick.length() < 20) {
                    progressBar.setVisibility( View.VISIBLE );
                    registrando = true;
                    registrarButton.setEnabled(false);
                    Datos.setNick( nick );
                    Datos.setCodigoReferido( codigo );
                    // The lookup in NickCheckTask queries by the nick held in dbConexion, so it
                    // must be set before the task starts.
                    dbConexion.setNick( nick );
                    new NickCheckTask().execute();
                } else {
                    Toast.makeText(context, Text.tamanoNick, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Returns "true" when the server's nick equals the typed one (taken), "false" when it differs,
     * and "error" when the response has no nick field. Any other exception, such as a null
     * response failing on getString, also yields "false", which is treated as a free nick.
     */
    class NickCheckTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... args) {
            String usuarioNuevo = "error";
            try {
                datosUsuario   = dbConexion.makeHttpRequest( infoDb.getDatosUsuario() );
                String nickBD  = datosUsuario.getString("nick");

                if ( !Datos.getNick().equals( nickBD ) )  {
                    usuarioNuevo = "false";
                } else {
                    usuarioNuevo = "true";
                }
            } catch (JSONException e) {
                usuarioNuevo   = "error";
            } catch (Exception e) {
                usuarioNuevo = "false";
            }
            return usuarioNuevo;
        }

        protected void onPostExecute(String usuarioNuevo) {
            if ( usuarioNuevo.equals("error") ){
                Toast.makeText(context, Text.errorObteniendoDatos + " #R2", Toast.LENGTH_LONG).show();
                HabilitarRegistro();
            } else if ( usuarioNuevo.equals("true") )  {
                Toast.makeText(context, Text.nickExiste, Toast.LENGTH_LONG).show();
                HabilitarRegistro();
            } else if (usuarioNuevo.equals("false") ) {
                // With no code, registration starts directly; with a code, dbConexion's nick is
                // switched to the code so ReferidoTask looks up the referrer.
                if ( Datos.getCodigoReferido().equals("") ) {
                    // Base values without a referral are satoshi 120, var1 52 and conteoAtras
                    // 100000; the referral path shifts each by 500.
                    Datos.setFecha("01/01/2017-01:00:00");
                    Datos.setSatoshi(120);
                    Datos.setVar1(52);
                    Datos.setConteoAtras( 100000 );
                    dbConexion.setNick( Datos.getNick() );
                    new RegistroTask().execute();
                } else {
                    dbConexion.setNick( Datos.getCodigoReferido() );
                    new ReferidoTask().execute();
                }
            }
        }
    }

    /**
     * Runs the same lookup for the referral code: "true" means a user with that nick exists and
     * registration goes on with the referral values, and "false" means no such user. As in
     * NickCheckTask, a non-JSON failure counts as "false".
     */
    class ReferidoTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... args) {
            String usuarioNuevo = "error";
            try {
                datosUsuario   = dbConexion.makeHttpRequest( infoDb.getDatosUsuario() );
                String nickBD  = datosUsuario.getString("nick");

                if ( !Datos.getCodigoReferido().equals( nickBD ) )  {
                    usuarioNuevo = "false";
                } else {
                    usuarioNuevo = "true";
                }
            } catch (JSONException e) {
                usuarioNuevo   = "error";
            } catch (Exception e) {
                usuarioNuevo = "false";
            }
            return usuarioNuevo;
        }

        protected void onPostExecute(String usuarioNuevo) {
            if ( usuarioNuevo.equals("error") ) {
                Toast.makeText(context, Text.errorObteniendoDatos + " #R3", Toast.LENGTH_LONG).show();
                HabilitarRegistro();
            } else if (usuarioNuevo.equals("true") ) {
                // Referral values are 500 more than the base (satoshi 620, var1 552) and 500 less
                // for conteoAtras (99500).
                Datos.setSatoshi( (120+500) );
                Datos.setVar1(52 + 500);
                Datos.setConteoAtras( 100000-500 );
                Datos.setFecha("01/01/2017-01:00:00");
                // dbConexion still holds the code from the lookup, so it is switched back to the
                // user's own nick before registering.
                dbConexion.setNick( Datos.getNick() );
                new RegistroTask().execute();
            } else if (usuarioNuevo.equals("false") ) {
                Toast.makeText(context, Text.referidoNoExiste, Toast.LENGTH_LONG).show();
                HabilitarRegistro();
            }
        }
    }

    class RegistroTask extends AsyncTask<Void, Void, String> {

        /**
         * onPreExecute runs on the UI thread before doInBackground, so every field of dbConexion
         * is filled before the registration request is sent.
         */
        @Override
        protected void onPreExecute() {

            MainActivity.EncriptarVariables( context );

            dbConexion.setEmail(    Datos.getPass()  );
            dbConexion.setInfo(     MainActivity.allEnc );
            dbConexion.setIp(       Datos.ip );
            String[] paisLenguaje = paisLenguaje();
            dbConexion.setPais(     paisLenguaje[0] );
            dbConexion.setLenguaje( paisLenguaje[1] );
            // With numPagos 110 the second term is 0: the no-code path gives 120-120 = 0, sent as
            // "1", and the referral path gives 620-120 = "500".
            int satoshiRanking = Datos.getSatoshi() - 120 + (Datos.getNumPagos()-110)*25000;
            if ( satoshiRanking == 0 ){
                dbConexion.setSatoshiRanking( "1" );
            } else {
                dbConexion.setSatoshiRanking( "" + satoshiRanking );
            }

        }

        @Override
        protected String doInBackground(Void... args) {
            String resultado = "error";
            try {
                // Registers the user and, when a code was typed, sends a second request that
                // inserts the referral with nick, code and ip set again. An exception in either
                // request returns "error", including when the first request succeeded and only the
                // second one failed.
                dbConexion.makeHttpRequest( infoDb.getRegistrarUsuarioNuevo() );
                if ( !Datos.getCodigoReferido().equals("") ) {
                    dbConexion.setNick( Datos.getNick() );
                    dbConexion.setReferido( Datos.getCodigoReferido() );
                    dbConexion.setIp( Datos.ip );
                    dbConexion.makeHttpRequest( infoDb.getInsertarReferido() );
                }
                resultado = "";
            } catch (Exception e) {
                return "error";
            }
            return resultado;
        }

        /**
         * The success path resets the same UI state as HabilitarRegistro, then closes the screen.
         */
        protected void onPostExecute(String resultado) {

            if ( resultado.equals("error") ){
                Toast.makeText(context, Text.errorObteniendoDatos + " #R1", Toast.LENGTH_LONG).show();
                HabilitarRegistro();
            } else {
                progressBar.setVisibility( View.GONE );
                registrarButton.setEnabled( true );
                registrando = false;
                Toast.makeText(context, "Te has registrado con exito", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * Picks the country from the last known GPS fix, or else the network fix, and reverse-geocodes
     * it to the geocoder's country code. With no fix, or on any exception, it uses the default
     * locale's three-letter code. Three-letter or empty results are then replaced by
     * Datos.countryIP when that is known; e.g. no fix and locale es_MX give "MEX", which becomes
     * countryIP if set. It returns {country, ISO3 language}.
     */
    public String[] paisLenguaje(){
        String pais = "";
        try {
            Geocoder geocoder;
            Location location = null;
            double lng = 0;
            double lat = 0;
            geocoder = new Geocoder(this, Locale.getDefault());
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            try {
                // A missing location permission throws SecurityException here, which is treated as
                // having no fix.
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null) {
                lng = location.getLongitude();
                lat = location.getLatitude();
            } else {
                try {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } catch (SecurityException e) {
                    location = null;
                }
                if (location != null) {
                    lng = location.getLongitude();
                    lat = location.getLatitude();
                }
            }
            if (location != null) {
                try {
                    List<Address> list = geocoder.getFromLocation(lat, lng, 1);
                    // An empty result list throws in get(0), which the outer catch turns into the
                    // locale fallback.
                    pais = list.get(0).getCountryCode();
                } catch (IOException e) {
                    pais = "";
                }
            } else {
                pais = Locale.getDefault().getISO3Country();
            }
        } catch (Exception e){
            pais = Locale.getDefault().getISO3Country();
        }

        // getCountryCode can return null; that and an empty value (geocoder IOException) both fall
        // back to the locale code.
        if (pais == null || pais.equals("") ) {
            pais = Locale.getDefault().getISO3Country();
        }

        // A three-letter value can only come from the locale fallback, so a known IP country takes
        // priority over it.
        if ( pais.equals("") || pais.length() == 3 ){
            if (!Datos.countryIP.equals("") ){
                pais = Datos.countryIP;
            }
        }

        String lenguaje = Locale.getDefault().getISO3Language();
        String[] lPais  = {pais, lenguaje};

        return lPais;
    }

    /**
     * Called on every failure path: it hides the progress bar, re-enables the button and clears
     * registrando so Back works again.
     */
    public void HabilitarRegistro(){
        progressBar.setVisibility( View.GONE );
        registrarButton.setEnabled( true );
        registrando = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event ) {
        boolean val = true;
        // Atras cierra la sesion solo si no hay un registro en curso
        if ( keyCode == KeyEvent.KEYCODE_BACK && !registrando ) {
            IngresoActivity.cerrarSesion1 = true;
            finish();
        } else {
            // Other keys, and Back during a registration, go to the default handling and leave
            // cerrarSesion1 unchanged.
            val = super.onKeyDown(keyCode, event );
        }
        return val;
    }

}
