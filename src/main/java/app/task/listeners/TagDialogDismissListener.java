package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;

public final class TagDialogDismissListener implements DialogInterface.OnClickListener
{
    public final TagSearchResultHandler owner;

    public TagDialogDismissListener(TagSearchResultHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The static pending flag is set before the owner's activity finishes, so it is already
        // true on close.
        InDoorTrackingTaskActivity.isTaskPending = true;
        this.owner.activity.finish();
    }
}
