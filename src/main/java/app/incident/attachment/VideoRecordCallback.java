/*
 * Receives the finished recording from the app's camera screen and, when a result is present, has
 * the fragment process the video.
 */
package app.incident.attachment;

import java.lang.ref.WeakReference;

import app.ui.components.CameraCallbackAdapter;
import com.otaliastudios.cameraview.VideoResult;

public class VideoRecordCallback extends CameraCallbackAdapter {
    public final CreateIncidentAttachmentsFragment fragment;

    public VideoRecordCallback(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoResult(VideoResult videoPath) {
        String tag = CreateIncidentAttachmentsFragment.TAG;
        tag = CreateIncidentAttachmentsFragment.TAG;

        // A null result returns early, so processVideo runs only for a recording the camera screen
        // actually reported.
        WeakReference<VideoResult> imgRef = videoPath != null ? new WeakReference<>(videoPath) : null;
        VideoResult callbackImg = (imgRef != null) ? imgRef.get() : null;
        if (callbackImg == null) {
            return;
        }

        fragment.processVideo();
    }
}
