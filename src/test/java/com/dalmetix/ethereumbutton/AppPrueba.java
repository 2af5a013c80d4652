/*
 * Helpers shared by the Robolectric tests. servidor starts one test server per process and points
 * the remote setting host at it, and limpiar resets the static state a start leaves behind.
 * arrancar opens the launcher and waits, and siguiente follows an activity to the one it started.
 * esperar drives the paused main looper so that background tasks can post their results.
 */
package com.dalmetix.ethereumbutton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import servidor.ServidorApp;

// Runs the app as Android would: the server stand-in on loopback, the main looper and the
// background tasks for real, and each activity the app starts delivered to it.
class AppPrueba {

    /**
     * Kept for the whole test process, so the server starts only once.
     */
    static ServidorApp servidor;

    static ServidorApp servidor() throws Exception {
        if (servidor == null) {
            servidor = ServidorApp.iniciar();
        }
        // Set on every call because limpiar clears the property; a test that wants another host
        // must set it after calling this.
        System.setProperty("remoteconfig.host", servidor.getHost());
        return servidor;
    }

    // What the app keeps in static fields between two starts in the same process
    static void limpiar() {
        LogoActivity.recordarB = false;
        IngresoActivity.cerrarSesion1 = false;
        Datos.anunciosPersonales.clear();
        Datos.notificacionesApp.clear();
        // The pass survives Datos.DatosPredeterminados, so it is cleared here.
        Datos.setPass("");
        Datos.usdtoBtcOnline = 0;
        System.clearProperty("remoteconfig.mantenimiento");
        System.clearProperty("remoteconfig.version");
        System.clearProperty("remoteconfig.host");
    }

    // Lets the main looper (and its clock) run until the condition holds, for up to 20 s
    static boolean esperar(BooleanSupplier condicion) throws InterruptedException {
        // This is 20 s in nanoseconds; the L suffix is needed because the value exceeds the int
        // range.
        long fin = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < fin) {
            // Each round moves the main looper's clock forward 100 ms and runs whatever is due, so
            // delayed posts fire without waiting in real time. The short real sleep lets
            // background threads progress. A false result means the condition never held within 20
            // s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condicion.getAsBoolean()) {
                return true;
            }
            Thread.sleep(5);
        }
        return false;
    }

    // LogoActivity opened as the launcher, once it has started another activity or shown a dialog
    static LogoActivity arrancar() throws InterruptedException {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place for a later getNextStartedActivity.
        // The result of esperar is ignored, so after 20 s this returns anyway.
        esperar(() -> shadowOf(logo).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        return logo;
    }

    // Hex of the text encrypted with the app's cipher settings, as in rec.dat and db.dat
    static String cifrar(String texto) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Built from the same resources that Cifrado.init reads, so the hex matches what the app
        // writes for the same text.
        Cipher c = Cipher.getInstance(context.getString(R.string.s2));
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(context.getString(R.string.k1).getBytes(), context.getString(R.string.s1)),
                new IvParameterSpec(context.getString(R.string.iv).getBytes()));
        return Cifrado.bytesToHex(c.doFinal(texto.getBytes()));
    }

    // The activity that the given one started, created and shown, or null
    static ActivityController<? extends Activity> siguiente(Activity actual) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent, so each started activity is returned only
        // once.
        Intent intent = shadowOf(actual).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed so that its extras reach the new activity; setup runs it through
        // create, start and resume.
        return Robolectric.buildActivity(clase, intent).setup();
    }
}
