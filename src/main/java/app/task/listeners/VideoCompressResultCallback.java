/*
 * Receives the compressed video's path. A path is saved as compressedVideoFile and uploaded with
 * this file, while null shows a warning if the window has focus and finishes the activity
 * otherwise.
 */
package app.task.listeners;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.photo.thumb.StringFetchTask;

import java.io.File;

public final class VideoCompressResultCallback implements StringFetchTask.ResultListener {
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    @Override
    public final void onResult(String str) {
        if (str != null) {
            // compressedVideoFile is assigned before uploadFiles runs, and
            // ImageRequestCompletionTask later deletes it.
            this.activity.uploadFiles(this.activity.compressedVideoFile = new File(str), this.file);
        } else if (this.activity.hasWindowFocus()) {
            DialogUtil.showWarning(this.activity, R.string.video_compressor_error, new ImageRequestCancelListener(this.activity));
        } else {
            this.activity.finish();
        }
    }

    public VideoCompressResultCallback(ImageOrVideoRequestActivity imageOrVideoRequestActivity, File file) {
        this.activity = imageOrVideoRequestActivity;
        this.file = file;
    }
}
