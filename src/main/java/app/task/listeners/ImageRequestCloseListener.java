/*
 * Finishes the image or video request activity when the attached view is clicked, with no other
 * step.
 */
package app.task.listeners;

import android.view.View;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

public final class ImageRequestCloseListener implements View.OnClickListener {
    public final ImageOrVideoRequestActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public ImageRequestCloseListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity) {
        this.activity = imageOrVideoRequestActivity;
    }
}
