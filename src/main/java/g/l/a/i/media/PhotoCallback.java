/*
 * Runs when the camera has written the picture. If CaptureState.photoFile is set, a ThumbnailTask
 * runs on it with ImageCompressCallback as listener. Otherwise a localized error goes to the
 * registered listener.
 */
package g.l.a.i.media;

import android.app.Activity;
import android.os.AsyncTask;

import com.bravofen.taskware.R;

import app.login.ui.BranchConfigCallback;
import app.photo.thumb.ThumbnailTask;
import com.otaliastudios.cameraview.FileCallback;

import java.io.File;

public final class PhotoCallback implements FileCallback {
    public final Activity activity;

    @Override
    public final void onFileReady(File file) {
        Activity currentActivity = activity;
        if (CaptureState.photoFile != null) {
            // These flags are static on ThumbnailTask, so setting them here also affects any task
            // started later.
            ThumbnailTask.preferPng = false;
            ThumbnailTask.saveThumb = true;
            ThumbnailTask thumbnailTask = new ThumbnailTask();
            thumbnailTask.listener = ImageCompressCallback.INSTANCE;

            // Uses the thread-pool executor so the task runs in parallel rather than queued behind
            // other AsyncTasks.
            thumbnailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new File[]{CaptureState.photoFile});

            return;
        }
        CaptureState.Listener listener = CaptureState.listener;
        if (listener != null) {
            String error = currentActivity.getString(R.string.not_created_image_file);
            ((BranchConfigCallback) listener).onError(error);
        }

    }

    public PhotoCallback(Activity activity) {
        super();
        this.activity = activity;
    }
}
