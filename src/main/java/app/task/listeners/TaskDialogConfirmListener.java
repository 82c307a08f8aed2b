package app.task.listeners;

import android.view.View;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;

public final class TaskDialogConfirmListener implements View.OnClickListener
{
    public final InDoorTrackingTaskActivity activity;

    public TaskDialogConfirmListener(InDoorTrackingTaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The shared static pending flag is set before finish, as on the not-found path.
        activity.isTaskPending = true;
        activity.finish();
    }
}
