/*
 * Static state shared by the whole app: settings from the remote config and the server, the
 * connection details, and the current user's record, which MainActivity.EncriptarVariables packs
 * into one encrypted string. No instance is needed, because screens and background tasks read and
 * write these fields directly. DatosPredeterminados resets only the user record.
 */
package com.dalmetix.ethereumbutton;

import java.util.ArrayList;

public class Datos {

    //Configuracion remota y del servidor
    public static String versionApp = "";
    public static int minDiasPago = 0;
    /**
     * The tests expect the reciprocal of a price from the server data: 1 / 3120.5 after a launcher
     * start, and 1 / 97500.0 after ObtenerDatos.Iniciar alone.
     */
    public static double usdtoBtcOnline = 0;
    public static int tiempoLogoMain = 0;
    /**
     * Kept as text, not a boolean; ObtenerDatosTest expects "false" after a reload.
     */
    public static String verificarVPN = "false";
    public static int tiempoAntesMostrarAnuncio = 0;
    public static int tiempoAAcortar = 0;
    public static int cuantoGanaElQueRefiere = 0;
    public static int mostrarSeguridadCadaXClicksDia = 0;
    public static boolean chartboost = false;
    public static int pagarALos = 0;
    public static String mostrarRanking = "";
    public static boolean mostrarNavito = false;
    public static String wallets = "";
    public static String link1 = "";
    public static String link1Destino = "";
    public static String nombreBoton = "";
    public static double equiPush = 0;
    public static String infoMensaje = "";
    public static String aeServInterticialPLC = "";
    public static String AdmobId = "", Admob_Intertitial1 = "", Admob_Intertitial2 = "", Admob_Intertitial3 = "", Admob_Banner = "", Admob_Video1 = "",
            Admob_LuegoPantallaLogo = "", Admob_MasSatoshi = "", Admob_VideoFinalTiempo = "";
    public static boolean datos = false;

    /**
     * DatosPredeterminados leaves these lists alone. AppPrueba.limpiar clears them between starts,
     * so each test sees only one start's entries.
     */
    public static ArrayList<AnunciosPersonales> anunciosPersonales = new ArrayList<AnunciosPersonales>();
    public static ArrayList<NotificacionesApp> notificacionesApp = new ArrayList<NotificacionesApp>();

    //Conexion
    public static String ip = "";
    /**
     * ObtenerIP's reply fills both ip and countryIP; each keeps its old value when the request
     * fails or the key is absent.
     */
    public static String countryIP = "";
    /**
     * Reached only through getHost and setHost. RegistroActivityTest repoints it mid-test at an
     * address with no server, so that later requests fail.
     */
    private static String host = "";

    static String fechaActual = "";
    /**
     * These limits are package-private and set through the setters below. After a start,
     * LogoActivityTest expects maxPorDia 1500, horasAEsperar 12, maxAnuncio 8 and minimoACobrar
     * 551.5.
     */
    static int maxPorDia = 0;
    static int horasAEsperar = 0;
    static int minAnuncio = 0;
    static int minVideo = 0;
    static int maxAnuncio = 0;
    static int maxVideo = 0;
    static int guardarEnNubeCada = 0;
    static double minimoACobrar = 0;

    //Usuario
    private static String pass = "";
    static String nick = "";
    static String codigoReferido = "";
    static String fecha = "";
    static int satoshi = 0;
    static int var1 = 0;
    static int conteoAtras = 0;
    static int numPagos = 110; // 110 es ningun pago

    // Valores de un usuario nuevo; la sesion (pass), el host, la ip y el pais quedan
    public static void DatosPredeterminados() {
        // Settings fields and both lists are left untouched as well, so a reset between users
        // keeps what was loaded at start.
        nick = "";
        codigoReferido = "";
        fecha = "";
        satoshi = 0;
        var1 = 0;
        conteoAtras = 0;
        numPagos = 110;
    }

    public static String getHost() {
        return host;
    }

    public static void setHost(String host) {
        Datos.host = host;
    }

    public static void setFechaActual(String fechaActual) {
        Datos.fechaActual = fechaActual;
    }

    public static void setMaxPorDia(int maxPorDia) {
        Datos.maxPorDia = maxPorDia;
    }

    public static void setHorasAEsperar(int horasAEsperar) {
        Datos.horasAEsperar = horasAEsperar;
    }

    public static void setMinAnuncio(int minAnuncio) {
        Datos.minAnuncio = minAnuncio;
    }

    public static void setMinVideo(int minVideo) {
        Datos.minVideo = minVideo;
    }

    public static void setMaxAnuncio(int maxAnuncio) {
        Datos.maxAnuncio = maxAnuncio;
    }

    public static void setMaxVideo(int maxVideo) {
        Datos.maxVideo = maxVideo;
    }

    public static void setGuardarEnNubeCada(int guardarEnNubeCada) {
        Datos.guardarEnNubeCada = guardarEnNubeCada;
    }

    public static void setMinimoACobrar(double minimoACobrar) {
        Datos.minimoACobrar = minimoACobrar;
    }

    /**
     * The pass holds the account e-mail typed in IngresoActivity. IngresoActivity.onResume empties
     * it after the user backs out of registration, and DatosPredeterminados keeps it.
     */
    public static String getPass() {
        return pass;
    }

    public static void setPass(String pass) {
        Datos.pass = pass;
    }

    public static String getNick() {
        return nick;
    }

    public static void setNick(String nick) {
        Datos.nick = nick;
    }

    public static String getCodigoReferido() {
        return codigoReferido;
    }

    public static void setCodigoReferido(String codigoReferido) {
        Datos.codigoReferido = codigoReferido;
    }

    public static void setFecha(String fecha) {
        Datos.fecha = fecha;
    }

    public static int getSatoshi() {
        return satoshi;
    }

    public static void setSatoshi(int satoshi) {
        Datos.satoshi = satoshi;
    }

    public static void setVar1(int var1) {
        Datos.var1 = var1;
    }

    public static void setConteoAtras(int conteoAtras) {
        Datos.conteoAtras = conteoAtras;
    }

    /**
     * EncriptarVariables writes this as the fifth field of the record; it is 110 for a user with
     * no payments.
     */
    public static int getNumPagos() {
        return numPagos;
    }
}
