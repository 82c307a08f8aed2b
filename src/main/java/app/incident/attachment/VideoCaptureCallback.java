/*
 * Called once the captured picture has been written to its file; it then has the owning callback's
 * fragment compress the image.
 */
package app.incident.attachment;

import java.io.File;

import com.otaliastudios.cameraview.FileCallback;

public final class VideoCaptureCallback implements FileCallback {
    public final PhotoCaptureCallback owner;

    public VideoCaptureCallback(PhotoCaptureCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFileReady(File outputFile) {
        owner.fragment.compressImage();
    }
}
