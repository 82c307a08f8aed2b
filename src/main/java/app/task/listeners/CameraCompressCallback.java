/*
 * Runs once the camera has written the picture: it shows the editing status, then starts a
 * ThumbnailTask on mediaFile whose output files go to ImageFilesReadyCallback for upload.
 */
package app.task.listeners;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import android.os.AsyncTask;

import app.photo.thumb.ThumbnailTask;

import java.io.File;

/**
 * After capture, this resizes the activity's mediaFile. The file passed to onFileReady is not used.
 */
public final class CameraCompressCallback implements com.otaliastudios.cameraview.FileCallback {
    public final CameraCaptureListener owner;

    @Override
    public final void onFileReady(File file) {
        ImageOrVideoRequestActivity activity = this.owner.activity;
        activity.binding.progressDescription.setText(activity.getString(R.string.photo_editing));
        ThumbnailTask.preferPng = false; // camera photos are resized as JPEG
        // preferPng and saveThumb are static, so they are set before the task starts and stay set
        // for any ThumbnailTask created afterwards.
        ThumbnailTask.saveThumb = true;
        ThumbnailTask task = new ThumbnailTask();
        task.listener = new ImageFilesReadyCallback(activity);
        // The shared thread pool lets this task run beside other AsyncTasks instead of queuing
        // behind them.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new File[]{activity.mediaFile});
    }

    public CameraCompressCallback(CameraCaptureListener imageRequestC2Adapter) {
        this.owner = imageRequestC2Adapter;
    }
}
