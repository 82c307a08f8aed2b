package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

/**
 * Finishes the request activity whichever dialog button was pressed.
 */
public final class ImageRequestDismissListener implements DialogInterface.OnClickListener
{
    public final ImageOrVideoRequestActivity activity;

    public ImageRequestDismissListener(ImageOrVideoRequestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        activity.finish();
    }
}
