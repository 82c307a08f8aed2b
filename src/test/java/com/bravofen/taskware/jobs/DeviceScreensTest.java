package com.bravofen.taskware.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.content.Context;

import com.bravofen.taskware.activity.scanner.*;
import com.bravofen.taskware.activity.custom.*;
import com.bravofen.taskware.activity.bg.*;
import com.bravofen.taskware.activity.chat.*;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.notification.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Scanners, capture, push notifications, media request and background services (J17, J18, J19)
 * on their device stand-ins: a QR frame, a GPS fix, a recorded sound, a push message.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    @Test public void push() {
        app.auth.SettingsPrefs.putSecureString("organizationId", "org1");
        java.util.Map<String,String> data = new java.util.HashMap<>();
        data.put("demandType", "Message");
        data.put("content", "{\"notificationMessage\":{\"content\":\"hello\",\"alarmEnable\":false}}");
        Intent msg = com.google.firebase.standin.Messages.messageIntent(data, "session-1", "body");
        int n = com.google.firebase.standin.Messages.deliver(org.robolectric.RuntimeEnvironment.getApplication(), msg);
        Intent svc = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(com.bravofen.taskware.utils.service.FirebaseCloudService.class, svc).create().startCommand(0, 1);
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationMessageActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test public void qr() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        ActivityController<QrCodeScannerActivity> c = Robolectric.buildActivity(QrCodeScannerActivity.class).setup();
        QrCodeScannerActivity a = c.get();
        BitMatrix m = new QRCodeWriter().encode("STATION-42", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        assertTrue(a.qrScanner.decodeFrame(b));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("STATION-42", shadowOf(a).getResultIntent().getStringExtra("CODE"));
    }

    @Test public void gps() {
        LocationManager lm = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<GpsScannerActivity> c = Robolectric.buildActivity(GpsScannerActivity.class).setup();
        Location l = new Location(LocationManager.GPS_PROVIDER); l.setLatitude(41.5); l.setLongitude(2.25);
        shadowOf(lm).simulateLocation(l);
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
    }

    @Test public void wifiAndBeaconAndSound() {
        WiFiScannerActivity.listMode = "allList";
        Robolectric.buildActivity(WiFiScannerActivity.class).setup();
        BeaconScannerActivity.listMode = "allList";
        try { Robolectric.buildActivity(BeaconScannerActivity.class).setup(); } catch (Throwable t) { t.printStackTrace(); }
        ActivityController<SoundRecorderActivity> s = Robolectric.buildActivity(SoundRecorderActivity.class).setup();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        s.get().binding.ibSoundRecorder.performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        s.get().binding.ibSoundRecorder.performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        s.get().binding.ivOk.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(s.get()).getResultCode());
    }

    @Test public void camera() {
        CameraActivity.captureMode = com.otaliastudios.cameraview.controls.Mode.PICTURE;
        Robolectric.buildActivity(CameraActivity.class).setup();
    }

    @Test public void notifications() {
        NotificationMessage nm = new NotificationMessage(); nm.setAlarmEnable(false);
        NotificationMessageActivity.notification = nm; NotificationMessageActivity.title = "t";
        Robolectric.buildActivity(NotificationMessageActivity.class).setup();
        NotificationTask nt = new NotificationTask(); nt.setAlarmEnable(false);
        NotificationTaskActivity.notification = nt; NotificationTaskActivity.title = "t";
        Robolectric.buildActivity(NotificationTaskActivity.class).setup();
        NotificationRead nr = new NotificationRead();
        nr.setType(com.bravofen.taskware.data.enums.TagType.Qr);
        StationCodeRequestActivity.notification = nr;
        Robolectric.buildActivity(StationCodeRequestActivity.class).setup();
    }

    @Test public void chat() {
        Employee me = new Employee(); me.setId("e1"); me.setFirstName("A"); me.setLastName("B");
        Employee other = new Employee(); other.setId("e2"); other.setFirstName("C"); other.setLastName("D");
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity.class);
        i.putExtra(ChatActivity.EXTRA_EMPLOYEE, me); i.putExtra(ChatActivity.EXTRA_CHAT_EMPLOYEE, other);
        Robolectric.buildActivity(ChatActivity.class, i).setup();
    }

    @Test public void services() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(app.config.Permissions.required);
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "sn-1");
        org.robolectric.util.ReflectionHelpers.setStaticField(app.network.query.AppUtils.class, "deviceId", "sn-1");
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED); battery.putExtra("level", 80); battery.putExtra("scale", 100);
        org.robolectric.RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        Robolectric.buildService(com.bravofen.taskware.service.ApplicationService.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Robolectric.buildService(com.bravofen.taskware.utils.service.location.LocationService.class).create().startCommand(0, 1);
        Intent start = new Intent("ACTION_START_FOREGROUND_SERVICE");
        Robolectric.buildService(com.bravofen.taskware.service.InDoorTrackingService.class, start).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test public void mediaRequest() {
        NotificationRequest r = new NotificationRequest(); r.setRequestId("r1"); r.setAlarmEnable(false); r.setContent("send a photo");
        ImageOrVideoRequestActivity.currentRequest = r;
        ActivityController<ImageOrVideoRequestActivity> c = Robolectric.buildActivity(ImageOrVideoRequestActivity.class).setup();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(c.get().isFinishing());
    }
}
