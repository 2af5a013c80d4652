/*
 * Sends a fixed set of form fields to a server URL by HTTP POST and returns the reply, either
 * parsed as a JSON object or as raw text. Callers fill the fields through the setters and then
 * call makeHttpRequest or makeHttpRequestString with the full URL. Every call sends all fifteen
 * fields, so values set for an earlier request on the same instance are sent again. Both request
 * methods share the response stream field and catch protocol, I/O, encoding and JSON errors
 * without reporting them.
 */
package com.dalmetix.ethereumbutton.BaseDeDatos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ConexionBaseDeDatos {

    InputStream flujoRespuesta = null; // este flujo guarda el resultado del servidor
    JSONObject respuestaJson = null; // Este JSON recibe el mensaje después de pasarlo al flujoRespuesta
    /**
     * Holds the raw text of the last reply read by makeHttpRequest; makeHttpRequestString builds
     * its own text and leaves this field unchanged.
     */
    String respuestaTexto = "";
    //Variable con la info a pasar al servicor
    String correo;
    /**
     * Each of these fields is posted under a parameter name identical to the field name, in the
     * order listed in the request methods.
     */
    String estado;
    String referido;
    String info;
    String nick;
    String satoshiRanking;
    String satoshi;
    String email;
    String sql;
    String valor;
    String push;
    String wallet;
    String ip;
    String lenguaje;
    String pais;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSatoshiRanking() {
        return satoshiRanking;
    }

    public void setSatoshiRanking(String satoshiRanking) {
        this.satoshiRanking = satoshiRanking;
    }

    public String getSatoshi() {
        return satoshi;
    }

    public void setSatoshi(String satoshi) {
        this.satoshi = satoshi;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getLenguaje() {
        return lenguaje;
    }

    public void setLenguaje(String lenguaje) {
        this.lenguaje = lenguaje;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    /**
     * Builds a new client, posts all fields as a URL-encoded form, reads the whole reply into one
     * string and parses it as a JSON object. The call blocks on the network, so on Android it must
     * run off the main thread, as ObtenerDatos does from doInBackground.
     */
    public JSONObject makeHttpRequest(String url) {

        flujoRespuesta = null; // sin respuesta nueva no se lee el flujo de la anterior
        try {

            // A new client is created for every call, so no connection or cookie state is carried
            // between requests.
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            List<NameValuePair> parametros = new ArrayList<NameValuePair>();
            parametros.add(new BasicNameValuePair("correo", correo));
            parametros.add(new BasicNameValuePair("info", info));
            parametros.add(new BasicNameValuePair("nick", nick));
            parametros.add(new BasicNameValuePair("referido", referido));
            parametros.add(new BasicNameValuePair("estado", estado));
            parametros.add(new BasicNameValuePair("satoshi", satoshi));
            parametros.add(new BasicNameValuePair("satoshiRanking", satoshiRanking));
            parametros.add(new BasicNameValuePair("email", email));
            parametros.add(new BasicNameValuePair("sql", sql));
            parametros.add(new BasicNameValuePair("valor", valor));
            parametros.add(new BasicNameValuePair("push", push));
            parametros.add(new BasicNameValuePair("wallet", wallet));
            parametros.add(new BasicNameValuePair("ip", ip));
            parametros.add(new BasicNameValuePair("lenguaje", lenguaje));
            parametros.add(new BasicNameValuePair("pais", pais));
            httpPost.setEntity(new UrlEncodedFormEntity(parametros)); // para pasar parametros a la url (servidor)
            // Blocks until the server answers; protocol and I/O errors are caught below, leaving
            // flujoRespuesta null.
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            flujoRespuesta = httpEntity.getContent(); // Obtenemos el flujo

        } catch (ClientProtocolException e) {

        } catch (IOException e) {
        }

        try {


            // Decodes bytes as ISO-8859-1, which maps every byte to exactly one char, so a
            // multi-byte UTF-8 character comes out as several chars; the second argument is the
            // buffer size in chars.
            BufferedReader reader = new BufferedReader(new InputStreamReader(flujoRespuesta, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String linea = null;
            try {


                while ((linea = reader.readLine()) != null) {

                    // Each line gets a newline appended, so a reply "a" + CRLF + "b" becomes
                    // "a\nb\n"; JSON parsing ignores this whitespace.
                    sb.append(linea + "\n");

                }

                // The stream is closed only after the whole body has been read, which also
                // releases the underlying connection.
                flujoRespuesta.close();
                respuestaTexto = sb.toString();

                try {

                    // JSONObject accepts only a top-level object; a reply that is a JSON array or
                    // plain text throws JSONException, which is caught here.
                    respuestaJson = new JSONObject(respuestaTexto);


                }catch (JSONException ej){}

            } catch (IOException ei){}
        } catch (UnsupportedEncodingException ee){}

        return respuestaJson;
    }


    /**
     * Sends the same form request as makeHttpRequest but returns the reply as text without parsing
     * it, for endpoints that answer with a plain value such as a number.
     */
    public String makeHttpRequestString(String url) {

        flujoRespuesta = null; // sin respuesta nueva no se lee el flujo de la anterior
        try {

            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            List<NameValuePair> parametros = new ArrayList<NameValuePair>();
            parametros.add(new BasicNameValuePair("correo", correo));
            parametros.add(new BasicNameValuePair("info", info));
            parametros.add(new BasicNameValuePair("nick", nick));
            parametros.add(new BasicNameValuePair("referido", referido));
            parametros.add(new BasicNameValuePair("estado", estado));
            parametros.add(new BasicNameValuePair("satoshi", satoshi));
            parametros.add(new BasicNameValuePair("satoshiRanking", satoshiRanking));
            parametros.add(new BasicNameValuePair("email", email));
            parametros.add(new BasicNameValuePair("sql", sql));
            parametros.add(new BasicNameValuePair("valor", valor));
            parametros.add(new BasicNameValuePair("push", push));
            parametros.add(new BasicNameValuePair("wallet", wallet));
            parametros.add(new BasicNameValuePair("ip", ip));
            parametros.add(new BasicNameValuePair("lenguaje", lenguaje));
            parametros.add(new BasicNameValuePair("pais", pais));
            httpPost.setEntity(new UrlEncodedFormEntity(parametros)); // para pasar parametros a la url (servidor)
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            flujoRespuesta = httpEntity.getContent(); // Obtenemos el flujo

        } catch (ClientProtocolException e) {

        } catch (IOException e) {
        }

        // The builder is created outside the try blocks so that any text read before an
        // IOException is still returned; if nothing is read, the result is "".
        StringBuilder sb = new StringBuilder();
        String linea = null;

        try {


            BufferedReader reader = new BufferedReader(new InputStreamReader(flujoRespuesta, "iso-8859-1"), 8);

            try {


                while ((linea = reader.readLine()) != null) {

                    sb.append(linea + "\n");

                }

                flujoRespuesta.close();


            } catch (IOException ei){}
        } catch (UnsupportedEncodingException ee){}


        // The result keeps a trailing newline per line, e.g. "0.0000123\n"; Double.parseDouble
        // trims surrounding whitespace, so callers can parse it directly.
        return sb.toString();
    }



    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getReferido() {
        return referido;
    }

    public void setReferido(String referido) {
        this.referido = referido;
    }
}
