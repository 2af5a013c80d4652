/*
 * Run returns at once. doInBackground makes the request off the main thread, and onPostExecute
 * applies the reply on it, so Datos.ip and countryIP change only later, when the main looper runs.
 */
package com.dalmetix.ethereumbutton;

import android.os.AsyncTask;

import com.dalmetix.ethereumbutton.BaseDeDatos.ConexionBaseDeDatos;
import com.dalmetix.ethereumbutton.BaseDeDatos.InfoDataBase;

import org.json.JSONObject;

// Pide al servidor (miIp) la ip del usuario y su pais; si falla, los valores quedan como estaban
public class ObtenerIP {

    public static void Run() {
        new ObtenerIPTask().execute();
    }

    static class ObtenerIPTask extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                return new ConexionBaseDeDatos().makeHttpRequest(InfoDataBase.getMiIp());
            } catch (Exception e) {
                // Any failure becomes null, which onPostExecute treats as no reply.
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject respuesta) {
            if (respuesta != null) {
                // The current value is the fallback, so a reply missing a key leaves that field
                // unchanged.
                Datos.ip = respuesta.optString("ip", Datos.ip);
                Datos.countryIP = respuesta.optString("pais", Datos.countryIP);
            }
        }
    }
}
