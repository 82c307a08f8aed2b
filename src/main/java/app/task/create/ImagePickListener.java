/*
 * Click handler that sets the shared static MediaCaptureFragment.mediaType to Image and then
 * starts picture capture on the attachments fragment.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.data.enums.AttachmentMediaType;

import app.attachment.capture.MediaCaptureFragment;

public final class ImagePickListener implements View.OnClickListener {
    public final AttachmentsFragment fragment;

    public ImagePickListener(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The static type is set first so that it is already in place when capturePicture runs.
        MediaCaptureFragment.mediaType = AttachmentMediaType.Image;
        fragment.capturePicture();
    }
}
