/*
 * A static helper that turns the user's record in Datos into the hex ciphertext
 * RegistroActivityTest finds as a user's info on the server. It relies on Cifrado's static
 * settings, so Cifrado.init has to run first.
 */
package com.dalmetix.ethereumbutton;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MainActivity extends AppCompatActivity {

    public static String allEnc = "";

    //Junta los valores del usuario con "#" y los guarda cifrados (en hexadecimal) en allEnc
    public static void EncriptarVariables(Context context) {
        String all = Datos.getSatoshi() + "#" + Datos.var1 + "#" + Datos.conteoAtras + "#" + Datos.fecha + "#" + Datos.getNumPagos()
                + "#" + Datos.getCodigoReferido() + "#" + Datos.getNick() + "#" + Datos.getPass();
        try {
            Cipher c = Cipher.getInstance(Cifrado.transformacion);
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Cifrado.clave, Cifrado.algoritmo), new IvParameterSpec(Cifrado.iv));
            allEnc = Cifrado.bytesToHex(c.doFinal(all.getBytes()));
        } catch (Exception e) {
            allEnc = "";
        }
    }
}
