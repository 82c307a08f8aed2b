/*
 * Runs as a foreground service that subscribes to high-accuracy fused location updates at a
 * 10-second interval and publishes each fix through static fields. The static locationCallback
 * stores the newest fix in lastLocation and forwards it to the static listener if one is set, so
 * callers get fixes without binding (onBind returns null). onCreate posts the foreground
 * notification and starts the updates. onDestroy removes the same callback and leaves foreground
 * mode. onStartCommand repeats the foreground call on Android P and later and returns START_STICKY
 * so the system restarts the service.
 */
package com.bravofen.taskware.utils.service.location;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import com.bravofen.taskware.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;

import app.taskware.util.AppUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

public class LocationService extends IntentService {
    public static Location lastLocation;
    public static LocationListener listener;
    /**
     * Every service instance shares this one object, and onDestroy must pass the same instance to
     * removeLocationUpdates or updates keep arriving.
     */
    public static LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            lastLocation = locationResult.getLastLocation();
            lastLocation.getLatitude();
            LocationListener currentListener = LocationService.listener;
            if (currentListener != null) {
                currentListener.onLocationChanged(locationResult.getLastLocation());
            }

            Location current = lastLocation;
        }
    };


    /**
     * Within this class only onLocationChanged is ever called; the other two methods are not
     * invoked here.
     */
    public interface LocationListener {
        void onLocationChanged(Location location);

        void onConnectionError(com.google.android.gms.common.api.ApiException connectionResult);

        void onAvailabilityChanged(boolean hasAvailability);
    }

    public LocationService() {
        super("LocationService");
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        getClass().getSimpleName();
        startForeground(1, AppUtil.createForegroundNotification(LocationService.this, R.drawable.ic_notification_task, getString(R.string.task_service)));

        // When GPS is off, AppUtil is asked to request updates; the fused request below runs
        // either way.
        if (!AppUtil.isGpsEnabled(LocationService.this)) {
            AppUtil.requestLocationUpdates(LocationService.this);
        }
        // Fixes from the fused provider keep lastLocation current while the service runs.
        try {
            // Without location permission this throws SecurityException, which is caught so the
            // service keeps running with no updates.
            LocationServices.getFusedLocationProviderClient(LocationService.this).requestLocationUpdates(
                    new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build(),
                    locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            e.getMessage();
        }
    }

    @Override
    public void onDestroy() {
        LocationServices.getFusedLocationProviderClient(LocationService.this).removeLocationUpdates(locationCallback);
        AppUtil.stopForegroundCompat(LocationService.this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            startForeground(1, AppUtil.createForegroundNotification(LocationService.this, R.drawable.ic_notification_task, getString(R.string.task_service)));
        }
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
