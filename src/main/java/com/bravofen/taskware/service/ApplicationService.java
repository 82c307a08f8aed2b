/*
 * Runs as a sticky foreground service that keeps reporting the device's live state to Firestore
 * while it runs. Each start resets and rebuilds its pieces. These are a realtime connection
 * listener that records online and offline times in static fields, a battery receiver, a device
 * listener and four application-document snapshot listeners, a status timer that builds a
 * DeviceStatusDTO and merges it into the organization's deviceStatus document, a one-second expiry
 * check that broadcasts expireAction, and a kiosk check. The kiosk check polls every 500 ms on
 * Android O and later and uses a package add/remove receiver before it. The static report methods
 * write under the organization id held in SettingsPrefs and write nothing remote when it is
 * absent. onDestroy tears the same pieces down.
 */
package com.bravofen.taskware.service;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.LicenceType;
import com.bravofen.taskware.data.req.AvailableLauncherAppReportDTO;
import com.bravofen.taskware.data.req.DeviceStatusDTO;
import com.bravofen.taskware.data.req.PhoneNumberDTO;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.utils.receiver.PackageReceiver;
import com.bravofen.taskware.utils.service.location.LocationService;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.SetOptions;

import app.util.StringHelper;
import app.config.AppConstants;
import app.network.AppRepositories;
import app.repository.firestore.DeviceStatusFailureListener;
import app.repository.firestore.DeviceStatusSuccessListener;
import app.repository.firestore.LauncherAppReportFailureListener;
import app.repository.firestore.LauncherAppReportSuccessListener;
import app.repository.firestore.PhoneNumberFailureListener;
import app.repository.firestore.PhoneNumberSuccessListener;
import app.taskware.util.AppUtil;
import app.service.listener.DeviceEventListener;
import app.service.listener.KeyCodePttListener;
import app.service.listener.KeyCodeSosListener;
import app.service.listener.LightVersionListener;
import app.service.listener.ReleaseEventListener;
import app.network.query.AppUtils;
import app.network.query.DeviceIdentity;
import app.battery.alarm.BatteryReceiver;
import app.ui.components.SelectionHandler;
import app.auth.SettingsPrefs;

import java.util.Timer;
import java.util.TimerTask;

public class ApplicationService extends Service {

    /**
     * Employee whose id goes into launcher-availability reports; while null, reports leave
     * employeeId unset.
     */
    public static Employee currentEmployee;

    /**
     * Each of the three timers is cancelled and replaced on every onStartCommand, so repeated
     * starts do not stack two schedules.
     */
    public Timer statusTimer = new Timer();
    public Timer expireTimer = new Timer();
    public BatteryReceiver batteryReceiver;
    public Timer kioskTimer = new Timer();
    public PackageReceiver packageReceiver;
    /**
     * Broadcast action sent by the expire timer once per second after the stored expireDate has
     * passed.
     */
    public static final String expireAction = StringHelper.appendClassName(ApplicationService.class, new StringBuilder(), "_EXPIRE_DATE_TIME_NOTIFICATION");
    /**
     * Static so the connection listener and the status timer share them; both start at class-load
     * time, so a report sent before any connection event carries that time for both.
     */
    public static long lastOnlineTime = System.currentTimeMillis(), lastOfflineTime = System.currentTimeMillis();
    /**
     * Throttle stamp for status writes; because it starts at construction time, the first write
     * waits about half of alertThreshold seconds rather than happening on the first timer tick.
     */
    public long lastStatusSentTime = System.currentTimeMillis();
    /**
     * Last value seen by the realtime connection listener; false until the first event arrives.
     */
    public static boolean online;
    /**
     * Kept so removeListeners can detach them before a restart re-adds them, and again in
     * onDestroy.
     */
    public ListenerRegistration releaseTaskListener, keyCodePttListener, keyCodeSosListener, deviceListener, lightVersionListener;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Records each realtime connection change: sets online and stamps lastOnlineTime or
     * lastOfflineTime with the event time, which the status timer uses both to decide whether to
     * report and as report content.
     */
    public final SelectionHandler connectionListener = new SelectionHandler() {

        @Override
        public void onSelected(DataSnapshot dataSnapshot) {

            Boolean connected = dataSnapshot.getValue(Boolean.class);
            online = connected;
            long now = System.currentTimeMillis();
            if (online)
                lastOnlineTime = now;
            else
                lastOfflineTime = now;
        }
    };

