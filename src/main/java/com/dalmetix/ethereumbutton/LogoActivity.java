/*
 * Runs the launch screen and decides where the user goes next. Once a network is present, it
 * fetches remote config and checks maintenance and version, then starts three background loaders:
 * app settings, the app's own ads, and notifications. Each loader calls Finaliza when it
 * completes, and the shared counter numAsyncTask must reach 3 before the screen moves on. After
 * the third call it waits out the rest of a minimum display time, then shows an interstitial if
 * one has loaded, or opens the main or login screen as chosen by recordarB. Every failure stage
 * opens a retry/exit dialog tagged with its own number.
 */
package com.dalmetix.ethereumbutton;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.dalmetix.ethereumbutton.BaseDeDatos.ConexionBaseDeDatos;
import com.dalmetix.ethereumbutton.BaseDeDatos.InfoDataBase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.json.JSONException;
import org.json.JSONObject;

public class LogoActivity extends AppCompatActivity {
    Location lastLocation;
    public Context context;
    long startTime;
    /**
     * Raw text values written by AppDataLoader on its background thread and parsed into Datos in
     * onPostExecute. Any field that was never filled stays at its empty default, so its
     * Integer.parseInt later throws and ends in connection dialog 2.
     */
    public static String version = "", mantenimiento = "", dia = "", fecha = "", maxPorDia = "", horasEsperar = "", minAnuncio = "", minVideo = "", tiempoAntesMostrarAnuncio = "", tiempoAAcortar = "",
            guardarEnNubeCada = "", ganaElQueRefiere = "", minACobrar = "", chartboost = "", pagarALos = "", mostrarRanking = "", seguridadCada = "", link1 = "", linkDestino = "",
            nombreBoton = "", equiPush = "", host = "", usdtoBtcOnline = "", mostrarNativo = "", wallets = "", infoMensaje = "", interticialAeserPLC = "", verificarVPN = "",
            tiempoLogoMain = "", AdmobId = "", Admob_Intertitial1 = "", Admob_Intertitial2 = "", Admob_Intertitial3 = "", Admob_Banner = "", Admob_Video1 = "",
            Admob_LuegoPantallaLogo = "", Admob_MasSatoshi = "", Admob_VideoFinalTiempo = "";
    /**
     * Set by Inicializar from the stored login files and read by cambiarActivity to pick the next
     * screen. Being static, it keeps its value for the whole process, including across new
     * instances of this activity.
     */
    public static boolean recordarB = false;
    /**
     * connectionDialog is kept so that a new connection dialog can cancel the one already showing.
     * timeoutDialog is kept so that the retry buttons of the other dialogs can dismiss it.
     */
    AlertDialog connectionDialog, timeoutDialog;
    /**
     * Clicking it only sets Datos.datos; it never navigates by itself.
     */
    Button continueButton;
    private FirebaseRemoteConfig remoteConfig;
    private InterstitialAd interstitialAd;
    public AdRequest adRequestLogo;
    /**
     * 60 * 15 = 900 seconds, passed to fetch so that a fetch within that window can be answered
     * from the cached config.
     */
    long fetchIntervalSeconds = 60 * 15;
    /**
     * Counts finished loaders in the current round. It is reset before each round and compared
     * against 3 in Finaliza; being static, it is shared by every instance of this activity.
     */
    public static int numAsyncTask = 0;

    /**
     * Created while the activity is built on the main thread, so proceedRunnable is posted to and
     * runs on the main looper.
     */
    Handler handler = new Handler();

    int retryCount = 0;

    /**
     * Each loader has its own connection object, so the three requests never share an instance.
     */
    ConexionBaseDeDatos priceConnection = new ConexionBaseDeDatos();
    ConexionBaseDeDatos appDataConnection = new ConexionBaseDeDatos();
    ConexionBaseDeDatos adsConnection = new ConexionBaseDeDatos();
    ConexionBaseDeDatos notificationsConnection = new ConexionBaseDeDatos();
    InfoDataBase infoDataBase = new InfoDataBase();
    /**
     * Reads and writes the encrypted files rec.dat and db.dat that Inicializar checks.
     */
    Archivo fileStorage = new Archivo();

