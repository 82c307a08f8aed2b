package app.task.listeners;

import android.widget.ExpandableListView;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

/**
 * Expanding a row that is a single task, not a group, opens that task and closes the list dialog.
 */
public final class TaskGroupExpandListener implements ExpandableListView.OnGroupExpandListener
{
    public final InDoorTrackingTaskActivity activity;
    public final List taskWithGroups;
    public final AlertDialog dialog;

    public TaskGroupExpandListener(InDoorTrackingTaskActivity activity, List taskWithGroups, AlertDialog dialog)
    {
        this.activity = activity;
        this.taskWithGroups = taskWithGroups;
        this.dialog = dialog;
    }

    @Override
    public final void onGroupExpand(int i)
    {
        InDoorTrackingTaskActivity activity = this.activity;
        List taskWithGroups = this.taskWithGroups;
        AlertDialog dialog = this.dialog;

        // Group rows expand as usual; an index outside taskWithGroups throws
        // IndexOutOfBoundsException.
        if(((TaskWithGroup)taskWithGroups.get(i)).getType() != TaskWithGroupType.Group)
        {
            String taskId = ((TaskWithGroup)taskWithGroups.get(i)).getTask().getId();
            activity.findTask(taskId);
            dialog.dismiss();
        }
    }
}
