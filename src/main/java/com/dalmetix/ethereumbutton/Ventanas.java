package com.dalmetix.ethereumbutton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class Ventanas {

    public static Activity activity;

    public static void ventanaMantenimiento(Activity activity){

        // Stored statically. The listener reads this field at click time, so a later call changes
        // which activity an earlier dialog finishes.
        Ventanas.activity = activity;

        new AlertDialog.Builder(Ventanas.activity)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Ups!")
                .setMessage(Text.mantenimiento)
                .setPositiveButton(Text.salir, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Ventanas.activity.finish();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
