/*
 * Receives the picture taken on the camera screen and writes it to the fragment's shared current
 * file. Once the file is written, VideoCaptureCallback has the fragment compress it.
 */
package app.incident.attachment;

import java.lang.ref.WeakReference;

import app.ui.components.CameraCallbackAdapter;
import com.otaliastudios.cameraview.PictureResult;

public class PhotoCaptureCallback extends CameraCallbackAdapter {
    public final CreateIncidentAttachmentsFragment fragment;

    public PhotoCaptureCallback(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPictureResult(PictureResult image) {
        // A null result returns early, so no file is written and no compression starts.
        WeakReference<PictureResult> imgRef = image != null ? new WeakReference<>(image) : null;
        PictureResult callbackImg = (imgRef != null) ? imgRef.get() : null;
        if (callbackImg == null) {
            return;
        }

        callbackImg.toFile(CreateIncidentAttachmentsFragment.currentFile, new VideoCaptureCallback(this));
    }
}
