package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;

/**
 * Dialog button handler that routes to back-press handling, not a retry, whatever the button.
 */
public final class TaskBackPressRetryListener implements DialogInterface.OnClickListener
{
    public final InDoorTrackingTaskActivity.ResultCallback outer;

    public TaskBackPressRetryListener(InDoorTrackingTaskActivity.ResultCallback outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        outer.activity.onBackPressed();
    }
}
