/*
 * Checks LogoActivity's start-up against the test server and remote settings, which tests override
 * through system properties. A normal start loads settings, ads and notifications into Datos and
 * opens IngresoActivity. Saved encrypted files for a remembered user lead to MainActivity.
 * Maintenance, a newer version, no network or an unreachable server each stop on a dialog and
 * start nothing. setUp and tearDown both reset the static state, so starts within one process stay
 * independent.
 */
package com.dalmetix.ethereumbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricApp.class)
public class LogoActivityTest {

    @Before
    public void setUp() throws Exception {
        // limpiar comes first because it clears remoteconfig.host, which servidor then sets again.
        AppPrueba.limpiar();
        AppPrueba.servidor();
    }

    @After
    public void tearDown() {
        // Clears the property overrides a test set, so they cannot reach the next test.
        AppPrueba.limpiar();
    }

    private static String siguiente(LogoActivity logo) {
        Intent intent = shadowOf(logo).getNextStartedActivity();
        // Consumes the intent and returns its class name, or null when LogoActivity started
        // nothing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void arranqueCargaLosAjustesAnunciosYNotificacionesYAbreIngreso() throws Exception {
        LogoActivity logo = AppPrueba.arrancar();

        Intent intent = shadowOf(logo).getNextStartedActivity();
        assertEquals(IngresoActivity.class.getName(), intent.getComponent().getClassName());
        // Besides opening IngresoActivity, the start passes the boolean extra "info" as true.
        assertTrue(intent.getBooleanExtra("info", false));
        assertEquals(7, Datos.minDiasPago);
        assertEquals("1.0", Datos.versionApp);
        assertEquals(1300 + 200, Datos.maxPorDia);
        assertEquals(2 + 10, Datos.horasAEsperar);
        assertEquals(5 + 3, Datos.maxAnuncio);
        assertEquals(550 + 1.5, Datos.minimoACobrar, 1e-9);
        assertEquals(3000, Datos.tiempoLogoMain);
        assertEquals("https://example.com/destino", Datos.link1Destino);
        // 1 / the ETH price in stubs/servidor.json, from the price services' stand-in
        assertEquals(1 / 3120.5, Datos.usdtoBtcOnline, 1e-15);
        assertEquals("intersticial-logo", Datos.Admob_LuegoPantallaLogo);
        // Under the default locale Text.idioma is "ingles"; the Spanish test below gets "español"
        // along with the Spanish titles.
        assertEquals("ingles", Text.idioma);
        assertEquals(1, Datos.anunciosPersonales.size());
        assertEquals("Bonus", Datos.anunciosPersonales.get(0).titulo);
        assertEquals("BONO500", Datos.anunciosPersonales.get(0).codigo);
        assertEquals(5, Datos.anunciosPersonales.get(0).cadaXAnuncio);
        assertEquals(1, Datos.notificacionesApp.size());
        assertEquals("Welcome", Datos.notificacionesApp.get(0).titulo);
    }

    @Test
    @Config(qualifiers = "es")
    public void arranqueEnEspanolTomaLosTextosEnEspanol() throws Exception {
        AppPrueba.arrancar();

        assertEquals("español", Text.idioma);
        assertEquals("Bono", Datos.anunciosPersonales.get(0).titulo);
        assertEquals("Bienvenido", Datos.notificacionesApp.get(0).titulo);
    }

    @Test
    public void usuarioRecordadoAbreMainYArchivoDanadoVaAIngreso() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Archivo archivo = new Archivo();
        // rec.dat holds nick#e-mail, and db.dat holds a record ending in nick and e-mail. Both are
        // hex ciphertext made with the app's own settings.
        archivo.GuardarArchivo(context, AppPrueba.cifrar("ana#ana@correo.com"), "rec.dat");
        archivo.GuardarArchivo(context, AppPrueba.cifrar("0#1#2#3#4#5#6#7#8#ana#ana@correo.com"), "db.dat");
        assertEquals(MainActivity.class.getName(), siguiente(AppPrueba.arrancar()));

        // The account's e-mail must hold an @
        LogoActivity.recordarB = false;
        archivo.GuardarArchivo(context, AppPrueba.cifrar("0#1#2#3#4#5#6#7#8#ana#ana"), "db.dat");
        assertEquals(IngresoActivity.class.getName(), siguiente(AppPrueba.arrancar()));

        // "zz" is not hex text. The start then goes to IngresoActivity, and both files afterwards
        // read as "". LeerArchivo also returns "" for a deleted file, so these checks pass whether
        // the files were emptied or removed.
        archivo.GuardarArchivo(context, "zz", "rec.dat");
        assertEquals(IngresoActivity.class.getName(), siguiente(AppPrueba.arrancar()));
        assertEquals("", archivo.LeerArchivo(context, "rec.dat"));
        assertEquals("", archivo.LeerArchivo(context, "db.dat"));
    }

    private static void assertDialogo(String titulo, String mensaje) {
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(titulo, shadowOf(dialogo).getTitle().toString());
        // Only a prefix is compared, so extra text after the message does not matter, such as the
        // " (1)" that the no-network case adds and checks.
        assertTrue(shadowOf(dialogo).getMessage().toString().startsWith(mensaje));
    }

    @Test
    public void mantenimientoMuestraSuVentana() throws Exception {
        // Overrides the remote key "mantenimiento" on FirebaseRemoteConfig's next fetch.
        System.setProperty("remoteconfig.mantenimiento", "true");
        assertEquals(null, siguiente(AppPrueba.arrancar()));
        assertDialogo("Ups!", Text.mantenimiento);
    }

    @Test
    public void versionNuevaPideActualizar() throws Exception {
        // Differs from the "1.0" that a normal start stores in versionApp, so the app asks to
        // update.
        System.setProperty("remoteconfig.version", "1.1");
        assertEquals(null, siguiente(AppPrueba.arrancar()));
        assertDialogo(Text.actualizar, Text.nuevaVersion);
    }

    @Test
    public void sinRedMuestraLaVentanaDeConexion() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(null, siguiente(AppPrueba.arrancar()));
        assertDialogo(Text.sinConexion, Text.revisar + " (1)");
    }

    @Test
    public void servidorCaidoMuestraLaVentanaDeConexion() throws Exception {
        // Points the remote host at a loopback port where no test server listens, so the app's
        // requests fail.
        System.setProperty("remoteconfig.host", "http://127.0.0.1:1/");
        assertEquals(null, siguiente(AppPrueba.arrancar()));
        assertDialogo(Text.sinConexion, Text.revisar);
    }
}
