/*
 * Bridges camera events back to the image request screen: a cancelled capture submits the
 * activity's result at once, while a taken picture is written into the activity's mediaFile and
 * handed to CameraCompressCallback for resizing.
 */
package app.task.listeners;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import app.ui.components.CameraCallbackAdapter;

import java.lang.ref.WeakReference;

public class CameraCaptureListener extends CameraCallbackAdapter {
    public final ImageOrVideoRequestActivity activity;

    @Override
    public void onCancelled() {
        this.activity.submitResult();
    }

    public CameraCaptureListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity) {
        this.activity = imageOrVideoRequestActivity;
    }

    @Override
    public void onPictureResult(com.otaliastudios.cameraview.PictureResult result) {
        WeakReference<com.otaliastudios.cameraview.PictureResult> reference = result != null ? new WeakReference<>(result) : null;
        com.otaliastudios.cameraview.PictureResult captured = reference != null ? reference.get() : null;
        // A null picture result ends here, so nothing is written and no result is submitted.
        if (captured == null) {
            return;
        }
        captured.toFile(this.activity.mediaFile, new CameraCompressCallback(this));
    }
}
