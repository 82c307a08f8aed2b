package app.scanner;

import android.content.IntentSender;
import android.location.Location;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.scanner.GpsScannerActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.service.location.LocationService;

import g.n.a.b.d.m.b;
import g.n.a.b.d.m.g_2;

public class GpsLocationListener implements LocationService.LocationListener {

    public final GpsScannerActivity activity;

    public GpsLocationListener(GpsScannerActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty. The location is delivered through GpsLocationCallback once availability is
     * reported.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onAvailabilityChanged(boolean locationAvailable) {
        // When location is available, sets d and registers GpsLocationCallback. Otherwise it shows
        // a warning whose button finishes the activity.
        if (locationAvailable) {
            j.c.a.b.b_2 locationControl = j.c.a.b.b(activity).a();
            locationControl.d = true;
            locationControl.a(new GpsLocationCallback(activity));
        } else {
            DialogUtil.showWarning(activity, R.drawable.ic_24dp_gps_fixed,
                    R.string.location_service_disabled, new CancelDialogListener(this));
        }
    }

    @Override
    public void onConnectionError(b error) {
        // Resolution is attempted only when the error is a g_2. Other errors and failed sends are
        // ignored, and the activity stays open.
        try {
            g_2 status = (g_2) error;
            status.n.l0(activity, 3000);
        } catch (IntentSender.SendIntentException e) {
            e.getMessage();
        } catch (ClassCastException e) {
            e.getMessage();
        }
    }
}
