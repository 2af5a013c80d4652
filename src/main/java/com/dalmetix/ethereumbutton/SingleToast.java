/*
 * Shows toasts one at a time: each call cancels the previous toast held in the static field before
 * showing the new one.
 */
package com.dalmetix.ethereumbutton;

import android.content.Context;
import android.widget.Toast;

public class SingleToast {

    private static Toast currentToast;

    public static void show(Context context, String message, int duration){
        if(currentToast != null){
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, message, duration);
        currentToast.show();
    }

}
