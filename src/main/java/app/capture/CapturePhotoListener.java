package app.capture;

import android.view.View;
import android.widget.Toast;

import com.bravofen.taskware.activity.custom.CameraActivity;
import com.otaliastudios.cameraview.CameraView;

public final class CapturePhotoListener implements View.OnClickListener {

    private final CameraActivity activity;

    public CapturePhotoListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final CameraActivity a = activity;
        // A click is ignored while a picture is being taken, so no toast is shown and no capture is
        // requested.
        if (a.binding.camera.isTakingPicture()) return;
        Toast.makeText(a.getApplicationContext(), "Capturing picture...", Toast.LENGTH_SHORT).show();
        CameraView camera = a.binding.camera;
        camera.takePicture();
    }
}
