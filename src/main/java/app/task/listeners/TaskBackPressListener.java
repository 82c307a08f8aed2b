package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;

/**
 * Dialog button handler that passes control to the activity's back-press handling, whatever the
 * button.
 */
public final class TaskBackPressListener implements DialogInterface.OnClickListener
{
    public final InDoorTrackingTaskActivity.ResultCallback outer;

    public TaskBackPressListener(InDoorTrackingTaskActivity.ResultCallback outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        outer.activity.onBackPressed();
    }
}
