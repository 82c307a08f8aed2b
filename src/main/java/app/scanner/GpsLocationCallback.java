/*
 * Takes one location update, stops further location updates, and returns the coordinates as a
 * LocCoordinate under "CODE" with RESULT_OK before finishing the GPS scanner activity.
 */
package app.scanner;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import com.bravofen.taskware.activity.scanner.GpsScannerActivity;
import com.bravofen.taskware.data.res.LocCoordinate;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

public final class GpsLocationCallback implements OnLocationUpdatedListener {

    private final GpsScannerActivity activity;

    public GpsLocationCallback(GpsScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Updates are stopped first, so the location request has ended before the result is sent.
        SmartLocation.with(activity).location().stop();

        final LocCoordinate coord = new LocCoordinate();
        String msg = "Loc: " + location;
        // A null location still returns RESULT_OK, with a LocCoordinate whose lat and log were
        // never set.
        if (location != null) {
            coord.setLat(location.getLatitude());
            coord.setLog(location.getLongitude());
            location.getLatitude();
        }

        Intent intent = new Intent();
        intent.putExtra("CODE", coord);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
