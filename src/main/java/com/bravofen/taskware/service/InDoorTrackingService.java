/*
 * Runs a started, unbound foreground service that ranges iBeacon-format beacons through the
 * AltBeacon BeaconManager, matches each sighting against the static tags list and keeps one
 * InDoorTrackingData record per matched major:minor, with an estimated distance and the nearest
 * record. onStartCommand stores the intent action in the static serviceAction, which handleCommand
 * reads. A start action schedules a TrackingTask and, when location mode is on and Bluetooth is
 * enabled, binds the manager. onBeaconServiceConnect then installs the range callback and starts
 * ranging. Static countdown timers drive the idle flag, and launchTaskActivity hands trackingData
 * and taskWithGroups to a task screen.
 */
package com.bravofen.taskware.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import com.bravofen.taskware.data.entity.InDoorTracking;
import com.bravofen.taskware.data.enums.indoortracking.Distance;
import com.bravofen.taskware.data.req.indoortracking.InDoorTrackingData;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.data.beacon.BeaconDevice;

import app.listeners.BaseActivity;
import app.config.AppConstants;
import app.taskware.util.AppUtil;
import app.service.listener.TrackingTask;
import app.network.query.AppUtils;
import app.bluetooth.BluetoothEnabler;
import app.util.log.ErrorReporter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

/**
 * InDoorTrackingService start or stop the InDoor Tracking
 */
public class InDoorTrackingService extends Service implements BeaconConsumer {

    public static final String className = InDoorTrackingService.class.getName();
    /**
     * Static so onStopRequested can mark a stop from an activity; onStartCommand, handleCommand
     * and onDestroy all branch on it.
     */
    public static String serviceAction = "";
    public static List<TaskWithGroup> taskWithGroups = new ArrayList<>();
    /**
     * Read on every range callback; while it is empty no beacon is ever recorded in
     * trackingDataList.
     */
    public static final List<Tag> tags = new ArrayList<>();
    /**
     * Driven by idleCountdown: false on every tick, true once the countdown runs out.
     */
    public static boolean idle = false;

    public BeaconManager beaconManager;
    public Handler handler = new Handler();
    /**
     * Every ranged beacon is added here, matched to a tag or not; handleCommand empties it on each
     * start.
     */
    public final Set<BeaconDevice> devices = new HashSet<BeaconDevice>();
    public SensorManager sensorManager;
    /**
     * A settings prompt opens only while this is below 1, and each prompt sets it to 5.
     */
    public int locationPromptCountdown = 0;
    public SensorEventListener sensorListener;
    /**
     * Recomputed after each ranged beacon; null whenever trackingDataList is empty.
     */
    public InDoorTrackingData nearestData = null;
    public InDoorTrackingData trackingData = new InDoorTrackingData();
    public int scanLimit = 100;
    /**
     * One entry per matched beacon major:minor, updated in place by recordDetection and emptied on
     * every start command.
     */
    public final List<InDoorTrackingData> trackingDataList = new ArrayList<>();
    public static CountDownTimer sessionCountdown;
    public static CountDownTimer idleCountdown;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only by start
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        beaconManager = BeaconManager.getInstanceForApplication(this);
        // iBeacon frame layout
        BeaconParser beaconParser = new BeaconParser();
        // In this layout id1 is the 16-byte UUID at bytes 4-19, id2 and id3 are the two-byte major
        // and minor read in the range callback, and byte 24 is the measured power.
        beaconParser.setBeaconLayout("m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24");
        beaconManager.getBeaconParsers().add(beaconParser);
        // Called before any bind, so the foreground scanning setup in startForegroundNotification
        // can still be applied.
        startForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sensorManager = (SensorManager) // Get instance of the SensorManager Service
                this.getSystemService(Context.SENSOR_SERVICE);

        trackingDataList.clear();//may contain data from the previous scan
        startForegroundNotification();
        // A sticky restart delivers a null intent, so serviceAction keeps its last value and the
        // previous action is resumed.
        if (intent != null) {
            BluetoothEnabler.enableBluetooth(this.getApplicationContext());
            serviceAction = intent.getAction();
        }

        // A stop intent, or a null-intent restart after onStopRequested set the flag, ends the
        // service here without scheduling any tracking.
        if ("ACTION_STOP_FOREGROUND_SERVICE".equals(serviceAction)) {
            serviceAction = "ACTION_STOP_FOREGROUND_SERVICE";
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }

        handler = new Handler();
        handleCommand();

