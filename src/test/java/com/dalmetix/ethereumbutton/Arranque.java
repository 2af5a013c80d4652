/*
 * Runs one start of the app from the launcher and prints what it reaches: the test server's host,
 * the title and message of any dialog, and the class of the next screen. It asserts nothing, so it
 * fails only when an exception is thrown.
 */
package com.dalmetix.ethereumbutton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

// The start (mvn test -Dtest=Arranque, not part of the plain test run): the app from its
// launcher screen against the stand-ins, printing each screen reached and each dialog.
@RunWith(RobolectricApp.class)
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        System.out.println("Servidor (sustituto): " + AppPrueba.servidor().getHost());
        System.out.println("Pantalla: LogoActivity");
        LogoActivity logo = AppPrueba.arrancar();
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog appears when the start stops, as it does for maintenance, a newer version or no
        // connection.
        if (dialogo != null) {
            System.out.println("Dialogo: " + shadowOf(dialogo).getTitle() + " - " + shadowOf(dialogo).getMessage());
        }
        ActivityController<? extends Activity> siguiente = AppPrueba.siguiente(logo);
        // Null when the start ended on a dialog or nothing was started within esperar's 20 s.
        if (siguiente != null) {
            System.out.println("Pantalla: " + siguiente.get().getClass().getSimpleName());
        }
    }
}
