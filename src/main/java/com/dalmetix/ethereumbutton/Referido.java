/*
 * Holds one referral record as four public strings, fecha, nick, estado and satoshi, each set once
 * by the constructor.
 */
package com.dalmetix.ethereumbutton;

public class Referido {
    public String fecha;
    public String nick;
    public String estado;
    public String satoshi;
    public Referido(String fecha, String nick, String estado, String satoshi){
        this.fecha = fecha;
        this.nick = nick;
        this.estado = estado;
        this.satoshi = satoshi;
    }
}
