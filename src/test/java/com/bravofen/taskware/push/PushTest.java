package com.bravofen.taskware.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.activity.custom.CameraActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.BootActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.activity.bg.NotificationMessageActivity;
import com.bravofen.taskware.activity.bg.NotificationTaskActivity;
import com.bravofen.taskware.activity.bg.StationCodeRequestActivity;
import com.bravofen.taskware.activity.scanner.QrCodeScannerActivity;
import com.bravofen.taskware.utils.service.FirebaseCloudService;
import com.google.firebase.firestore.FirestoreStore;
import com.google.firebase.standin.Messages;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

/** Push notifications (and the QR scanner as the station-code request uses it). */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends SeededTest {

    @Before
    public void signedIn() {
        Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
    }

    /** Delivers a push as the system does (receiver, then the messaging service); the activity it opens. */
    private static Intent push(String demandType, String content, String title) {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> data = new HashMap<>();
        data.put("demandType", demandType);
        data.put("content", content);
        // the login's own start of the messaging service (its new FCM token) is not this push
        shadowOf(app).clearStartedServices();
        assertEquals(1, Messages.deliver(app, Messages.messageIntent(data, title, "")));
        Robolectric.buildService(FirebaseCloudService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void stationCodeRequestScansQrAndWritesTheCode() throws Exception {
        Intent open = push("Read", "{\"notificationRead\":{\"readId\":\"R-7\",\"type\":\"Qr\",\"content\":\"Okut\",\"alarmEnable\":false}}", "Okuma");
        assertEquals(StationCodeRequestActivity.class.getName(), open.getComponent().getClassName());
        StationCodeRequestActivity request = Robolectric.buildActivity(StationCodeRequestActivity.class, open).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(request).getNextStartedActivityForResult();
        assertEquals(QrCodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

        QrCodeScannerActivity scanner = Robolectric.buildActivity(QrCodeScannerActivity.class, scan.intent).setup().get();
        BitMatrix matrix = new QRCodeWriter().encode("ST-0042", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        assertTrue(scanner.qrScanner.decodeFrame(frame));
        assertTrue(scanner.isFinishing());
        shadowOf(request).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        String path = "task/default/organization/" + Flow.ORG + "/readStationCode";
        assertTrue(Flow.waitFor(() -> FirestoreStore.get().readCollection(path).size() == 1));
        Map<String, Object> read = FirestoreStore.get().readCollection(path).values().iterator().next();
        assertEquals("ST-0042", read.get("stationCode"));
        assertEquals("R-7", read.get("requestId"));
        assertEquals("ST-0042", request.binding.tvCode.getText().toString());
    }

    @Test
    public void photoRequestIsCapturedUploadedAndAnswered() throws Exception {
        Intent open = push("Request", "{\"notificationRequest\":{\"requestId\":\"Q-1\",\"type\":\"Image\",\"content\":\"Kapıyı çek\",\"alarmEnable\":false}}", "İstek");
        assertEquals(ImageOrVideoRequestActivity.class.getName(), open.getComponent().getClassName());
        ImageOrVideoRequestActivity request = Robolectric.buildActivity(ImageOrVideoRequestActivity.class, open).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tet_message)).setText("Kapı kapalı");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent camera = shadowOf(request).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();

        Flow.takePicture(shot);
        assertTrue(shot.isFinishing());

        String path = "task/default/organization/" + Flow.ORG + "/demandResult";
        assertTrue(Flow.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return FirestoreStore.get().readCollection(path).size() == 1;
        }));
        Map<String, Object> answer = FirestoreStore.get().readCollection(path).values().iterator().next();
        assertEquals("Q-1", answer.get("requestId"));
        assertEquals("Kapı kapalı", answer.get("message"));
        assertTrue(new File(java.net.URI.create((String) answer.get("path"))).length() > 0);
    }

    @Test
    public void messagePushShowsItsTextInADialog() {
        Intent open = push("Message", "{\"notificationMessage\":{\"messageId\":\"M-1\",\"content\":\"Nöbet değişti\",\"alarmEnable\":true}}", "Duyuru");
        assertEquals(NotificationMessageActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(NotificationMessageActivity.class, open).setup();
        assertTrue(Flow.dialogTexts().contains("Nöbet değişti"));
        assertTrue(Flow.dialogTexts().contains("Duyuru"));
    }

    @Test
    public void taskPushRestartsTheAppWithTheTaskPending() {
        Intent open = push("Task", "{\"notificationTask\":{\"taskId\":\"6f1c2a10-0000-4000-8000-0000000000f1\",\"content\":\"Devriye zamanı\",\"alarmEnable\":false}}", "Görev");
        assertEquals(NotificationTaskActivity.class.getName(), open.getComponent().getClassName());
        NotificationTaskActivity notice = Robolectric.buildActivity(NotificationTaskActivity.class, open).setup().get();
        assertTrue(Flow.dialogTexts().contains("Devriye zamanı"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BootActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());

        // The task waits for the menu (MenuFragment hands it to My tasks, which opens it).
        assertEquals("6f1c2a10-0000-4000-8000-0000000000f1", AppConfig.instance.pendingTaskId);

        // The same push again, cancelled: nothing waits for the next login.
        open = push("Task", "{\"notificationTask\":{\"taskId\":\"6f1c2a10-0000-4000-8000-0000000000f1\",\"content\":\"Devriye zamanı\",\"alarmEnable\":false}}", "Görev");
        NotificationTaskActivity dismissed = Robolectric.buildActivity(NotificationTaskActivity.class, open).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dismissed.isFinishing());
        assertNull(AppConfig.instance.pendingTaskId);
    }
}
