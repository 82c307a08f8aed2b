/*
 * Starts or stops a video on the camera screen, using the activity's recordingStarted flag as the
 * toggle. Starting asks the camera for a video limited to AppConstants.shortTimeout seconds and
 * starts a CameraCountdownTimer that shows the seconds left. Stopping sets cancelled, releases the
 * recording UI and stops the video.
 */
package app.capture;

import android.view.View;
import android.widget.Toast;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.custom.CameraActivity;
import com.otaliastudios.cameraview.CameraView;

import app.config.AppConstants;


import java.io.File;

public final class RecordVideoListener implements View.OnClickListener {

    private final CameraActivity activity;

    public RecordVideoListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final CameraActivity a = activity;

        if (a.recordingStarted) {
            // Stop recording
            a.cancelled = true;
            a.releaseRecordingUi();
            a.binding.camera.stopVideo();
        } else {
            // Start recording
            a.recordingStarted = true;
            a.binding.ivCapture.setImageResource(R.drawable.ic_48dp_stop);
            Toast.makeText(a.getApplicationContext(), a.getString(R.string.recording), Toast.LENGTH_SHORT).show();
            CameraView camera = a.binding.camera;
            File outputFile = CameraActivity.outputFile;
            // shortTimeout is in seconds, so a value of 10 gives a 10000 ms limit.
            int durationMillis = AppConstants.shortTimeout * 1000;
            camera.takeVideo(outputFile, durationMillis);
            // The timer runs one second longer than the video limit and ticks every 1000 ms. With
            // shortTimeout 10 it counts down 11000 ms.
            a.countdownTimer = new CameraCountdownTimer(a, (AppConstants.shortTimeout + 1) * 1000, 1000).start();
            a.binding.ivRecording.setAnimation(a.blinkAnimation);
        }
    }
}
