package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.bravofen.taskware.Behind;
import com.bravofen.taskware.activity.custom.SoundRecorderActivity;
import com.bravofen.taskware.activity.scanner.NfcScannerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** J18 scanners and capture: a scanned NFC tag comes back as "CODE"; a sound recording as "PATH". */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    @BeforeClass
    public static void startServer() {
        Behind.start();
    }

    @Test
    public void nfcScannerReturnsTheTagIdAsCode() {
        Behind.login("ali.kaya@ornek-guvenlik.example", "Ali12345");
        ActivityController<NfcScannerActivity> scanner = Robolectric.buildActivity(NfcScannerActivity.class).setup();
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[] {0x04, (byte) 0xA1, 0x2B}),
                ClassParameter.from(int[].class, new int[0]),
                ClassParameter.from(Bundle[].class, new Bundle[0]),
                ClassParameter.from(long.class, 0L));

        scanner.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        ShadowActivity shadow = Shadows.shadowOf(scanner.get());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("04a12b", shadow.getResultIntent().getStringExtra("CODE"));
        assertTrue(scanner.get().isFinishing());
    }

    @Test
    public void soundRecorderReturnsTheRecordingPath() {
        Behind.login("ali.kaya@ornek-guvenlik.example", "Ali12345");
        SoundRecorderActivity recorder = Robolectric.buildActivity(SoundRecorderActivity.class).setup().get();
        Behind.tap(recorder.binding.ibSoundRecorder);
        Behind.tap(recorder.binding.ibSoundRecorder);
        Behind.tap(recorder.binding.ivOk);
        ShadowActivity shadow = Shadows.shadowOf(recorder);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(recorder.recorder.outputFile.getAbsolutePath(), shadow.getResultIntent().getStringExtra("PATH"));
    }
}
