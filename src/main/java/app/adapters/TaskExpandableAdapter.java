/*
 * Backs an expandable task list whose top-level entries are TaskWithGroup items of three kinds:
 * single tasks, offline tasks and task groups. Only a Group entry has children, which are the
 * tasks of its TaskGroup; getChild and getChildrenCount return null and zero for the other kinds,
 * and getChildView skips filling a row when getChild gives null. Task and offline entries are
 * drawn as full task rows by getGroupView, groups as a name with a completion percent, and child
 * rows show the same task details through a view binding kept in the row's tag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.databinding.RowTaskListGroupItemBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;

import app.ui.picker.DateFormatUtil;

import java.util.List;

public class TaskExpandableAdapter extends BaseExpandableListAdapter {

    public final List<TaskWithGroup> groups;

    public final LayoutInflater inflater;

    public TaskExpandableAdapter(Context context, List<TaskWithGroup> taskWithGroupList) {
        this.groups = taskWithGroupList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // A null entry is treated like a non-group one, so it has no children and yields null
        // here.
        if (groups.get(listPosition) == null || groups.get(listPosition).getType() != TaskWithGroupType.Group) {
            return null;
        }
        return groups.get(listPosition).getTaskGroup().getTasks().get(expandedListPosition);
    }

    /**
     * Ids are just positions: a child's index within its group here and the list index in
     * getGroupId, so they repeat across groups and shift when the list changes; hasStableIds
     * reports false.
     */
    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        RowTaskListGroupItemBinding binding;

        if (convertView == null) {
            binding = RowTaskListGroupItemBinding.inflate(inflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RowTaskListGroupItemBinding) convertView.getTag();
        }

        // getChild is called twice; this null check protects the cast and the field reads that
        // follow.
        if (getChild(listPosition, expandedListPosition) != null) {
            final TaskData task = (TaskData) getChild(listPosition, expandedListPosition);

            binding.tvName.setText(task.getName());

            // Only the first branch name is shown; with no branch data the label is hidden.
            binding.tvBranches.setVisibility(ControlUtil.isData(task.getBranches()) ? View.VISIBLE : View.GONE);

            if (ControlUtil.isData(task.getBranches())) {
                binding.tvBranches.setText(task.getBranches().get(0).getName());
            }

            // The offline label follows the child task's own type, while in getGroupView it
            // follows the entry's type.
            binding.tvOffline.setVisibility(task.getTaskWithGroupType() != null && task.getTaskWithGroupType() == TaskWithGroupType.Offline ? View.VISIBLE : View.GONE);

            // Example: a reporter and a creation time give "First Last - " followed by the date as
            // dd.MM.yyyy; only a date gives the date alone without the separator; neither leaves
            // the string empty and hides the label.
            String reporterAndTime = "";
            if (task.getReporter() != null) {
                reporterAndTime = task.getReporter().getFirstName() + " " + task.getReporter().getLastName();
            }

            if (task.getCreatedDateTime() != null) {

                if (!reporterAndTime.equals("")) {
                    reporterAndTime += " - ";
                }

                reporterAndTime += DateFormatUtil.formatDatePattern(task.getCreatedDateTime(), "dd.MM.yyyy");
            }
            binding.tvPersonalAndTime.setVisibility(reporterAndTime.equals("") ? View.GONE : View.VISIBLE);
            binding.tvPersonalAndTime.setText(reporterAndTime);

            binding.ivStatus.setImageResource(task.getLastState().getIcon());
            binding.ivPriority.setImageResource(task.getPriority().getIcon());

            // A null or zero duration hides the time label; any other value is formatted by
            // DateFormatUtil.formatDurationShort. The clone icon is always hidden in these rows.
            binding.tvTime.setVisibility(task.getDuration() == null || task.getDuration() == 0 ? View.GONE : View.VISIBLE);
            binding.ivClone.setVisibility(View.GONE);
            if (task.getDuration() != null && task.getDuration() != 0) {
                binding.tvTime.setText(DateFormatUtil.formatDurationShort(task.getDuration()));
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        if (groups.get(listPosition) == null || groups.get(listPosition).getType() != TaskWithGroupType.Group) {
            return 0;
        }
        return groups.get(listPosition).getTaskGroup().getTasks().size();
    }

    @Override
    public Object getGroup(int listPosition) {
        new StringBuilder("taskWithGroupList.get(listPosition): ").append(groups.get(listPosition)).toString();
        return groups.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is never used and a row is inflated on every call; entries use two different
        // layouts, so a recycled view could be of the other kind.
        View listRow;

        final TaskWithGroup taskWithGroup = (TaskWithGroup) getGroup(listPosition);
        // Task and Offline entries share the task row layout; every other type, including Group,
        // is drawn as a group row and needs a non-null TaskGroup.
        if (taskWithGroup.getType() == TaskWithGroupType.Task || taskWithGroup.getType() == TaskWithGroupType.Offline) {
            listRow = inflater.inflate(R.layout.row_task_list_item, null);

            ImageView imageViewStatus = listRow.findViewById(R.id.iv_status);
            TextView textViewName = listRow.findViewById(R.id.tv_name);
            TextView textViewBranch = listRow.findViewById(R.id.tv_branches);
            TextView textViewOffline = listRow.findViewById(R.id.tv_offline);
            TextView textViewPersonalAndTime = listRow.findViewById(R.id.tv_personal_and_time);
            TextView textViewTime = listRow.findViewById(R.id.tv_time);
            ImageView imageViewClone = listRow.findViewById(R.id.iv_clone);
            ImageView imageViewPriority = listRow.findViewById(R.id.iv_priority);

            textViewName.setText(taskWithGroup.getTask().getName());

            textViewBranch.setVisibility(ControlUtil.isData(taskWithGroup.getTask().getBranches()) ? View.VISIBLE : View.GONE);
            if (ControlUtil.isData(taskWithGroup.getTask().getBranches())) {
                textViewBranch.setText(taskWithGroup.getTask().getBranches().get(0).getName());
            }

            textViewOffline.setVisibility(taskWithGroup.getType() == TaskWithGroupType.Offline ? View.VISIBLE : View.GONE);

            if (taskWithGroup.getTask().getDuration() != null && taskWithGroup.getTask().getDuration() != 0) {
                textViewTime.setText(DateFormatUtil.formatDurationShort(taskWithGroup.getTask().getDuration()));
                textViewTime.setVisibility(View.VISIBLE);
            } else {
                textViewTime.setVisibility(View.GONE);
            }

            String reporterAndTime = "";
            if (taskWithGroup.getTask().getReporter() != null) {
                reporterAndTime = taskWithGroup.getTask().getReporter().getFirstName() + " " + taskWithGroup.getTask().getReporter().getLastName();
            }

            if (taskWithGroup.getTask().getCreatedDateTime() != null) {

                if (!reporterAndTime.equals("")) {
                    reporterAndTime += " - ";
                }

                reporterAndTime += DateFormatUtil.formatDatePattern(taskWithGroup.getTask().getCreatedDateTime(), "dd.MM.yyyy");
            }
            imageViewClone.setVisibility(View.GONE);
            textViewPersonalAndTime.setText(reporterAndTime);
            textViewPersonalAndTime.setVisibility(reporterAndTime.equals("") ? View.GONE : View.VISIBLE);

            // Status and priority icons are set only when present; otherwise the freshly inflated
            // row keeps its layout's image.
            if (taskWithGroup.getTask().getLastState() != null) {
                imageViewStatus.setImageResource(taskWithGroup.getTask().getLastState().getIcon());
            }
            if (taskWithGroup.getTask().getPriority() != null) {
                imageViewPriority.setImageResource(taskWithGroup.getTask().getPriority().getIcon());
            }
        } else {
            listRow = inflater.inflate(R.layout.row_task_list_group, null);
            TextView listTitle = listRow.findViewById(R.id.tv_group_name);
            TextView textViewPercent = listRow.findViewById(R.id.tv_percent);

            listTitle.setText(taskWithGroup.getTaskGroup().getName());
            // The percent is shown as given with a % sign appended, e.g. 40 becomes "40%".
            textViewPercent.setText(taskWithGroup.getTaskGroup().getPercent() + "%");
        }

        return listRow;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }
}
