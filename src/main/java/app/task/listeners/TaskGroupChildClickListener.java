/*
 * Handles a child click in the task group list: unless the entry is Offline, it asks the activity
 * to find that group's task by id and closes the dialog.
 */
package app.task.listeners;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import java.util.List;

public final class TaskGroupChildClickListener implements ExpandableListView.OnChildClickListener {
    public final InDoorTrackingTaskActivity activity;
    public final List taskGroups;
    public final AlertDialog dialog;

    @Override
    public final boolean onChildClick(ExpandableListView exListView, View view, int groupPosition, int childPosition, long id) {
        // Offline entries cannot be opened
        if (((TaskWithGroup) this.taskGroups.get(groupPosition)).getType() != TaskWithGroupType.Offline) {
            // Only groupPosition picks the entry, so any child of a group opens that group's task;
            // for an Offline entry the dialog stays open.
            this.activity.findTask(((TaskWithGroup) this.taskGroups.get(groupPosition)).getTask().getId());
            this.dialog.dismiss();
        }
        // Returning false reports the click to the list view as unhandled.
        return false;
    }

    public TaskGroupChildClickListener(InDoorTrackingTaskActivity activity, List list, AlertDialog alertDialog) {
        this.activity = activity;
        this.taskGroups = list;
        this.dialog = alertDialog;
    }
}
