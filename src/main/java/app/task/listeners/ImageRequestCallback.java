package app.task.listeners;

import app.ui.components.CameraCallbackAdapter;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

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
        activity.submitResult();
    }

    @Override
    public void onVideoResult(com.otaliastudios.cameraview.VideoResult result)
    {
        WeakReference<com.otaliastudios.cameraview.VideoResult> picture = result != null ? new WeakReference<>(result) : null;

        // A null result makes no call; processVideo runs only for a delivered result.
        if((result != null ? picture.get() : null) != null)
        {
            activity.processVideo();
        }
    }
}
