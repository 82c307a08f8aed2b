/*
 * Supplies empty bodies for the picture, video and cancel callbacks of
 * CameraActivity.ResultCallback, so an anonymous subclass overrides only the results it cares
 * about.
 */
package app.ui.components;

import com.bravofen.taskware.activity.custom.CameraActivity;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

public abstract class CameraCallbackAdapter implements CameraActivity.ResultCallback {

    @Override
    public void onPictureResult(PictureResult result) {

    }

    @Override
    public void onVideoResult(VideoResult result) {

    }

    @Override
    public void onCancelled() {

    }
}
