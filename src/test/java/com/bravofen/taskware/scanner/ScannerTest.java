package com.bravofen.taskware.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.custom.SoundRecorderActivity;
import com.bravofen.taskware.activity.scanner.GpsScannerActivity;
import com.bravofen.taskware.activity.scanner.NfcScannerActivity;
import com.bravofen.taskware.activity.scanner.WiFiScannerActivity;
import com.bravofen.taskware.data.res.LocCoordinate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import java.util.ArrayList;
import java.util.Collections;

/** Scanners (each returns what the device read under "CODE") and the sound recorder. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest extends SeededTest {

    @Before
    public void signedIn() {
        Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void nfcTagIdComesBackAsHex() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app())).setEnabled(true);
        ActivityController<NfcScannerActivity> controller = Robolectric.buildActivity(NfcScannerActivity.class).setup();
        NfcScannerActivity scanner = controller.get();
        // The system answers the foreground dispatch with the activity's own Intent plus the tag.
        ShadowNfcAdapter nfc = shadowOf(scanner.nfcAdapter);
        assertEquals(scanner, nfc.getEnabledActivity());
        Tag tag = Tag.createMockTag(new byte[]{0x04, (byte) 0xA2, 0x1F, 0x00}, new int[0], new Bundle[0], 1L);
        Intent discovered = new Intent(shadowOf(nfc.getIntent()).getSavedIntent()).setAction(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag);
        controller.newIntent(discovered);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("04a21f00", shadowOf(scanner).getResultIntent().getStringExtra("CODE"));
    }

    @Test
    public void gpsFixComesBackAsCoordinate() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsScannerActivity scanner = Robolectric.buildActivity(GpsScannerActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.0151);
        fix.setLongitude(28.9795);
        shadowOf(manager).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        assertTrue(scanner.isFinishing());
        LocCoordinate code = (LocCoordinate) shadowOf(scanner).getResultIntent().getSerializableExtra("CODE");
        assertEquals(41.0151, code.getLat(), 1e-9);
        assertEquals(28.9795, code.getLog(), 1e-9);
    }

    private static ScanResult network(String ssid, String bssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        return result;
    }

    @Test
    public void wifiScanFindsTheWantedAccessPointOrSaysNotFound() {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(new ArrayList<>(java.util.Arrays.asList(
                network("Lobi", "AA:BB:CC:00:00:01", -70), network("Depo", "AA:BB:CC:00:00:02", -50))));
        WiFiScannerActivity.targetSerialNumber = "aa:bb:cc:00:00:02";
        WiFiScannerActivity found = Robolectric.buildActivity(WiFiScannerActivity.class).setup().get();
        Flow.waitFor(found::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(found).getResultCode());
        assertEquals("AA:BB:CC:00:00:02", shadowOf(found).getResultIntent().getStringExtra("CODE"));

        WiFiScannerActivity.targetSerialNumber = "aa:bb:cc:00:00:09";
        WiFiScannerActivity missing = Robolectric.buildActivity(WiFiScannerActivity.class).setup().get();
        Flow.waitFor(missing::isFinishing);
        assertEquals(2001, shadowOf(missing).getResultCode());
    }

    @Test
    public void soundIsRecordedPlayedBackAndItsPathReturned() {
        SoundRecorderActivity recorder = Robolectric.buildActivity(SoundRecorderActivity.class).setup().get();
        Flow.tap(recorder.binding.ibSoundRecorder);
        assertTrue(recorder.isRecording);
        // the chronometer counts from the moment recording starts
        assertEquals("00:00", recorder.binding.soundRecorderChronometer.getText().toString());
        Flow.tap(recorder.binding.ibSoundRecorder);
        assertEquals(View.VISIBLE, recorder.binding.ibPlay.getVisibility());
        // the device's player plays the recorded clip (one second long)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorder.recorder.outputFile.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo());
        Flow.tap(recorder.binding.ibPlay);
        assertTrue(recorder.isPlaying);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(recorder.isPlaying);
        Flow.tap(recorder.binding.ivOk);
        assertTrue(recorder.isFinishing());
        String path = shadowOf(recorder).getResultIntent().getStringExtra("PATH");
        assertEquals(recorder.recorder.outputFile.getAbsolutePath(), path);
        assertTrue(path.endsWith(".mp3"));
    }

    @Test
    public void theMicrophoneIsFreedWhenRecordingStopsAndWhenTheScreenGoesWhileRecording() {
        ActivityController<SoundRecorderActivity> screen = Robolectric.buildActivity(SoundRecorderActivity.class).setup();
        SoundRecorderActivity recorder = screen.get();
        Flow.tap(recorder.binding.ibSoundRecorder);
        MediaRecorder first = recorder.recorder.recorder;
        Flow.tap(recorder.binding.ibSoundRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());

        Flow.tap(recorder.binding.ibSoundRecorder);
        MediaRecorder second = recorder.recorder.recorder;
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(second).getState());
    }
}
