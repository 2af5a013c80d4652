/*
 * Holds static cipher settings, loaded from string resources by init, and converts between hex
 * text and bytes. Cifrado.init must run before MainActivity.EncriptarVariables; otherwise the
 * empty transformation makes its cipher fail and allEnc stays "".
 */
package com.dalmetix.ethereumbutton;

import android.content.Context;

// Ajustes de cifrado de la app (iv, clave, algoritmo, transformacion) y el paso entre hexadecimal y bytes
public class Cifrado {

    public static byte[] iv, clave;
    public static String algoritmo = "", transformacion = "";

    public static void init(Context context) {
        iv = context.getString(R.string.iv).getBytes();
        clave = context.getString(R.string.k1).getBytes();
        algoritmo = context.getString(R.string.s1);
        transformacion = context.getString(R.string.s2);
    }

    /**
     * Reads two hex digits per byte, so "0aff" gives {10, -1}. An odd last character is ignored,
     * and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
