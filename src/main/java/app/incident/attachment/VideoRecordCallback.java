package app.incident.attachment;

import java.lang.ref.WeakReference;

import app.ui.components.CameraCallbackAdapter;
import g.s.a.w;

public class VideoRecordCallback extends CameraCallbackAdapter {
    public final CreateIncidentAttachmentsFragment fragment;

    public VideoRecordCallback(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(w videoPath) {
        String tag = CreateIncidentAttachmentsFragment.TAG;
        tag = CreateIncidentAttachmentsFragment.TAG;

        // A null result is ignored. Otherwise handleVideoResult runs, which takes no argument.
        WeakReference<w> imgRef = videoPath != null ? new WeakReference<>(videoPath) : null;
        w callbackImg = (imgRef != null) ? imgRef.get() : null;
        if (callbackImg == null) {
            return;
        }

        fragment.handleVideoResult();
    }
}
