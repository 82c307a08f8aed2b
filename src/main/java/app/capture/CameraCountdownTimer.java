/*
 * Counts down a video recording on the camera screen, showing the whole seconds left in the
 * countdown text and stopping the camera's video when time runs out.
 */
package app.capture;

import android.os.CountDownTimer;

import com.bravofen.taskware.activity.custom.CameraActivity;
import com.otaliastudios.cameraview.CameraView;

public class CameraCountdownTimer extends CountDownTimer {

    private final CameraActivity activity;

    public CameraCountdownTimer(CameraActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 4999 ms left shows 4; once it reaches 1 or less,
        // the activity's cancelled flag is set.
        int progress = (int) (millisUntilFinished / 1000);
        activity.binding.tvCountdownTimer.setText(String.valueOf(progress));
        if (progress <= 1) {
            activity.cancelled = true;
        }
    }

    @Override
    public void onFinish() {
        // Stops the recording as the stop branch of RecordVideoListener does.
        CameraView camera = activity.binding.camera;
        camera.stopVideo();
    }
}
