// Stand-in for the app's server (the host that InfoDataBase's routes hang on): a small HTTP server
// on loopback answering the routes the app calls, from the data in stubs/servidor.json. Users and
// referrals are kept in memory for its run, starting from the users in that file.
// Also the stand-in for the two price services that the app asks (min-api.cryptocompare.com and
// blockchain.info, which stubs/hosts sends to this machine): https on 127.0.0.1:443, with the
// certificate of the test JVM's trust store (target/precios.p12), answering from "precios" in the data.
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ServidorApp {

    private static final String CHARSET = "ISO-8859-1";

    // The price services' stand-in: started once a process, by the first server, and left running
    private static HttpsServer precios;

    private final HttpServer http;
    private final JSONObject datos;
    private final Map<String, JSONObject> usuarios = new LinkedHashMap<String, JSONObject>();
    private final List<JSONObject> referidos = new ArrayList<JSONObject>();

    private ServidorApp() throws IOException, JSONException, GeneralSecurityException {
        datos = new JSONObject(new String(leer(ServidorApp.class.getResourceAsStream("/servidor.json")), "UTF-8"));
        JSONArray iniciales = datos.getJSONArray("usuarios");
        for (int i = 0; i < iniciales.length(); i++) {
            usuarios.put(iniciales.getJSONObject(i).getString("nick"), iniciales.getJSONObject(i));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::atender);
        http.start();
        synchronized (ServidorApp.class) {
            if (precios == null) {
                precios = iniciarPrecios(this::atender);
            }
        }
    }

    /** Starts the server on a free loopback port (and the price services' stand-in on port 443). */
    public static ServidorApp iniciar() throws IOException, JSONException, GeneralSecurityException {
        return new ServidorApp();
    }

    private static HttpsServer iniciarPrecios(HttpHandler manejador) throws IOException, GeneralSecurityException {
        char[] clave = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore almacen = KeyStore.getInstance("PKCS12");
        try (InputStream entrada = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            almacen.load(entrada, clave);
        }
        KeyManagerFactory claves = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        claves.init(almacen, clave);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(claves.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", manejador);
        https.start();
        return https;
    }

    /** The base URL to give the app as its host (the routes are appended to it). */
    public String getHost() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void detener() {
        http.stop(0);
    }

    public synchronized JSONObject usuario(String nick) {
        return usuarios.get(nick);
    }

    public synchronized List<JSONObject> referidos() {
        return new ArrayList<JSONObject>(referidos);
    }

    private void atender(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> campos = campos(new String(leer(exchange.getRequestBody()), CHARSET));
            if (exchange.getRequestURI().getRawQuery() != null) {
                campos.putAll(campos(exchange.getRequestURI().getRawQuery()));
            }
            String respuesta = responder(exchange.getRequestURI().getPath(), campos,
                    exchange.getRemoteAddress().getAddress().getHostAddress());
            if (respuesta == null) {
                enviar(exchange, 404, "");
            } else {
                enviar(exchange, 200, respuesta);
            }
        } catch (JSONException e) {
            enviar(exchange, 500, "");
        }
    }

    private synchronized String responder(String ruta, Map<String, String> campos, String ip) throws JSONException {
        switch (ruta) {
            case "/datosApp.php":
                return new JSONObject().put("array", datos.getJSONArray("datosApp"))
                        .put("fecha", new SimpleDateFormat("dd/MM/yyyy-HH:mm:ss").format(new Date())).toString();
            case "/anuncios.php":
                return new JSONObject().put("array", datos.getJSONArray("anuncios")).toString();
            case "/notificaciones.php":
                return new JSONObject().put("array", datos.getJSONArray("notificaciones")).toString();
            case "/datosUsuario.php":
                JSONObject usuario = usuarios.get(campos.get("nick"));
                // A nick that nobody has comes back empty
                return usuario != null ? usuario.toString() : new JSONObject().put("nick", "").toString();
            case "/registrarUsuarioNuevo.php":
                JSONObject nuevo = copiar(campos, "nick", "email", "info", "ip", "pais", "lenguaje", "satoshiRanking");
                usuarios.put(nuevo.getString("nick"), nuevo);
                return new JSONObject().put("resultado", "ok").toString();
            case "/insertarReferido.php":
                referidos.add(copiar(campos, "nick", "referido", "ip"));
                return new JSONObject().put("resultado", "ok").toString();
            case "/miIp.php":
                return new JSONObject().put("ip", ip).put("pais", pais(ip)).toString();
            // Exchange rates come from the fixed "precios" table, as the fsym's USD price divided
            // by each target currency's price, where CryptoCompare's price API gives live market
            // rates. For example, BTC at 50000 and EUR at 1.25 give EUR 40000. A currency missing
            // from the table makes getDouble throw JSONException, and the request ends as an empty
            // 500.
            case "/data/price":
                JSONObject cambios = new JSONObject();
                for (String moneda : campos.get("tsyms").split(",")) {
                    cambios.put(moneda, precio(campos.get("fsym")) / precio(moneda));
                }
                return cambios.toString();
            // This uses the same fixed table, where blockchain.info's tobtc gives live rates:
            // value times the currency's USD price, divided by BTC's price. For example, 100 USD
            // with BTC at 50000 gives 0.002.
            case "/tobtc":
                return String.valueOf(Double.parseDouble(campos.get("value")) * precio(campos.get("currency")) / precio("BTC"));
            default:
                return null;
        }
    }

    // Price of a currency in USD, from "precios" in the data (USD itself is 1)
    private double precio(String moneda) throws JSONException {
        return moneda.equals("USD") ? 1 : datos.getJSONObject("precios").getDouble(moneda);
    }

    private String pais(String ip) throws JSONException {
        JSONArray paises = datos.getJSONArray("paises");
        for (int i = 0; i < paises.length(); i++) {
            if (ip.startsWith(paises.getJSONObject(i).getString("prefijo"))) {
                return paises.getJSONObject(i).getString("pais");
            }
        }
        return "";
    }

    private static JSONObject copiar(Map<String, String> campos, String... nombres) throws JSONException {
        JSONObject registro = new JSONObject();
        for (String nombre : nombres) {
            registro.put(nombre, campos.containsKey(nombre) ? campos.get(nombre) : "");
        }
        return registro;
    }

    // Form fields as the app posts them; a field sent with no value (null in the app) is left out
    private static Map<String, String> campos(String cuerpo) throws IOException {
        Map<String, String> campos = new HashMap<String, String>();
        for (String par : cuerpo.split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                campos.put(URLDecoder.decode(par.substring(0, igual), CHARSET), URLDecoder.decode(par.substring(igual + 1), CHARSET));
            }
        }
        return campos;
    }

    private static void enviar(HttpExchange exchange, int estado, String texto) throws IOException {
        byte[] cuerpo = texto.getBytes(CHARSET);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=" + CHARSET);
        exchange.sendResponseHeaders(estado, cuerpo.length == 0 ? -1 : cuerpo.length);
        try (OutputStream salida = exchange.getResponseBody()) {
            salida.write(cuerpo);
        }
    }

    private static byte[] leer(InputStream entrada) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int leidos;
        while ((leidos = entrada.read(buffer)) != -1) {
            bytes.write(buffer, 0, leidos);
        }
        entrada.close();
        return bytes.toByteArray();
    }
}
