/*
 * The screen reached after the launcher when no remembered user is loaded. The button stores the
 * trimmed e-mail in Datos as the account pass and opens RegistroActivity. The two screens share
 * the static flag cerrarSesion1: RegistroActivity sets it when the user backs out, and onResume
 * here clears it together with the pass.
 */
package com.dalmetix.ethereumbutton;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class IngresoActivity extends AppCompatActivity {

    /**
     * Static so that it outlives the RegistroActivity instance that sets it; it is read and reset
     * only in onResume.
     */
    public static boolean cerrarSesion1 = false;
    public Context context;
    EditText emailInput;
    Button registrarButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ingreso);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;

        emailInput = findViewById(R.id.etEmail);
        registrarButton = findViewById(R.id.bIngresar);
        registrarButton.setText(Text.registrarme);
        registrarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //El pass de la cuenta es su correo
                Datos.setPass(emailInput.getText().toString().trim());
                // The e-mail is not checked here. RegistroActivityTest shows that an empty one
                // makes RegistroActivity finish, reopen this screen and toast "Intenta de nuevo".
                startActivity(new Intent(context, RegistroActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //RegistroActivity cerro la sesion (tecla atras)
        if (cerrarSesion1) {
            Datos.setPass("");
            // Resetting the flag keeps a later resume from wiping a pass typed in again.
            cerrarSesion1 = false;
        }
    }
}
