/*
 * Shows a maintenance dialog that back presses and outside taps cannot cancel. Its one button
 * finishes the activity that showed it, so the user can only leave that screen.
 */
package com.dalmetix.ethereumbutton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class Ventanas {

    public static Activity activity;

    public static void ventanaMantenimiento(final Activity activity){

        // Stored statically; each dialog's exit button finishes the activity that showed it.
        Ventanas.activity = activity;

        new AlertDialog.Builder(Ventanas.activity)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Ups!")
                .setMessage(Text.mantenimiento)
                .setPositiveButton(Text.salir, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refers to the final parameter captured by the listener, which shadows
                        // the static field. Reassigning Ventanas.activity afterwards has no effect
                        // on this button.
                        activity.finish();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