    /**
     * Final step of the launch sequence, posted by Finaliza. Removing its own callbacks first
     * drops any other pending post, so it acts once. With a loaded interstitial, navigation
     * happens later in onAdClosed; otherwise it navigates at once.
     */
    private Runnable proceedRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(proceedRunnable);
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                cambiarActivity();
            }
        }
    };

    /**
     * Calling finish() after startActivity removes this screen from the back stack, so Back never
     * returns to the splash. The login path also passes the extra "info" as true.
     */
    public void cambiarActivity() {
        if (recordarB) {
            startActivity(new Intent(context, MainActivity.class));
            finish();
        } else {
            Intent intent = new Intent(context, IngresoActivity.class);
            intent.putExtra("info", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Runs before anything else here touches Datos.
        Datos.DatosPredeterminados();
        context = this;
        // Taken before any network work, so Finaliza measures the whole time spent on this screen,
        // including the config fetch and all three loaders.
        startTime = System.currentTimeMillis();

        // Without location permission a SecurityException is thrown and ignored; lastLocation then
        // stays null and is passed as is to the ad request.
        try {
            lastLocation = UtilLocation.getLastKnownLoaction(true, context);
        } catch (SecurityException se) {
        }

        interstitialAd = new InterstitialAd(this);

        // Registered before any ad is loaded, so closing the interstitial always continues to the
        // next screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                cambiarActivity();
            }
        });

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Clears every notification this app has posted.
        notificationManager.cancelAll();

        remoteConfig = FirebaseRemoteConfig.getInstance();

        continueButton = findViewById(R.id.button3);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Datos.datos = true;
            }
        });


        // getDisplayLanguage returns the language name in the default locale's own language, so a
        // Spanish device yields "español". All four spellings select the Spanish texts, and any
        // other language gets English. The texts must be set before any dialog is built, because
        // the dialogs read their strings from Text.
        String idioma = java.util.Locale.getDefault().getDisplayLanguage();
        if (idioma.equals("español") || idioma.equals("Español") || idioma.equals("Spanish") || idioma.equals("spanish")) {
            Text.Español(context);
        } else {
            Text.Ingles(context);
        }

        // With no network the fetch is never started. Dialog 1 appears instead, and its retry
        // button re-checks the network before calling Inicializar.
        if (isNetworkConnected()) {
            Inicializar();
        } else {
            ventanaConexion(1);
        }
    }

    /**
     * Entry point from onCreate and from every retry button. The config fetch is only started
     * here, and its completion listener runs later on the main thread. The stored-login check
     * below is synchronous on that same thread, so recordarB is always decided before any loader
     * can call Finaliza.
     */
    public void Inicializar() {
        obtenerDatosFirebase();
        Cifrado.init(context);
        ObtenerIP.Run();

        // Any failure in this block clears both files and resets recordarB. Examples are an
        // unreadable file, bad hex, a decryption error, or too few '#' fields. The next launch
        // then starts without a stored login.
        try {
            //Leer recordar claro y encriptado
            String recordarEncriptado = fileStorage.LeerArchivo(context, "rec.dat");
            // A missing or empty rec.dat skips the check and leaves recordarB unchanged.
            if (recordarEncriptado != null && !recordarEncriptado.equals("")) {
                //Create an instance of the algorithm
                IvParameterSpec iv = new IvParameterSpec(context.getString(R.string.iv).getBytes());
                byte[] k = context.getString(R.string.k1).getBytes();
                SecretKeySpec key = new SecretKeySpec(k, context.getString(R.string.s1));

                //Create an instance of the decryptor
                Cipher c = Cipher.getInstance(context.getString(R.string.s2));
                c.init(Cipher.DECRYPT_MODE, key, iv);
                byte[] decVal = c.doFinal(Cifrado.hexToBytes(recordarEncriptado));
                String recordarDesencriptado = new String(decVal);

                //Comprobar si los datos usuario y clave de recordar usuario es igual a los de la base de datos local
                String usuario = recordarDesencriptado.split("#")[0];
                String clave = recordarDesencriptado.split("#")[1];

                String bdEncriptada = fileStorage.LeerArchivo(context, "db.dat");

                //Create an instance of the algorithm
                IvParameterSpec iv1 = new IvParameterSpec(context.getString(R.string.iv).getBytes());
                byte[] k1 = context.getString(R.string.k1).getBytes();
                SecretKeySpec key1 = new SecretKeySpec(k1, context.getString(R.string.s1));

                //Create an instance of the decryptor
                Cipher c1 = Cipher.getInstance(context.getString(R.string.s2));
                c1.init(Cipher.DECRYPT_MODE, key1, iv1);
                byte[] decVal1 = c1.doFinal(Cifrado.hexToBytes(bdEncriptada));
                String bdDesencriptada = new String(decVal1);

                String txtUserDB, txtPasswordDB, emailDB;
                // The decrypted local record must have at least 11 '#'-separated fields, because
                // fields 9 and 10 are read.
                txtUserDB = bdDesencriptada.split("#")[9];
                txtPasswordDB = bdDesencriptada.split("#")[10];
                emailDB = bdDesencriptada.split("#")[10];

                if (usuario.equals(txtUserDB) || clave.equals(txtPasswordDB)) {
                    recordarB = true;
                } else {
                    recordarB = false;
                }

                // A value at field 10 without '@' overrides the comparison above and clears
                // recordarB.
                if (!emailDB.contains("@")) {
                    recordarB = false;
                }
            }
        } catch (Exception e) {
            // Both files are emptied together, so a later launch finds rec.dat empty and skips the
            // check entirely.
            fileStorage.GuardarArchivo(context, "", "db.dat");
            fileStorage.GuardarArchivo(context, "", "rec.dat");
            recordarB = false;
        }
    }

    /**
     * A new request is built only when no ad is ready, so repeated calls never discard a loaded
     * interstitial. The request carries lastLocation, which may be null.
     */
    public void loadIntertitialAdLogo() {
        if (!interstitialAd.isLoaded()) {
            adRequestLogo = new AdRequest.Builder().setLocation(lastLocation).build();
            interstitialAd.loadAd(adRequestLogo);
        }
    }

    /**
     * Resets the loader counter and then starts an asynchronous fetch. Because the listener is
     * bound to this activity, its callback runs on the main thread. On success the fetched values
     * are activated and read. The flow then splits: maintenance opens its window, an up-to-date
     * version starts the three loaders, an older version opens the update dialog, a version check
     * error shows dialog 10, and a failed fetch shows dialog 9.
     */
    public void obtenerDatosFirebase() {
        numAsyncTask = 0;
        remoteConfig.fetch(fetchIntervalSeconds).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    remoteConfig.activateFetched();
                    mantenimiento = remoteConfig.getString("mantenimiento");
                    version = remoteConfig.getString("version");
                    Datos.setHost(remoteConfig.getString("host"));
                    Datos.minDiasPago = Integer.parseInt(remoteConfig.getString("diasMinPago"));

                    // Only the exact string "false" lets startup continue; any other value opens
                    // the maintenance window.
                    if (mantenimiento.equals("false")) {
                        // estaActualizadoVersion returns one of three strings, "true", "false" or
                        // "error", and it is called again in the else branch.
                        if (estaActualizadoVersion().equals("true")) {
                            // Runs before the loaders, which take their request addresses from
                            // InfoDataBase.
                            InfoDataBase.init(context);

                            // Reset again right before the round starts, so only completions from
                            // these three loaders count toward the 3 that Finaliza needs.
                            numAsyncTask = 0;

                            (new AppDataLoader()).execute();
                            (new AdsLoader()).execute();
                            (new NotificationsLoader()).execute();
                        } else {
                            if (estaActualizadoVersion().equals("false")) {
                                ventanaVersion();
                            } else {
                                ventanaConexion(10);
                            }
                        }
                    } else {
                        Ventanas.ventanaMantenimiento(LogoActivity.this);
                    }
                } else {
                    ventanaConexion(9);
                }
            }
        });
    }

    /**
     * Compares the installed versionName with the remote "version" using Maven version ordering,
     * where numeric parts compare as numbers. For example, installed "1.2.0" against remote "1.3"
     * gives compareTo < 0 and so "false", while "1.10" counts as newer than "1.9". Any exception
     * leaves the result "error". As a side effect it stores the installed version in
     * Datos.versionApp.
     */
    public String estaActualizadoVersion() {
        String resp = "error";
        try {
            String appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String remoteVersion = version;

            Datos.versionApp = appVersion;

            ArtifactVersion av = new DefaultArtifactVersion(remoteVersion);
            ArtifactVersion av3 = new DefaultArtifactVersion(appVersion);

            if (av3.compareTo(av) < 0) {
                resp = "false";
            } else {
                resp = "true";
            }

        } catch (Exception e) {
        }
        return resp;
    }

    /**
     * Called once by each successful settings or ads load, and by the notifications loader
     * whatever its result. The third call checks for a VPN and schedules proceedRunnable after the
     * rest of Datos.tiempoLogoMain, compared directly with elapsed milliseconds. For example, 3000
     * with 1200 elapsed waits 1800; with 3500 elapsed it waits 1. Extra calls beyond three
     * reschedule, and removeCallbacks keeps at most one pending run.
     */
    public void Finaliza() {
        numAsyncTask += 1;

        if (numAsyncTask >= 3) {
            if (!isVpnActive()) {
                long t = (System.currentTimeMillis() - startTime);

                if (t < Datos.tiempoLogoMain) {
                    t = Datos.tiempoLogoMain - t;
                } else {
                    t = 1;
                }

                handler.removeCallbacks(proceedRunnable);
                handler.postDelayed(proceedRunnable, t);
            } else {
                ventanaVPN();
            }
        }

    }

    /**
     * The dialog cannot be cancelled, so the user must either update or exit, and both choices
     * finish the activity. The update button tries the market: scheme first and falls back to the
     * web store page when no app can handle it.
     */
    public void ventanaVersion() {
        AlertDialog alertaVersion = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(Text.actualizar)
                .setMessage(Text.nuevaVersion + " " + Text.recomendacionActualizacion)
                .setNegativeButton(Text.actualizar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String packageName = getPackageName();

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                            finish();
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            finish();
                        }

                    }
                }).setPositiveButton(Text.salir, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * num shows which stage failed. 1 means no network at start, 2 a settings parse failure, 3 a
     * failed settings request, 5 a failed ad list, 7 still offline on retry, 8 offline on timeout
     * retry, 9 a failed config fetch, and 10 a version check error. Any connection dialog already
     * showing is cancelled first, so retries never stack dialogs.
     */
    public void ventanaConexion(int num) {
        try {
            if (connectionDialog != null) {
                if (connectionDialog.isShowing()) {
                    connectionDialog.cancel();
                }
            }
        } catch (Exception e) {
        }

        connectionDialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(Text.sinConexion)
                .setMessage(Text.revisar + " (" + num + ")")
                .setNegativeButton(Text.reitentar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Before the first timeout, timeoutDialog is null; the exception that
                        // causes is swallowed here.
                        try {
                            timeoutDialog.cancel();
                        } catch (Exception e) {
                        }

                        // Network and VPN are checked again before restarting, so a retry can lead
                        // to another connection or VPN dialog instead of a new fetch.
                        if (!isNetworkConnected()) {
                            ventanaConexion(7);
                        } else {
                            if (isVpnActive()) {
                                ventanaVPN();
                            } else {
                                Inicializar();
                            }
                        }
                    }
                }).setPositiveButton(Text.salir, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Shown by Finaliza when a VPN is active. Its retry button repeats the connection dialog's
     * checks, so the user can turn off the VPN and continue.
     */
    public void ventanaVPN() {
        AlertDialog ventanaVPN = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("VPN")
                .setMessage(Text.textoVPN)
                .setNegativeButton(Text.reitentar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            timeoutDialog.cancel();
                        } catch (Exception e) {
                        }

                        if (!isNetworkConnected()) {
                            ventanaConexion(7);
                        } else {
                            if (isVpnActive()) {
                                ventanaVPN();
                            } else {
                                Inicializar();
                            }
                        }
                    }
                }).setPositiveButton(Text.salir, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Shown when the ad list response fails with a JSON error. Unlike the other retry buttons,
     * this one only checks the network and skips the VPN check; Finaliza checks for a VPN later
     * anyway.
     */
    public void AlertaTiempoAgotado() {
        timeoutDialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Ups")
                .setMessage(Text.servidorNoResponde)
                .setNegativeButton(Text.reitentar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            connectionDialog.cancel();
                        } catch (Exception e) {
                        }

                        if (!isNetworkConnected()) {
                            ventanaConexion(8);
                        } else {
                            Inicializar();
                        }
                    }

                }).setPositiveButton(Text.salir, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * The only button exits, so the activity always ends from here.
     */
    public void ventanaEmulador() {
        AlertDialog emuladorDetectado = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Ups!")
                .setMessage(Text.esEmulador)

                .setPositiveButton(Text.salir, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Checks only when Datos.verificarVPN is "true", a value copied from the settings response.
     * Before that response arrives, or on any exception, the result is false.
     */
    private boolean isVpnActive() {
        boolean isActive = false;

        if (Datos.verificarVPN.equals("true")) {
            try {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN); // VPN will be null when not connected!!
                // When no VPN exists, info is null; the resulting exception is caught and the
                // result stays false.
                isActive = info.isConnectedOrConnecting();
            } catch (Exception e) {
            }
        }
        return isActive;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case counts as
        // offline.
        return ni != null && ni.isConnected();
    }


    /**
     * Loads the price and the settings on a background thread and returns "true" or an error
     * message. onPostExecute then parses the text values into Datos on the main thread.
     */
    class AppDataLoader extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... args) {
            try {
                // Stores the reciprocal of the USD price; for example, 2000 gives "5.0E-4". A
                // failure is ignored and keeps the previous value, so a missing price never blocks
                // startup.
                usdtoBtcOnline = String.valueOf(1 / Double.parseDouble(priceConnection.makeHttpRequest("https://min-api.cryptocompare.com/data/price?fsym=ETH&tsyms=USD").get("USD").toString()));
            } catch (Exception e) {

            }

            try {
                // Settings arrive as objects in "array" and are picked by position, so the
                // server's order must match these indexes. Indexes 3 and 10 are never read, and 18
                // is read further down.
                JSONObject jsonObject = appDataConnection.makeHttpRequest(InfoDataBase.getDatosApp1());
                mantenimiento = jsonObject.getJSONArray("array").getJSONObject(1).getString("valor");
                maxPorDia = jsonObject.getJSONArray("array").getJSONObject(2).getString("valor");
                horasEsperar = jsonObject.getJSONArray("array").getJSONObject(21).getString("valor");
                minAnuncio = jsonObject.getJSONArray("array").getJSONObject(4).getString("valor");
                minVideo = jsonObject.getJSONArray("array").getJSONObject(5).getString("valor");
                tiempoAntesMostrarAnuncio = jsonObject.getJSONArray("array").getJSONObject(6).getString("valor");
                tiempoAAcortar = jsonObject.getJSONArray("array").getJSONObject(7).getString("valor");
                guardarEnNubeCada = jsonObject.getJSONArray("array").getJSONObject(8).getString("valor");
                ganaElQueRefiere = jsonObject.getJSONArray("array").getJSONObject(9).getString("valor");
                minACobrar = jsonObject.getJSONArray("array").getJSONObject(20).getString("valor");
                chartboost = jsonObject.getJSONArray("array").getJSONObject(11).getString("valor");
                pagarALos = jsonObject.getJSONArray("array").getJSONObject(12).getString("valor");
                mostrarRanking = jsonObject.getJSONArray("array").getJSONObject(13).getString("valor");
                seguridadCada = jsonObject.getJSONArray("array").getJSONObject(14).getString("valor");

                // These three are optional and read in order, so a failure on one skips the rest.
                // The earlier values remain and parsing continues below.
                try {
                    link1 = jsonObject.getJSONArray("array").getJSONObject(15).getString("valor");
                    linkDestino = jsonObject.getJSONArray("array").getJSONObject(16).getString("valor");
                    nombreBoton = jsonObject.getJSONArray("array").getJSONObject(17).getString("valor");
                } catch (JSONException e) {
                } catch (Exception e) {
                }

                equiPush = jsonObject.getJSONArray("array").getJSONObject(19).getString("valor");
                mostrarNativo = jsonObject.getJSONArray("array").getJSONObject(22).getString("valor");
                wallets = jsonObject.getJSONArray("array").getJSONObject(23).getString("valor");
                infoMensaje = jsonObject.getJSONArray("array").getJSONObject(24).getString("valor");
                interticialAeserPLC = jsonObject.getJSONArray("array").getJSONObject(25).getString("valor");
                verificarVPN = jsonObject.getJSONArray("array").getJSONObject(26).getString("valor");

                tiempoLogoMain = jsonObject.getJSONArray("array").getJSONObject(18).getString("valor");

                AdmobId = jsonObject.getJSONArray("array").getJSONObject(27).getString("valor");
                Admob_Intertitial1 = jsonObject.getJSONArray("array").getJSONObject(28).getString("valor");
                Admob_Intertitial2 = jsonObject.getJSONArray("array").getJSONObject(29).getString("valor");
                Admob_Intertitial3 = jsonObject.getJSONArray("array").getJSONObject(30).getString("valor");
                Admob_Banner = jsonObject.getJSONArray("array").getJSONObject(31).getString("valor");
                Admob_Video1 = jsonObject.getJSONArray("array").getJSONObject(32).getString("valor");
                Admob_LuegoPantallaLogo = jsonObject.getJSONArray("array").getJSONObject(33).getString("valor");
                Admob_MasSatoshi = jsonObject.getJSONArray("array").getJSONObject(34).getString("valor");
                Admob_VideoFinalTiempo = jsonObject.getJSONArray("array").getJSONObject(35).getString("valor");

                fecha = jsonObject.getString("fecha");
                // Keeps the text before the first '-' and then before the first '/'; for example,
                // "A/B-C" gives "A".
                dia = fecha.split("-")[0].split("/")[0];

                return "true";
            } catch (JSONException e) {
                // Any failure returns the exception text instead of "true", which onPostExecute
                // treats as connection dialog 3.
                return e.toString();
            } catch (Exception e2) {
                return e2.toString();
            }
        }

        @Override
        protected void onPostExecute(String validarConexion) {
            if (validarConexion.equals("true")) {
                if (mantenimiento.equals("true")) {
                    Ventanas.ventanaMantenimiento(LogoActivity.this);
                } else {
                    try {
                        // Parsed on its own, so a bad price cannot trigger dialog 2.
                        Datos.usdtoBtcOnline = Double.parseDouble(usdtoBtcOnline);
                    } catch (Exception e) {

                    }

                    try {
                        Datos.setFechaActual(fecha);
                        // Fixed offsets are added to several values: maxPorDia "50" becomes 250,
                        // and horasEsperar "2" becomes 12. minAnuncio "5" gives a minimum of 5 and
                        // a maximum of 8.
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
                        // A fixed 550 is added, so "10" becomes 560.0.
                        Datos.setMinimoACobrar(550 + Double.parseDouble(minACobrar));
                        Datos.mostrarSeguridadCadaXClicksDia = Integer.parseInt(seguridadCada);
                        // Any value other than the exact string "false" turns these flags on.
                        if (chartboost.equals("false")) {
                            Datos.chartboost = false;
                        } else {
                            Datos.chartboost = true;
                        }
                        Datos.pagarALos = Integer.parseInt(pagarALos);
                        Datos.mostrarRanking = mostrarRanking;
                        if (mostrarNativo.equals("false")) {
                            Datos.mostrarNavito = false;
                        } else {
                            Datos.mostrarNavito = true;
                        }

                        Datos.wallets = wallets;
                        // Datos keeps its previous link fields when link1 is null or empty.
                        if (link1 != null && !link1.equals("")) {
                            Datos.link1 = link1;
                            Datos.link1Destino = linkDestino;
                            Datos.nombreBoton = nombreBoton;
                        }

                        Datos.equiPush = Double.parseDouble(equiPush);
                        Datos.infoMensaje = infoMensaje;
                        Datos.aeServInterticialPLC = interticialAeserPLC;
                        Datos.verificarVPN = verificarVPN;

                        Datos.tiempoLogoMain = Integer.parseInt(tiempoLogoMain);

                        Datos.AdmobId = AdmobId;
                        Datos.Admob_Intertitial1 = Admob_Intertitial1;
                        Datos.Admob_Intertitial2 = Admob_Intertitial2;
                        Datos.Admob_Intertitial3 = Admob_Intertitial3;
                        Datos.Admob_Banner = Admob_Banner;
                        Datos.Admob_Video1 = Admob_Video1;
                        Datos.Admob_LuegoPantallaLogo = Admob_LuegoPantallaLogo;
                        Datos.Admob_MasSatoshi = Admob_MasSatoshi;
                        Datos.Admob_VideoFinalTiempo = Admob_VideoFinalTiempo;

                        // The ad unit comes from the settings, so the ad can only load now. It
                        // loads while Finaliza's remaining delay runs, and proceedRunnable shows
                        // it only if it has finished loading by then.
                        interstitialAd.setAdUnitId(Datos.Admob_LuegoPantallaLogo);
                        loadIntertitialAdLogo();

                        // Called last, so this loader counts toward the 3 only when every value
                        // above has parsed.
                        Finaliza();
                    } catch (Exception e) {
                        // Any parse failure lands here, so the settings loader never counts as
                        // finished.
                        ventanaConexion(2);
                    }
                }
            } else {
                ventanaConexion(3);
            }
        }

    }

    /**
     * Rebuilds Datos.anunciosPersonales from the server's list of the app's own ads. Titles and
     * texts hold a Spanish#English pair, the ad code is decrypted with the same parameters as the
     * local files, and only entries marked available are kept.
     */
    class AdsLoader extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... args) {
            try {
                Datos.anunciosPersonales.clear(); // un reintento los carga de nuevo
                JSONObject jsonObject = adsConnection.makeHttpRequest(infoDataBase.getObtenerAnunciosPropios());

                int numAds = jsonObject.getJSONArray("array").length();
                for (int i = 0; i < numAds; i++) {
                    String titulo1 = jsonObject.getJSONArray("array").getJSONObject(i).getString("titulo");
                    String texto1 = jsonObject.getJSONArray("array").getJSONObject(i).getString("texto");
                    String titulo = "";
                    String texto = "";
                    try {
                        // Index 0 is used when Text.idioma is "español", and index 1 otherwise. A
                        // value with no '#' fails only the index-1 path, and returns "error",
                        // which leads to connection dialog 5.
                        if (Text.idioma.equals("español")) {
                            titulo = titulo1.split("#")[0];
                            texto = texto1.split("#")[0];
                        } else {
                            titulo = titulo1.split("#")[1];
                            texto = texto1.split("#")[1];
                        }
                    } catch (Exception e) {
                        return "error";
                    }

                    String codigo1 = jsonObject.getJSONArray("array").getJSONObject(i).getString("codigo");

                    IvParameterSpec iv = new IvParameterSpec(context.getString(R.string.iv).getBytes());
                    byte[] k = context.getString(R.string.k1).getBytes();
                    SecretKeySpec key = new SecretKeySpec(k, context.getString(R.string.s1));

                    Cipher c = Cipher.getInstance(context.getString(R.string.s2));
                    c.init(Cipher.DECRYPT_MODE, key, iv);
                    // The code field is hex; a bad value or a decryption error falls to the
                    // generic catch, and its message becomes the result.
                    byte[] decVal = c.doFinal(Cifrado.hexToBytes(codigo1));
                    String codigo = new String(decVal);

                    String link = jsonObject.getJSONArray("array").getJSONObject(i).getString("link");
                    String cadaXAnuncio = jsonObject.getJSONArray("array").getJSONObject(i).getString("cadaXAnuncio");
                    String disponible = jsonObject.getJSONArray("array").getJSONObject(i).getString("disponible");
                    String ocultarLetras = jsonObject.getJSONArray("array").getJSONObject(i).getString("ocultarLetras");

                    if (disponible.equals("true")) {
                        // cadaXAnuncio must be an integer; otherwise the whole load fails with
                        // connection dialog 5, keeping the ads added so far.
                        Datos.anunciosPersonales.add(new AnunciosPersonales(titulo, texto, codigo, link, Integer.parseInt(cadaXAnuncio), ocultarLetras));
                    }
                }
                return "true";
            } catch (JSONException e) {
                return "errorJSON";
            } catch (Exception e2) {
                return e2 + "";
            }
        }

        @Override
        protected void onPostExecute(String validarConexion) {
            if (validarConexion.equals("true")) {
                Finaliza();
            } else {
                if (validarConexion.equals("errorJSON")) {
                    AlertaTiempoAgotado();
                } else {
                    ventanaConexion(5);
                }
            }
        }

    }

    /**
     * Rebuilds Datos.notificacionesApp from the server's list, with the same Spanish#English split
     * as the ads. The "disponible" flag is checked first, so unavailable entries are never parsed.
     * Every notification is stored with 0 as its last value.
     */
    class NotificationsLoader extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... args) {
            try {
                Datos.notificacionesApp.clear(); // un reintento las carga de nuevo
                JSONObject jsonObject = notificationsConnection.makeHttpRequest(infoDataBase.getObtenerNotificaciones());

                int numAds = jsonObject.getJSONArray("array").length();
                for (int i = 0; i < numAds; i++) {
                    if (jsonObject.getJSONArray("array").getJSONObject(i).getString("disponible").equals("true")) {
                        String id = jsonObject.getJSONArray("array").getJSONObject(i).getString("id");
                        String fecha = jsonObject.getJSONArray("array").getJSONObject(i).getString("fecha");
                        String title1 = jsonObject.getJSONArray("array").getJSONObject(i).getString("titulo");
                        String text1 = jsonObject.getJSONArray("array").getJSONObject(i).getString("texto");

                        String title = "";
                        String text = "";
                        try {
                            if (Text.idioma.equals("español")) {
                                title = title1.split("#")[0];
                                text = text1.split("#")[0];
                            } else {
                                title = title1.split("#")[1];
                                text = text1.split("#")[1];
                            }
                        } catch (Exception e) {
                            // Returns early and keeps the entries added so far; onPostExecute
                            // ignores the result either way.
                            return "error";
                        }

                        Datos.notificacionesApp.add(new NotificacionesApp(Integer.parseInt(id), fecha, title, text, 0));
                    }
                }
                return "true";
            } catch (JSONException e) {
                return "errorJSON";
            } catch (Exception e2) {
                return "error";
            }
        }

        @Override
        protected void onPostExecute(String validarConexion) {
            // Called whatever the result, so a failed notification load never blocks startup.
            Finaliza();
        }

    }


}
