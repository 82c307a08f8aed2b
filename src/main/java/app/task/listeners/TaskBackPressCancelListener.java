package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;

/**
 * Whichever button is pressed, this routes to the activity's back-press handling.
 */
public final class TaskBackPressCancelListener implements DialogInterface.OnClickListener
{
    public final InDoorTrackingTaskActivity.ResultCallback outer;

    public TaskBackPressCancelListener(InDoorTrackingTaskActivity.ResultCallback outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        outer.activity.onBackPressed();
    }
}
