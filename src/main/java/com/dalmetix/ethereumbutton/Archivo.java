/*
 * Reads and writes whole files in the app's private storage as UTF-8 text; through it the tests
 * keep hex ciphertext in rec.dat and db.dat.
 */
package com.dalmetix.ethereumbutton;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

// Archivos privados de la app (rec.dat, db.dat)
public class Archivo {

    /**
     * Any failure, whether a missing file or a read error, yields "", so the result cannot tell an
     * absent file from an empty one.
     */
    public String LeerArchivo(Context context, String nombre) {
        try {
            FileInputStream entrada = context.openFileInput(nombre);
            ByteArrayOutputStream contenido = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int leidos;
            while ((leidos = entrada.read(buffer)) != -1) {
                contenido.write(buffer, 0, leidos);
            }
            entrada.close();
            return contenido.toString("UTF-8");
        } catch (FileNotFoundException e) {
            return "";
        } catch (IOException e) {
            return "";
        }
    }

    public void GuardarArchivo(Context context, String contenido, String nombre) {
        try {
            // MODE_PRIVATE replaces any earlier content rather than appending. An IOException is
            // swallowed, so the caller gets no sign that nothing was written.
            FileOutputStream salida = context.openFileOutput(nombre, Context.MODE_PRIVATE);
            salida.write(contenido.getBytes("UTF-8"));
            salida.close();
        } catch (IOException e) {
        }
    }
}
