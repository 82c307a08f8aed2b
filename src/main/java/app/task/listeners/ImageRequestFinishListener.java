package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

/**
 * Dialog button handler that always finishes the request activity, regardless of button.
 */
public final class ImageRequestFinishListener implements DialogInterface.OnClickListener
{
    public final ImageOrVideoRequestActivity activity;

    public ImageRequestFinishListener(ImageOrVideoRequestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        activity.finish();
    }
}
