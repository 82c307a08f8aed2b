/*
 * Gets one location fix. Each resume installs a GpsLocationListener as the static
 * LocationService.listener. With GPS on, it asks SmartLocation for a single fix delivered to a
 * GpsLocationCallback; otherwise it calls AppUtil.requestLocationUpdates.
 */
package com.bravofen.taskware.activity.scanner;

import com.bravofen.taskware.databinding.ActivityGpsScannerBinding;
import com.bravofen.taskware.utils.service.location.LocationService;

import app.listeners.BaseActivity;
import app.scanner.GpsLocationCallback;
import app.scanner.GpsLocationListener;
import app.taskware.util.AppUtil;
import io.nlopez.smartlocation.SmartLocation;

public class GpsScannerActivity extends BaseActivity<ActivityGpsScannerBinding> {

    /**
     * Zero, the same value as Activity.RESULT_CANCELED.
     */
    public static final int RESULT_NONE = 0;

    public GpsScannerActivity() {
        super(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set before either branch starts, so it is in place whichever path is taken.
        LocationService.listener = new GpsLocationListener(this);
        if (AppUtil.isGpsEnabled(getApplicationContext())) {
            SmartLocation.with(this).location().oneFix().start(new GpsLocationCallback(this));
        } else {
            AppUtil.requestLocationUpdates(getApplicationContext());
        }
    }

    @Override
    public void onPause() {
        // Drop the static reference so a paused or finished screen is not kept; onResume sets it again.
        LocationService.listener = null;
        super.onPause();
    }
}
