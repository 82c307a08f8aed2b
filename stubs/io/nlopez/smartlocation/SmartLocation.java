// Stand-in for io.nlopez.smartlocation (Smart Location Library, not served by a registry here):
// only the members the app calls. Fixes come from the platform LocationManager (GPS, then network).
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.nlopez.smartlocation.location.utils.LocationState;

public class SmartLocation {

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl(context);
    }

    public static class LocationControl {
        private static LocationListener active;
        private final Context context;
        private boolean oneFix;

        LocationControl(Context context) {
            this.context = context;
        }

        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public LocationControl continuous() {
            oneFix = false;
            return this;
        }

        public LocationState state() {
            return LocationState.with(context);
        }

        public Location getLastLocation() {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) return null;
            try {
                Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException | IllegalArgumentException e) {
                return null;
            }
        }

        public void start(final OnLocationUpdatedListener listener) {
            stop();
            final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) return;
            final boolean single = oneFix;
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (single) {
                        manager.removeUpdates(this);
                        if (active == this) active = null;
                    }
                    listener.onLocationUpdated(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            active = locationListener;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    manager.requestLocationUpdates(provider, 1000L, 0f, locationListener, Looper.getMainLooper());
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // no permission or no such provider on this device
                }
            }
        }

        public void stop() {
            LocationListener listener = active;
            if (listener != null) {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (manager != null) manager.removeUpdates(listener);
                active = null;
            }
        }
    }
}