        // If we get killed, after returning from here, restart
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Drops the pending TrackingTask posts before the manager is unbound.
        handler.removeCallbacksAndMessages(null);
        beaconManager.unbind(this);
        if ("ACTION_STOP_FOREGROUND_SERVICE".equals(serviceAction)) {
            AppUtil.stopForegroundCompat(this);
        }
        super.onDestroy();
    }

    /**
     * If the service is not running, this leaves serviceAction unchanged.
     */
    public static void onStopRequested(BaseActivity<?> sender) {
        // Only sets the flag; the service stops the next time onStartCommand or handleCommand
        // reads it.
        if (!AppUtils.isServiceStopped(sender, InDoorTrackingService.class)) {
            serviceAction = "ACTION_STOP_FOREGROUND_SERVICE";
        }
    }

    public void handleCommand() {
        if ("ACTION_START_FOREGROUND_SERVICE".equals(serviceAction)) {
            Runnable trackingTask = new TrackingTask(this);
            // TrackingTask gets this service and first runs 5000 ms after the start command.
            handler.postDelayed(trackingTask, 5000);

            devices.clear();
            Context locationContext = getApplicationContext();
            // A location mode of 0 means location is off, which is also the value kept when the
            // setting is missing.
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(locationContext.getContentResolver(), "location_mode");
            } catch (Settings.SettingNotFoundException e) {
                // a missing setting is treated as location services being off
            }
            if (locationMode != 0) {
                if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    // bind this service as a beacon consumer; onBeaconServiceConnect starts ranging
                    beaconManager.bind(this);
                } else {
                    // Only asks for Bluetooth; ranging does not start in this call, so a later
                    // start command is needed to bind.
                    BluetoothEnabler.enableBluetooth(this);
                }
            } else {
                if (locationPromptCountdown < 1) {
                    locationPromptCountdown = 5;
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

        } else {
            // Any action other than the start action, null included, shuts the service down.
            serviceAction = "ACTION_STOP_FOREGROUND_SERVICE";
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public void onBeaconServiceConnect() {
        // Clearing first keeps repeated binds from stacking several notifiers that would each
        // record every sighting.
        beaconManager.removeAllRangeNotifiers();
        beaconManager.addRangeNotifier(new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
                if (beacons.size() > 0) {
                    Log.i(className, "The first beacon I see is about " + beacons.iterator().next().getDistance() + " meters away.");
                    for (final var beacon : beacons) {
                        BeaconDevice device = new BeaconDevice();
                        device.setDeviceUUID(String.valueOf(beacon.getId1()));
                        device.setMajor(beacon.getId2().toInt());
                        device.setMinor(beacon.getId3().toInt());
                        device.setRssi(beacon.getRssi());
                        devices.add(device);

                        for (Tag tag : tags) {
                            // The key is UUID:major:minor against a fixed UUID plus the tag serial
                            // number, so a serial of "12:7" matches a beacon with major 12 and
                            // minor 7.
                            if ((device.getDeviceUUID() + ":" + device.getMajor() + ":" + device.getMinor()).equals("47415445-494f-5f4e-414e-5f4d45594552:" + tag.getSerialNumber())) {
                                double rssi = device.getRssi();
                                Integer rssiCalibration = tag.getRssiCalibration();
                                if (rssiCalibration == null) {
                                    // Without a calibration, -75 is taken as the RSSI at one
                                    // meter.
                                    rssiCalibration = -75;
                                }
                                // distance estimate from the calibrated RSSI
                                float metersDistance = (float) Math.pow(10.0, (rssiCalibration.intValue() - rssi) / 20.0);

                                // The widest configured band sets the cutoff, falling back from
                                // far to middle to near when a band is 0.
                                int maxDistance = tag.getDistanceFarMax();
                                if (maxDistance == 0) {
                                    maxDistance = tag.getDistanceMiddleMax();
                                }
                                if (maxDistance == 0) {
                                    maxDistance = tag.getDistanceNearMax();
                                }

                                Distance distance;
                                if (maxDistance != 0) {
                                    if (!(maxDistance >= metersDistance)) {
                                        // Skips only this tag; the loop moves on to the next tag
                                        // for the same beacon.
                                        continue;
                                    }
                                    distance = Distance.Unknown;
                                    // With near 2, middle 5 and far 10, an estimate of 3 m is
                                    // Middle and 10 m is Far; a band of 0 is ignored.
                                    if (tag.getDistanceNearMax() != 0 && metersDistance <= tag.getDistanceNearMax()) {
                                        distance = Distance.Near;
                                    } else if (tag.getDistanceMiddleMax() != 0 && metersDistance <= tag.getDistanceMiddleMax()) {
                                        distance = Distance.Middle;
                                    } else if (tag.getDistanceFarMax() != 0 && metersDistance <= tag.getDistanceFarMax()) {
                                        distance = Distance.Far;
                                    }
                                } else {
                                    // With no band configured, the sighting is recorded as Unknown
                                    // at any distance.
                                    distance = Distance.Unknown;
                                }

                                recordDetection(tag, device, metersDistance, distance);
                            }
                        }

                        // This runs after every beacon in the batch, and on ties the earliest
                        // record in the list stays nearest.
                        if (trackingDataList.size() > 0) {
                            nearestData = trackingDataList.get(0);

                            for (int i = 0; i < trackingDataList.size(); i++) {
                                if (trackingDataList.get(i).getMetersDistance() < nearestData.getMetersDistance()) {
                                    nearestData = trackingDataList.get(i);
                                }
                            }
                        } else {
                            nearestData = null;
                        }
                    }
                }
            }
        });

        try {
            // Null identifiers make the region match every beacon that the parsers decode.
            Region rangingRegion = new Region("myRangingUniqueId", null, null, null);
            // start ranging in the region
            beaconManager.startRangingBeaconsInRegion(rangingRegion);
        } catch (RemoteException e) {
            ErrorReporter.logError(className, e.getMessage());
        }
    }

    public final void startForegroundNotification() {
        final var notification = AppUtil.createForegroundNotification(this, R.drawable.ic_24dp_beacon, getString(R.string.title_indoor_tracking_service));
        // Fails fast, because neither startForeground nor the scanning setup can use a null
        // notification.
        Objects.requireNonNull(notification, "Notification cannot be null");
        // The beacon manager's scanning may only be configured while no consumer is bound.
        if (!beaconManager.isAnyConsumerBound()) {
            beaconManager.setEnableScheduledScanJobs(false);
            // Notification id 105 is shared with startForeground so that the scanner and the
            // service post the same notification.
            beaconManager.enableForegroundServiceScanning(notification, 105);
        }
        startForeground(105, notification);
    }

    public final void recordDetection(Tag tag, BeaconDevice device, float metersDistance, Distance distance) {
        InDoorTrackingData originalData = null;
        // Stored major and minor are strings; if several records match, the last one in the list
        // wins.
        for (var data : trackingDataList) {
            if ((device.getDeviceUUID() + ":" + device.getMajor() + ":" + device.getMinor()).equals("47415445-494f-5f4e-414e-5f4d45594552:" + data.getMajor() + ":" + data.getMinor())) {
                originalData = data;
            }
        }

        // A match is updated in place, so its entry keeps its position in the list and is never
        // duplicated.
        final var data = originalData != null ? originalData : new InDoorTrackingData();
        data.setTag(tag);
        data.setMajor(String.valueOf(device.getMajor()));
        data.setMinor(String.valueOf(device.getMinor()));
        if (originalData == null) {
            trackingDataList.add(data);
        }
        data.setRssi(device.getRssi());
        data.setSeenDate(new Date());
        data.setMetersDistance(metersDistance);
        data.setDistance(distance);
    }

    public final void launchTaskActivity(Class<?> activity) {
        boolean active = InDoorTrackingTaskActivity.isVisible;
        // The flag isTaskPending is cleared before launching, so only one launch happens each time it is set.
        if (trackingData != null && !InDoorTrackingTaskActivity.isVisible && InDoorTrackingTaskActivity.isTaskPending) {
            InDoorTrackingTaskActivity.isTaskPending = false;
            boolean menuActive = MenuActivity.isActive;

            final var inDoorTracking = new InDoorTracking();
            inDoorTracking.setInDoorTrackingData(trackingData);
            inDoorTracking.setTaskWithGroups(taskWithGroups);

            Bundle bundle = new Bundle();
            bundle.putSerializable(InDoorTrackingTaskActivity.EXTRA_IN_DOOR_TRACKING_DATA, inDoorTracking);

            final var intent = new Intent(getApplicationContext(), activity);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra(InDoorTrackingTaskActivity.EXTRA_IN_DOOR_TRACKING, true);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public final void startIdleCountdown(){
        if(idleCountdown != null) {
            idleCountdown.cancel();
        }
        // The tag's idle countdown is in seconds; 30 gives a 30000 ms timer ticking every second,
        // and calling this again cancels the old timer, which restarts the idle wait.
        idleCountdown = new CountDownTimer(trackingData.getTag().getIdleCountdown()*1000, 1000) {
            public void onTick(long millisUntilFinished) {
                long second = (millisUntilFinished / 1000);
                idle = false;
            }

            public void onFinish() {
                idle = true;
            }
        };
        idleCountdown.start();
    }

    public final void startSessionCountdown(){
        if(sessionCountdown != null) {
            sessionCountdown.cancel();
        }

        // The length in minutes is AppConstants.licenceVersion, so a value of 2 gives 120000 ms.
        sessionCountdown = new CountDownTimer(AppConstants.licenceVersion*60*1000, 1000) {//1 minute is 60 seconds
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // CountDownTimer.cancel does not call onFinish, so a cancelled idle timer leaves
                // idle at its last value.
                if(idleCountdown !=null) {
                    idleCountdown.cancel();
                }
            }
        };
        sessionCountdown.start();
    }
}
