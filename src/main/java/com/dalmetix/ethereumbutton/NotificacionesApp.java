/*
 * An entry of Datos.notificacionesApp whose five public fields are set by the constructor; leida
 * is an int rather than a boolean.
 */
package com.dalmetix.ethereumbutton;

public class NotificacionesApp {
    public int id;
    public String fecha;
    public String titulo;
    public String texto;
    public int leida;
    public NotificacionesApp(int id, String fecha, String titulo, String texto, int leida){
        this.id = id;
        this.fecha = fecha;
        this.titulo = titulo;
        this.texto = texto;
        this.leida = leida;
    }
}
