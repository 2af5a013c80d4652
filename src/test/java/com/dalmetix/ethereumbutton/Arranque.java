package com.dalmetix.ethereumbutton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

// The start (mvn test -Dtest=Arranque, not part of the plain test run): the app from its
// launcher screen against the stand-ins, printing each screen reached and each dialog.
@RunWith(RobolectricApp.class)
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        System.out.println("Servidor (sustituto): " + AppPrueba.servidor().getHost());
        Activity actual = Robolectric.buildActivity(LogoActivity.class).setup().get();
        System.out.println("Pantalla: " + actual.getClass().getSimpleName());
        final Activity[] pantalla = {actual};
        while (AppPrueba.esperar(() -> shadowOf(pantalla[0]).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null)) {
            AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
            if (dialogo != null) {
                System.out.println("Dialogo: " + shadowOf(dialogo).getTitle() + " - " + shadowOf(dialogo).getMessage());
                return;
            }
            ActivityController<? extends Activity> siguiente = AppPrueba.siguiente(pantalla[0]);
            pantalla[0] = siguiente.get();
            System.out.println("Pantalla: " + pantalla[0].getClass().getSimpleName());
        }
    }
}
