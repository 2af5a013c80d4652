// Stand-in for the ad service's request (the ad SDK is not served here): it only carries the location.
package com.google.android.gms.ads;

import android.location.Location;

public class AdRequest {

    private final Location location;

    private AdRequest(Location location) {
        this.location = location;
    }

    public static class Builder {

        private Location location;

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(location);
        }
    }
}
