package app.task.listeners;

import app.ui.components.CameraCallbackAdapter;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import com.otaliastudios.cameraview.VideoResult;

import java.lang.ref.WeakReference;

/**
 * Camera callback that forwards cancellation and picture results to the request activity.
 */
public class ImageRequestCallback extends CameraCallbackAdapter
{
    public final ImageOrVideoRequestActivity activity;

    public ImageRequestCallback(ImageOrVideoRequestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancelled()
    {
        activity.cancelCapture();
    }

    @Override
    public void onVideoResult(VideoResult result)
    {
        WeakReference<VideoResult> picture = result != null ? new WeakReference<>(result) : null;

        // A null result makes no call; processVideo runs only for a delivered result.
        if((result != null ? picture.get() : null) != null)
        {
            activity.processVideo();
        }
    }
}
