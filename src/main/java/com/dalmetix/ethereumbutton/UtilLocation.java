/*
 * Finds a cached device position without requesting a new fix, by asking the location providers
 * one by one for their last known location.
 */
package com.dalmetix.ethereumbutton;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class UtilLocation {
    // Returns the first non-null last known location among the providers, or null
    public static Location getLastKnownLoaction(boolean enabledOnly, Context context) {
        Location bestLocation = null;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With enabledOnly false, disabled providers are queried too. Provider list order alone
        // decides the result; accuracy and age are not compared.
        for (String provider : locationManager.getProviders(enabledOnly)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                bestLocation = location;
                break;
            }
        }
        return bestLocation;
    }
}