    /**
     * Passed to requestConnection and requestDisconnection; the result is ignored.
     */
    public final SelectionHandler emptyListener = new SelectionHandler() {
        @Override
        public void onSelected(DataSnapshot dataSnapshot) {

        }
    };

    /**
     * Handlers for the device document and the four application documents, each given this
     * service.
     */
    public final EventListener<DocumentSnapshot> releaseTaskHandler = new ReleaseEventListener(this);
    public final EventListener<DocumentSnapshot> keyCodePttHandler = new KeyCodePttListener(this);
    public final EventListener<DocumentSnapshot> keyCodeSosHandler = new KeyCodeSosListener(this);
    public final EventListener<DocumentSnapshot> deviceHandler = new DeviceEventListener(this);
    public final EventListener<DocumentSnapshot> lightVersionHandler = new LightVersionListener(this);

    @Override
    public void onCreate() {

        super.onCreate();
        String channel = getClass().getSimpleName();
        Notification notification = AppUtil.createForegroundNotification(this, R.drawable.ic_notification_task, getString(R.string.task_service));
        // Notification id 1 is also used by onStartCommand on Android P and later, so both calls
        // refer to the same notification.
        startForeground(1, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Notification notification = AppUtil.createForegroundNotification(this, R.drawable.ic_notification_task, getString(R.string.task_service));
            startForeground(1, notification);
        }

        //online
        AppRepositories repositories = AppRepositories.instance;
        repositories.realtimeRepository.addConnectionListener(connectionListener);
        repositories.realtimeRepository.requestConnection(emptyListener);

        // Unregister the receiver from an earlier start so repeated starts keep a single
        // registration.
        if (batteryReceiver != null)
            unregisterReceiver(batteryReceiver);

        batteryReceiver = new BatteryReceiver();
        IntentFilter intentFilter2 = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, intentFilter2);

        // Detach listeners from an earlier start before registering new ones, so each document has
        // one active listener.
        removeListeners();

        deviceListener = repositories.deviceRepository.queryDevice(AppUtils.getDeviceId(), deviceHandler);
        releaseTaskListener = FirebaseFirestore.getInstance().collection("application").document("releaseTask").addSnapshotListener(releaseTaskHandler);
        keyCodePttListener = FirebaseFirestore.getInstance().collection("application").document("keyCodePtt").addSnapshotListener(keyCodePttHandler);
        keyCodeSosListener = FirebaseFirestore.getInstance().collection("application").document("keyCodeSos").addSnapshotListener(keyCodeSosHandler);
        lightVersionListener = FirebaseFirestore.getInstance().collection("application").document("lightVersion").addSnapshotListener(lightVersionHandler);

        // Period in seconds: the DEVICE_STATUS_UPDATE_PERIOD_IN_SECONDS setting unless it is -1,
        // otherwise alertThreshold; a stored 30 runs the task every 30000 ms.
        int timerPeriod = AppConstants.alertThreshold;
        if (SettingsPrefs.getInt("DEVICE_STATUS_UPDATE_PERIOD_IN_SECONDS") != -1)
            timerPeriod = SettingsPrefs.getInt("DEVICE_STATUS_UPDATE_PERIOD_IN_SECONDS");

