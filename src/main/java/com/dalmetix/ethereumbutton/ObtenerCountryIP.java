/*
 * Obtener just calls ObtenerIP.Run and returns before any reply arrives.
 */
package com.dalmetix.ethereumbutton;

// El pais viene en la misma respuesta que la ip (ruta miIp)
public class ObtenerCountryIP {

    public static void Obtener() {
        ObtenerIP.Run();
    }
}
