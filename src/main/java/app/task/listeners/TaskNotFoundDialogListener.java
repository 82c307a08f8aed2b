package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;

public final class TaskNotFoundDialogListener implements DialogInterface.OnClickListener
{
    public final InDoorTrackingTaskActivity activity;

    public TaskNotFoundDialogListener(InDoorTrackingTaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        // The pending flag is set before finish, so the activity ends with it true even when no
        // task matched.
        activity.isTaskPending = true;
        activity.finish();
    }
}
