package com.bravofen.taskware.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Push-to-talk: holding the menu's microphone records, marks the channel, and the clip is uploaded; another
 * employee's new clip on the channel plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PttTest extends SeededTest {

    private final Object[] channel = new Object[1];

    private MenuActivity menuWatchingChannel() {
        MenuActivity menu = Flow.menu();
        FirebaseDatabase.getInstance().getReference().child("pttChannel").child(menu.pttController.channelId)
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        channel[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        return menu;
    }

    private Map<?, ?> channel() {
        return (Map<?, ?>) channel[0];
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The channel shows the uploaded clip's path, recording over, and the clip is in storage. */
    private void assertClipUploaded(MenuActivity menu) {
        assertTrue(Flow.waitFor(() -> channel() != null && Boolean.FALSE.equals(channel().get("recording"))
                && String.valueOf(channel().get("path")).endsWith(menu.pttController.currentTime + ".mp3")));
        File stored = new File(Uri.parse((String) channel().get("path")).getPath());
        assertEquals(menu.pttController.currentTime + ".mp3", stored.getName());
        assertEquals(3, stored.length());
    }

    @Test
    public void holdRecordsAndReleaseUploads() throws Exception {
        MenuActivity menu = menuWatchingChannel();
        View mic = menu.findViewById(R.id.fab_microphone);

        touch(mic, MotionEvent.ACTION_DOWN);
        assertTrue(Flow.waitFor(() -> channel() != null && Boolean.TRUE.equals(channel().get("recording"))));
        assertTrue(menu.pttController.recordingStarted);
        // Robolectric's MediaRecorder writes nothing: the clip lands at the recorder's path as a device's would
        Files.write(menu.pttController.uploader.outputFile.toPath(), new byte[] {1, 2, 3});
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        touch(mic, MotionEvent.ACTION_UP);
        assertClipUploaded(menu);
        assertEquals(menu.pttController.currentUserId, channel().get("userId"));
    }

    @Test
    public void recordingStopsByItselfAfterThirtySeconds() throws Exception {
        MenuActivity menu = menuWatchingChannel();
        touch(menu.findViewById(R.id.fab_microphone), MotionEvent.ACTION_DOWN);
        Files.write(menu.pttController.uploader.outputFile.toPath(), new byte[] {1, 2, 3});

        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertClipUploaded(menu);
        assertNull(menu.pttController.uploader.recorder);
    }

    @Test
    public void anotherEmployeesNewClipPlays() throws Exception {
        MenuActivity menu = menuWatchingChannel();
        // the channel holds Zeynep's earlier clip, which is not played on listening
        assertTrue(Flow.waitFor(() -> menu.pttController.lastPath != null));

        // her device uploads a new clip and marks the channel with it
        File clip = File.createTempFile("ptt", ".mp3");
        Files.write(clip.toPath(), new byte[] {1, 2, 3});
        String path = Uri.fromFile(clip).toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(100, 0));
        Map<String, Object> update = new HashMap<>();
        update.put("path", path);
        update.put("startDate", System.currentTimeMillis());
        update.put("userId", "6f1c2a10-0000-4000-8000-0000000000e2");
        FirebaseDatabase.getInstance().getReference().child("pttChannel").child(menu.pttController.channelId).updateChildren(update);

        ShadowMediaPlayer player = Shadows.shadowOf(menu.pttController.uploader.player);
        assertTrue(Flow.waitFor(() -> DataSource.toDataSource(path).equals(player.getDataSource())
                && player.getState() == ShadowMediaPlayer.State.STARTED));
    }
}
