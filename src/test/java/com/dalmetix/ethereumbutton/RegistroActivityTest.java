/*
 * Drives registration through the real screens. setUp starts the app and takes the IngresoActivity
 * it opens. abrirRegistro types an e-mail and follows the button to RegistroActivity, and
 * registrar submits a nick and referral code and returns the toast that answers. Results are
 * checked in the toasts, in the activity's finishing state, and in the users and referrals the
 * test server kept.
 */
package com.dalmetix.ethereumbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import servidor.ServidorApp;

@RunWith(RobolectricApp.class)
public class RegistroActivityTest {

    private ServidorApp servidor;
    private ActivityController<? extends Activity> ingreso;

    @Before
    public void setUp() throws Exception {
        AppPrueba.limpiar();
        servidor = AppPrueba.servidor();
        // Null if the start ended on a dialog instead of opening IngresoActivity.
        ingreso = AppPrueba.siguiente(AppPrueba.arrancar());
    }

    @After
    public void tearDown() {
        AppPrueba.limpiar();
    }

    private Activity abrirRegistro(String email) throws Exception {
        ((EditText) ingreso.get().findViewById(R.id.etEmail)).setText(email);
        ingreso.get().findViewById(R.id.bIngresar).performClick();
        // Pausing lets a later ingreso.resume() run onResume again, as returning from registration
        // does.
        ingreso.pause();
        return AppPrueba.siguiente(ingreso.get()).get();
    }

    // Types the nick and code, presses the button and waits for the toast that answers it
    private String registrar(Activity registro, String nick, String codigo) throws Exception {
        // Counting first makes the wait end on this click's toast, even when its text repeats an
        // earlier one.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) registro.findViewById(R.id.etNickR)).setText(nick);
        ((EditText) registro.findViewById(R.id.etCodigo)).setText(codigo);
        registro.findViewById(R.id.bRegistrarme).performClick();
        // The wait's result is ignored; after a timeout the latest toast is an older one, and the
        // assert that follows fails.
        AppPrueba.esperar(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registraUnNickLibreYSuReferido() throws Exception {
        Activity registro = abrirRegistro("maria@correo.com");
        // The nick is typed as "Maria" but stored and looked up as "maria".
        assertEquals("Te has registrado con exito", registrar(registro, "Maria", ""));
        assertTrue(registro.isFinishing());
        JSONObject maria = servidor.usuario("maria");
        assertEquals("maria@correo.com", maria.getString("email"));
        // A new user's record: satoshi 120, var1 52, conteoAtras 100000, the fixed fecha, numPagos
        // 110, an empty referral, then nick and e-mail.
        assertEquals(AppPrueba.cifrar("120#52#100000#01/01/2017-01:00:00#110##maria#maria@correo.com"), maria.getString("info"));
        assertEquals("1", maria.getString("satoshiRanking"));
        assertEquals("CO", maria.getString("pais"));
        assertEquals("127.0.0.1", maria.getString("ip"));

        // Resumed after the pause in abrirRegistro, so the second registration starts from the
        // same state.
        ingreso.resume();
        registro = abrirRegistro("luis@correo.com");
        assertEquals("Te has registrado con exito", registrar(registro, "luis", "carlos"));
        JSONObject luis = servidor.usuario("luis");
        // With the valid referral "carlos", 500 is added to satoshi and var1 (120 to 620, 52 to
        // 552) and taken from conteoAtras (100000 to 99500). satoshiRanking becomes 500 instead of
        // 1.
        assertEquals(AppPrueba.cifrar("620#552#99500#01/01/2017-01:00:00#110#carlos#luis#luis@correo.com"), luis.getString("info"));
        assertEquals("500", luis.getString("satoshiRanking"));
        List<JSONObject> referidos = servidor.referidos();
        // The newest referral is the last one in the list.
        JSONObject referido = referidos.get(referidos.size() - 1);
        assertEquals("luis", referido.getString("nick"));
        assertEquals("carlos", referido.getString("referido"));
    }

    @Test
    public void rechazaNicksYCodigosNoValidosYAtrasCierraLaSesion() throws Exception {
        Activity registro = abrirRegistro("pedro@correo.com");
        // A three-letter nick is rejected as too short.
        assertEquals(Text.tamanoNick, registrar(registro, "abc", ""));
        // carlos is already a user on the test server, as the check further down confirms.
        assertEquals(Text.nickExiste, registrar(registro, "carlos", ""));
        // "nadie" is no user's nick, so the referral code is refused.
        assertEquals(Text.referidoNoExiste, registrar(registro, "pedro", "nadie"));
        // With the server gone, the last reply must not stand in for the failed ones
        Datos.setHost("http://127.0.0.1:1/");
        // The error toast carries the marker " #R1".
        assertEquals(Text.errorObteniendoDatos + " #R1", registrar(registro, "pedro", ""));
        // No rejected attempt created a user, and the existing user kept its e-mail.
        assertNull(servidor.usuario("abc"));
        assertNull(servidor.usuario("pedro"));
        assertEquals("carlos@correo.com", servidor.usuario("carlos").getString("email"));
        assertFalse(registro.isFinishing());

        // The back key finishes registration; resuming IngresoActivity then clears the pass and
        // the flag.
        registro.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(registro.isFinishing());
        ingreso.resume();
        assertEquals("", Datos.getPass());
        assertFalse(IngresoActivity.cerrarSesion1);
    }

    @Test
    public void sinCorreoVuelveAIngreso() throws Exception {
        // An empty e-mail makes RegistroActivity finish at once, reopen IngresoActivity and show a
        // toast.
        Activity registro = abrirRegistro("");
        assertTrue(registro.isFinishing());
        assertEquals(IngresoActivity.class.getName(), shadowOf(registro).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Intenta de nuevo", ShadowToast.getTextOfLatestToast());
    }
}
