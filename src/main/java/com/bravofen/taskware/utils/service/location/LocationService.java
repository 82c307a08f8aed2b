package com.bravofen.taskware.utils.service.location;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import com.bravofen.taskware.R;
import com.google.android.gms.location.LocationResult;

import app.taskware.util.AppUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

public class LocationService extends IntentService {
    public static Location lastLocation;
    public static LocationListener listener;
    public static LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void a(LocationResult locationResult) {
            lastLocation = locationResult.j0();
            lastLocation.getLatitude();
            LocationListener currentListener = LocationService.listener;
            if (currentListener != null) {
                currentListener.onLocationChanged(locationResult.j0());
            }

            Location current = lastLocation;
        }
    };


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

        if (!AppUtil.isGpsEnabled(LocationService.this)) {
            AppUtil.requestLocationUpdates(LocationService.this);
        }
    }

    @Override
    public void onDestroy() {
        g.n.a.b.d.m.a<g.n.a.b.d.m.a.d_2.c_2> api = i_2.a;
        new FusedLocationProviderClient(LocationService.this).d(locationCallback);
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