        if (statusTimer != null)
            statusTimer.cancel();
        statusTimer = new Timer();
        // Fixed-rate schedule starting at once; each tick first checks the phone number, then
        // builds and possibly sends a status report.
        statusTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                String phoneNumberStored = SettingsPrefs.getString("PHONE_NUMBER");
                Context applicationContext = ApplicationService.this.getApplicationContext();
                String tag = AppUtils.TAG;
                TelephonyManager phoneManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
                String phoneNumber;
                // Missing permission, empty or masked line numbers count as unknown
                if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                        || (phoneNumber = phoneManager.getLine1Number()) == null || phoneNumber.equals("")
                        || phoneNumber.equals("???????"))
                    phoneNumber = null;
                // Reports only a known number that differs from the one reportPhoneNumber stored,
                // so an unchanged number is sent once.
                if (phoneNumber != null && (phoneNumberStored == null || !phoneNumberStored.equals(phoneNumber)))
                    reportPhoneNumber(ApplicationService.this, phoneNumber);

                // Builds a report while online or within alertThreshold seconds of going offline;
                // with a threshold of 60, a device offline for 45 s still reports, one offline for
                // 70 s does not.
                if (online || (System.currentTimeMillis() - lastOfflineTime < AppConstants.alertThreshold * 1000)) {

                    Context context = ApplicationService.this;

                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                    DeviceStatusDTO deviceStatusDTO = new DeviceStatusDTO();
                    deviceStatusDTO.setDeviceId(AppUtils.getDeviceId());
                    if (telephonyManager != null) {
                        deviceStatusDTO.setOperatorName(telephonyManager.getNetworkOperatorName());
                        String IMEI;
                        // Any failure reading the device identity sends a null IMEI instead of
                        // ending the tick.
                        try {
                            DeviceIdentity deviceIdentity = DeviceIdentity.getInstance(context);
                            IMEI = deviceIdentity.deviceId;
                        } catch (Exception e) {
                            e.getMessage();
                            IMEI = null;
                        }
                        deviceStatusDTO.setImei(IMEI);
                    }

                    deviceStatusDTO.setAppVersionName("2.4");

                    deviceStatusDTO.setAppVersionCode(String.valueOf(16));

                    {
                        // Looks only at the active network: below Android M by its legacy type,
                        // otherwise by transport; no active network gives false.
                        boolean connectedWifi = false;

                        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (cm != null) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                                if (activeNetwork != null) {
                                    connectedWifi = activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                                }
                            }
                            else {
                                android.net.Network activeNetwork = cm.getActiveNetwork();
                                if (activeNetwork != null) {
                                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                                    connectedWifi = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                                }
                            }
                        }
                        deviceStatusDTO.setConnectedWifi(connectedWifi);
                    }

                    {
                        // Same active-network check for cellular; Wi-Fi and mobile are computed
                        // separately, so both can be false, for example on Ethernet.
                        boolean connectedMobile = false;

                        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (cm != null) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                                if (activeNetwork != null) {
                                    connectedMobile = activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
                                }
                            } else {
                                android.net.Network activeNetwork = cm.getActiveNetwork();
                                if (activeNetwork != null) {
                                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                                    connectedMobile = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                                }
                            }
                        }
                        deviceStatusDTO.setConnectedMobile(connectedMobile);
                    }

                    deviceStatusDTO.setBrand(android.os.Build.BRAND);

                    deviceStatusDTO.setModel(android.os.Build.MODEL);

                    deviceStatusDTO.setVersionRelease(Build.VERSION.RELEASE);

                    // Counters cover this app's uid only and use integer division, so 5000 bytes
                    // is reported as 4 KB.
                    deviceStatusDTO.setTxKB(TrafficStats.getUidTxBytes(Process.myUid()) / 1024);

                    deviceStatusDTO.setRxKB(TrafficStats.getUidRxBytes(Process.myUid()) / 1024);

                    // Passing a null receiver returns the current sticky battery intent without
                    // registering anything.
                    Intent intent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

                    {

                        // Percentage from level over scale, e.g. level 45 of scale 200 gives 22.5;
                        // 50 is sent when either extra is missing.
                        float batteryLevel = 50f;
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                        if (level != -1 && scale != -1)
                            batteryLevel = ((float) level / (float) scale) * 100;
                        deviceStatusDTO.setBatteryLevel(batteryLevel);
                    }

                    {
                        // Only USB and AC plugs count as charging; unplugged or any other plug
                        // value, such as wireless, gives false.
                        int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                        boolean isCharging = false;
                        if (status == BatteryManager.BATTERY_PLUGGED_USB || status == BatteryManager.BATTERY_PLUGGED_AC)
                            isCharging = true;
                        deviceStatusDTO.setCharging(isCharging);
                    }

                    {
                        // The name is sent only when both the configured device and its name are
                        // present.
                        Device device = AppConfig.instance.device;
                        if (device != null && device.getName() != null)
                            deviceStatusDTO.setDeviceName(AppConfig.instance.device.getName());
                    }

                    deviceStatusDTO.setBranchId(SettingsPrefs.getSecureString("branchId"));

                    deviceStatusDTO.setDeviceDate(System.currentTimeMillis());
                    deviceStatusDTO.setLastOnlineDate(lastOnlineTime);
                    deviceStatusDTO.setLastOfflineDate(lastOfflineTime);
                    deviceStatusDTO.setLocation(AppUtil.toLatLng(LocationService.lastLocation));

                    // Writes at most once per alertThreshold/2 seconds with integer halving, so a
                    // threshold of 61 gives 30000 ms; the stamp moves before the write, so a
                    // failed or skipped write waits for the next window.
                    if (System.currentTimeMillis() - lastStatusSentTime > AppConstants.alertThreshold / 2 * 1000) {
                        lastStatusSentTime = System.currentTimeMillis();
                        AppRepositories repositories = AppRepositories.instance;
                        String organizationId = SettingsPrefs.getSecureString("organizationId");
                        // Merge write to the document keyed by the device id, so fields outside
                        // the DTO's properties are kept.
                        if (organizationId != null)
                            repositories.accountDocument().collection("organization").document(organizationId)
                                    .collection("deviceStatus").document(deviceStatusDTO.getDeviceId())
                                    .set(deviceStatusDTO, SetOptions.merge())
                                    .addOnSuccessListener(new DeviceStatusSuccessListener(deviceStatusDTO))
                                    .addOnFailureListener(new DeviceStatusFailureListener(deviceStatusDTO));
                    }
                }
            }
        }, 0, timerPeriod * 1000);

        if (expireTimer != null)
            expireTimer.cancel();
        expireTimer = new Timer();
        // Fixed-delay check every second starting at once; -1 means no expiry, and once the date
        // has passed the broadcast repeats every second.
        expireTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                long expireDate = SettingsPrefs.getLong("expireDate");
                if (expireDate != -1L && expireDate < System.currentTimeMillis())
                    sendBroadcast(new Intent(expireAction));
            }
        }, 0, 1L * 1000L);

        // Android O and later poll the kiosk check every 500 ms; earlier versions register
        // PackageReceiver for package added and removed broadcasts instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (kioskTimer != null)
                kioskTimer.cancel();
            kioskTimer = new Timer();
            kioskTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {

                    checkKioskMode();
                }
            }, 0, 500L);
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            if (packageReceiver != null)
                unregisterReceiver(packageReceiver);
            packageReceiver = new PackageReceiver();
            registerReceiver(packageReceiver, filter);
        }

        // START_STICKY lets the system recreate the service after it is killed, and the restart
        // runs this method again, resetting every piece above.
        return START_STICKY;
    }

    /**
     * Copies server device settings into SettingsPrefs, where the kiosk check, expire timer and
     * report methods read KIOSK_MODE, expireDate, organizationId and deviceId.
     */
    public static void applyDeviceSettings(Device device) {

        SettingsPrefs.putBoolean("KIOSK_MODE", device.isKioskMode());
        SettingsPrefs.putInt("CALL_TYPE", device.getCallType());
        SettingsPrefs.putSecureString("organizationId", device.getOrganizationId());
        SettingsPrefs.putLong("expireDate", device.getExpireDate());
        SettingsPrefs.putString("deviceId", device.getDeviceId());

        LicenceType licenceType = device.getLicenceType() == null ? LicenceType.Subscription : device.getLicenceType();
        int limit = AppConstants.defaultLimit;
    }

    /**
     * Reports launcher presence only on change, only while kiosk mode is on, with
     * AVAILABLE_LAUNCHER (default true) as the last known state. If the launcher is missing on the
     * first check, the flag reads true, so it flips to false and reports false. If the launcher is
     * later installed, the flag reads false, so it flips to true and reports true. A launcher
     * present from the start is never reported.
     */
    public static void checkKioskMode() {

        if (SettingsPrefs.getBoolean("KIOSK_MODE", false)) {
            Intent lIntent = AppConfig.instance.getPackageManager().getLaunchIntentForPackage("com.bravofen.launcher");
            if (lIntent == null) {
                if (SettingsPrefs.getBoolean("AVAILABLE_LAUNCHER", true)) {
                    SettingsPrefs.putBoolean("AVAILABLE_LAUNCHER", false);
                    reportLauncherAvailability(false);
                }
            } else {
                if (!SettingsPrefs.getBoolean("AVAILABLE_LAUNCHER", true)) {
                    SettingsPrefs.putBoolean("AVAILABLE_LAUNCHER", true);
                    reportLauncherAvailability(true);
                }
            }
        }
    }

    /**
     * Each report goes to a new document keyed by current time, stored deviceId and the DTO class
     * name, so reports accumulate rather than overwrite; branch and employee ids are set only when
     * known.
     */
    public static void reportLauncherAvailability(boolean available) {

        AvailableLauncherAppReportDTO availableLauncherAppReportDTO = new AvailableLauncherAppReportDTO();
        availableLauncherAppReportDTO.availableLauncher = available;
        availableLauncherAppReportDTO.deviceDate = System.currentTimeMillis();
        availableLauncherAppReportDTO.deviceId = SettingsPrefs.getString("deviceId");
        availableLauncherAppReportDTO.deviceSn = AppUtils.getDeviceId();
        if (SettingsPrefs.getSecureString("branchId") != null)
            availableLauncherAppReportDTO.branchId = SettingsPrefs.getSecureString("branchId");

        Employee employee = ApplicationService.currentEmployee;
        if (employee != null)
            availableLauncherAppReportDTO.employeeId = employee.getId();

        availableLauncherAppReportDTO.location = AppUtil.toLatLng(LocationService.lastLocation);

        AppRepositories repositories = AppRepositories.instance;

        String organizationId = SettingsPrefs.getSecureString("organizationId");
        if (organizationId != null)
            repositories.accountDocument().collection("organization").document(organizationId)
                    .collection("availableLauncherAppReport")
                    .document(System.currentTimeMillis() + "_" + availableLauncherAppReportDTO.deviceId + "_"
                            + AvailableLauncherAppReportDTO.class.getSimpleName())
                    .set(availableLauncherAppReportDTO)
                    .addOnSuccessListener(new LauncherAppReportSuccessListener(availableLauncherAppReportDTO))
                    .addOnFailureListener(new LauncherAppReportFailureListener(availableLauncherAppReportDTO));
    }

    /**
     * Merges the number into the phoneNumber document keyed by the device serial from AppUtils.
     */
    public static void reportPhoneNumber(ApplicationService context, String phoneNumber) {

        PhoneNumberDTO phoneNumberDTO = new PhoneNumberDTO();
        phoneNumberDTO.phoneNumber = phoneNumber;
        phoneNumberDTO.deviceId = SettingsPrefs.getString("deviceId");
        phoneNumberDTO.branchId = SettingsPrefs.getSecureString("branchId");
        phoneNumberDTO.deviceSn = AppUtils.getDeviceId();

        AppRepositories repositories = AppRepositories.instance;
        String organizationId = SettingsPrefs.getSecureString("organizationId");
        if (organizationId != null)
            repositories.accountDocument().collection("organization").document(organizationId)
                    .collection("phoneNumber").document(phoneNumberDTO.deviceSn)
                    .set(phoneNumberDTO, SetOptions.merge())
                    .addOnSuccessListener(PhoneNumberSuccessListener.INSTANCE)
                    .addOnFailureListener(PhoneNumberFailureListener.INSTANCE);

        // Stored whether or not a write happened, so the status timer's comparison will not resend
        // this number.
        SettingsPrefs.putString("PHONE_NUMBER", phoneNumber);
    }

    /**
     * Detaches each registration present; the fields keep the old objects, which onStartCommand
     * replaces right after calling this.
     */
    public final void removeListeners() {

        if (deviceListener != null)
            deviceListener.remove();
        if (releaseTaskListener != null)
            releaseTaskListener.remove();
        if (keyCodePttListener != null)
            keyCodePttListener.remove();
        if (keyCodeSosListener != null)
            keyCodeSosListener.remove();
        if (lightVersionListener != null)
            lightVersionListener.remove();
    }

    /**
     * Undoes what onStartCommand set up; receiver unregistration errors are swallowed, and the
     * kiosk timer is cancelled only on Android O and later, matching where it was scheduled.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        statusTimer.cancel();
        expireTimer.cancel();

        //connected
        AppRepositories repositories = AppRepositories.instance;
        repositories.realtimeRepository.removeConnectionListener(connectionListener);
        repositories.realtimeRepository.requestDisconnection(emptyListener);

        try {
            if (batteryReceiver != null) {
                unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            kioskTimer.cancel();
        } else {
            try {
                if (packageReceiver != null) {
                    unregisterReceiver(packageReceiver);
                    packageReceiver = null;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        AppUtil.stopForegroundCompat(this);

        removeListeners();
    }
}
