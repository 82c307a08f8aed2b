/*
 * Child-click handler for a dialog's expandable list of tasks linked to one tag. A click opens the
 * clicked row's task with that tag and dismisses the dialog, except when the row is an offline
 * entry.
 */
package app.mytasks;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;

import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import java.util.List;

public final class ChildClickDismissListener implements ExpandableListView.OnChildClickListener {
    public final MyTasksFragment fragment;
    public final List tasks;
    public final Tag tag;
    public final AlertDialog dialog;

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // The row is chosen by group position only, so any child under a group opens the group
        // entry's own task. Offline entries open nothing and leave the dialog showing.
        if (((TaskWithGroup) tasks.get(groupPosition)).getType() != TaskWithGroupType.Offline) {
            fragment.openTask(((TaskWithGroup) tasks.get(groupPosition)).getTask().getId(), tag);
            dialog.dismiss();
        }
        // Returning false reports the click as not consumed, so the list's default child-click
        // handling still runs.
        return false;
    }

    public ChildClickDismissListener(MyTasksFragment myTasksFragment, List list, Tag tag, AlertDialog dialog) {
        this.fragment = myTasksFragment;
        this.tasks = list;
        this.tag = tag;
        this.dialog = dialog;
    }
}
