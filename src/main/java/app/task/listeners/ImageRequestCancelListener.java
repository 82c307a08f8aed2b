package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

/**
 * Dialog button handler that finishes the request activity; the button pressed is ignored.
 */
public final class ImageRequestCancelListener implements DialogInterface.OnClickListener
{
    public final ImageOrVideoRequestActivity activity;

    public ImageRequestCancelListener(ImageOrVideoRequestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        activity.finish();
    }
}
