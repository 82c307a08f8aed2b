package app.task.listeners;

import android.widget.ExpandableListView;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

/**
 * Collapsing a single-task row acts like expanding one, so either event opens the task and closes
 * the dialog.
 */
public final class TaskGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener
{
    public final InDoorTrackingTaskActivity activity;
    public final List taskWithGroups;
    public final AlertDialog dialog;

    public TaskGroupCollapseListener(InDoorTrackingTaskActivity activity, List taskWithGroups, AlertDialog dialog)
    {
        this.activity = activity;
        this.taskWithGroups = taskWithGroups;
        this.dialog = dialog;
    }

    @Override
    public final void onGroupCollapse(int i)
    {
        InDoorTrackingTaskActivity activity = this.activity;
        List taskWithGroups = this.taskWithGroups;
        AlertDialog dialog = this.dialog;

        // Group rows collapse as usual; an index outside taskWithGroups throws
        // IndexOutOfBoundsException.
        if(((TaskWithGroup)taskWithGroups.get(i)).getType() != TaskWithGroupType.Group)
        {
            String taskId = ((TaskWithGroup)taskWithGroups.get(i)).getTask().getId();
            activity.findTask(taskId);
            dialog.dismiss();
        }
    }
}
