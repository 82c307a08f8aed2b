/*
 * Gallery option of the photo dialog. It sets the shared static media type to image before opening
 * a picker for image types, so later result handling treats the pick as a photo.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.data.enums.AttachmentMediaType;

import app.attachment.capture.MediaCaptureFragment;

public final class ImagePickClickListener implements View.OnClickListener {
    public final AttachmentsFragment owner;

    public ImagePickClickListener(AttachmentsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        /* pick from gallery */
        MediaCaptureFragment.mediaType = AttachmentMediaType.Image;
        owner.pickFromGallery("image/*");
    }
}
