/*
 * An entry of Datos.anunciosPersonales. The constructor sets its six public fields in argument
 * order. After a launcher start, LogoActivityTest expects the list to hold one such entry.
 */
package com.dalmetix.ethereumbutton;

public class AnunciosPersonales {
    public String titulo;
    public String texto;
    public String codigo;
    public String link;
    public int cadaXAnuncio;
    public String ocultarLetras;
    public AnunciosPersonales(String titulo, String texto, String codigo, String link, int cadaXAnuncio, String ocultarLetras){
        this.titulo = titulo;
        this.texto = texto;
        this.codigo = codigo;
        this.link = link;
        this.cadaXAnuncio = cadaXAnuncio;
        this.ocultarLetras = ocultarLetras;
    }
}
