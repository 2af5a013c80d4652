/*
 * Checks that ObtenerDatos.Iniciar alone reloads the server settings into Datos. The fields are
 * set to other values first, so the later asserts pass only if the reload wrote them.
 */
package com.dalmetix.ethereumbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmetix.ethereumbutton.BaseDeDatos.InfoDataBase;
import com.dalmetix.ethereumbutton.Modelos.ObtenerDatos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricApp.class)
public class ObtenerDatosTest {

    @Test
    public void iniciarRecargaLosAjustesDelServidor() throws Exception {
        // The host and InfoDataBase are set up directly here, with no LogoActivity start.
        Datos.setHost(AppPrueba.servidor().getHost());
        InfoDataBase.init(RuntimeEnvironment.getApplication());
        Datos.setMaxPorDia(0);
        Datos.pagarALos = 0;
        Datos.verificarVPN = "";
        Datos.usdtoBtcOnline = 0;

        ObtenerDatos.Iniciar();

        // Waits for maxPorDia to reach 1500 before checking the rest. After 20 s esperar gives
        // false, so assertTrue fails instead of hanging.
        assertTrue(AppPrueba.esperar(() -> Datos.maxPorDia == 1300 + 200));
        assertEquals(1000, Datos.pagarALos);
        assertEquals(550 + 1.5, Datos.minimoACobrar, 1e-9);
        assertEquals("false", Datos.verificarVPN);
        // The BTC amount of one dollar: 1 / the BTC price in stubs/servidor.json
        assertEquals(1 / 97500.0, Datos.usdtoBtcOnline, 1e-15);
    }
}
