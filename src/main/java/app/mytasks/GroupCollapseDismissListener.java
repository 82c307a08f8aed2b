/*
 * Collapse handler for a dialog's expandable list of tasks linked to one tag. Collapsing any entry
 * that is not a group opens its task with the tag and dismisses the dialog, so a tap on a plain
 * row acts like a selection.
 */
package app.mytasks;

import androidx.appcompat.app.AlertDialog;
import android.widget.ExpandableListView;

import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import java.util.List;

public final class GroupCollapseDismissListener implements ExpandableListView.OnGroupCollapseListener {
    public final MyTasksFragment fragment;
    public final List tasks;
    public final Tag tag;
    public final AlertDialog dialog;

    @Override
    public final void onGroupCollapse(int groupPosition) {
        // Group rows only collapse. Every other type, offline included, opens the entry's own
        // task, chosen by group position.
        if (((TaskWithGroup) tasks.get(groupPosition)).getType() != TaskWithGroupType.Group) {
            fragment.openTask(((TaskWithGroup) tasks.get(groupPosition)).getTask().getId(), tag);
            dialog.dismiss();
        }
    }

    public GroupCollapseDismissListener(MyTasksFragment myTasksFragment, List list, Tag tag, AlertDialog dialog) {
        this.fragment = myTasksFragment;
        this.tasks = list;
        this.tag = tag;
        this.dialog = dialog;
    }
}
