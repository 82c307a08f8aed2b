package app.scanner;

import android.content.IntentSender;
import android.location.Location;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.scanner.GpsScannerActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.service.location.LocationService;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import io.nlopez.smartlocation.SmartLocation;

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
        // When location is available, asks for one fix for GpsLocationCallback. Otherwise it shows
        // a warning whose button finishes the activity.
        if (locationAvailable) {
            SmartLocation.with(activity).location().oneFix().start(new GpsLocationCallback(activity));
        } else {
            DialogUtil.showWarning(activity, R.drawable.ic_24dp_gps_fixed,
                    R.string.location_service_disabled, new CancelDialogListener(this));
        }
    }

    @Override
    public void onConnectionError(ApiException error) {
        // Resolution is attempted only when the error is resolvable. Other errors and failed sends
        // show the warning whose button finishes the activity.
        try {
            ResolvableApiException status = (ResolvableApiException) error;
            status.startResolutionForResult(activity, 3000);
        } catch (IntentSender.SendIntentException e) {
            e.getMessage();
            DialogUtil.showWarning(activity, R.drawable.ic_24dp_gps_fixed,
                    R.string.location_service_disabled, new CancelDialogListener(this));
        } catch (ClassCastException e) {
            e.getMessage();
            DialogUtil.showWarning(activity, R.drawable.ic_24dp_gps_fixed,
                    R.string.location_service_disabled, new CancelDialogListener(this));
        }
    }
}
