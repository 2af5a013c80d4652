/*
 * Checks that SingleToast.show cancels the toast it showed before, so only the last one stays.
 * After two calls the first is cancelled, and the latest, reading "dos", is not.
 */
package com.dalmetix.ethereumbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricApp.class)
public class SingleToastTest {

    @Test
    public void soloElUltimoToastQuedaVisible() {
        SingleToast.show(RuntimeEnvironment.getApplication(), "uno", Toast.LENGTH_SHORT);
        // Taken before the second call, after which getLatestToast returns the new toast.
        Toast primero = ShadowToast.getLatestToast();
        SingleToast.show(RuntimeEnvironment.getApplication(), "dos", Toast.LENGTH_SHORT);

        assertTrue(shadowOf(primero).isCancelled());
        assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        assertEquals("dos", ShadowToast.getTextOfLatestToast());
    }
}
