/*
 * Receives ThumbnailTask's output and passes its first two files to the activity's uploadFiles.
 */
package app.task.listeners;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import app.photo.thumb.ThumbnailTask;

import java.io.File;

public final class ImageFilesReadyCallback implements ThumbnailTask.ResultListener {
    public final ImageOrVideoRequestActivity activity;

    @Override
    public final void onResult(File[] fileArr) {
        // A null array ends the flow here with no upload; a non-null array needs at least two
        // entries.
        if (fileArr != null) {
            this.activity.uploadFiles(fileArr[0], fileArr[1]);
        }
    }

    public ImageFilesReadyCallback(ImageOrVideoRequestActivity imageOrVideoRequestActivity) {
        this.activity = imageOrVideoRequestActivity;
    }
}
