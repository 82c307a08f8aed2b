/*
 * Backs an ExpandableListView whose top-level entries are either single tasks or task groups. A
 * task entry shows as a task row with no children. A group entry shows its name and percent and
 * expands into its tasks, each bound through a row_task_list_group_item binding. Every count and
 * lookup reads the items list given to the constructor, and ids are plain positions.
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

/**
 * The Class TaskListAdapter.
 */
public class TaskListAdapter extends BaseExpandableListAdapter {

    /**
     * Created from the constructor's context and used for every row, child or group.
     */
    public final LayoutInflater inflater;
    /**
     * Each entry's type decides whether getTask or getTaskGroup is read.
     */
    public List<TaskWithGroup> items;


    /**
     * Instantiates a new task list adapter.
     */
    public TaskListAdapter(final Context context, final List<TaskWithGroup> items) {

        // The caller's list is kept as is, so changes to it are shown once the adapter is told its
        // data changed.
        this.items = items;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        // Children exist only for non-null Group entries; a Task entry or a null slot gives null.
        return items.get(groupPosition) != null && items.get(groupPosition).getType() ==
                TaskWithGroupType.Group ?
                items.get(groupPosition).getTaskGroup().getTasks().get(childPosition) : null;
    }


    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // Ids are positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
                             final View convertView, final ViewGroup parent) {

        final RowTaskListGroupItemBinding binding;
        final View view;
        // Child rows are recycled: the binding is stored as the view tag and read back from
        // convertView.
        if (convertView == null) {

            binding = RowTaskListGroupItemBinding.inflate(inflater);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (RowTaskListGroupItemBinding) convertView.getTag();
            view = convertView;
        }
        // Without a child, the row is returned showing whatever it showed last.
        if (getChild(groupPosition, childPosition) != null) {
            final TaskData taskData = (TaskData) getChild(groupPosition, childPosition);
            binding.tvName.setText(taskData.getName());
            // Only the first branch's name is shown, even when a task has several.
            binding.tvBranches.setVisibility(ControlUtil.isData(taskData.getBranches()) ?
                    View.VISIBLE : View.GONE);
            if (ControlUtil.isData(taskData.getBranches())) {
                binding.tvBranches.setText(taskData.getBranches().get(0).getName());
            }
            // Built from the reporter's name and the creation date, for example "First Last - "
            // followed by the date in dd.MM.yyyy. With only one of the two there is no separator,
            // and with neither the line is hidden.
            String personalAndTime = "";
            if (taskData.getReporter() != null)
                personalAndTime = taskData.getReporter().getFirstName() +
                        " " + taskData.getReporter().getLastName();
            if (taskData.getCreatedDateTime() != null) {
                if (!personalAndTime.equals(""))
                    personalAndTime += " - ";

                personalAndTime +=
                        DateFormatUtil.formatDatePattern(taskData.getCreatedDateTime(),
                                "dd.MM.yyyy");
            }
            binding.tvPersonalAndTime.setVisibility(personalAndTime.equals("") ?
                    View.GONE : View.VISIBLE);
            binding.tvPersonalAndTime.setText(personalAndTime);
            binding.ivStatus.setImageResource(taskData.getLastState().getIcon());
            binding.ivPriority.setImageResource(taskData.getPriority().getIcon());
            binding.tvTime.setVisibility(taskData.getDuration() != null && taskData.getDuration() != 0
                    ? View.VISIBLE : View.GONE);
            // The clone icon is always hidden in these rows.
            binding.ivClone.setVisibility(View.GONE);
            // A null or zero duration hides the time text; otherwise the number is shown as it is.
            if (taskData.getDuration() != null && taskData.getDuration() != 0) {

                binding.tvTime.setText(String.valueOf(taskData.getDuration()));
            }
        }

        return view;
    }


    @Override
    public int getChildrenCount(final int groupPosition) {
        // Tasks report zero children, so only group entries can expand.
        return items.get(groupPosition) != null && items.get(groupPosition).getType() ==
                TaskWithGroupType.Group ?
                items.get(groupPosition).getTaskGroup().getTasks().size() : 0;
    }


    @Override
    public Object getGroup(final int groupPosition) {
        return items.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        return items.size();
    }


    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             final View convertView, final ViewGroup parent) {

        final TaskWithGroup taskWithGroup = items.get(groupPosition);

        final View view;

        // These rows ignore convertView and inflate a fresh layout, with no parent, on every call.
        if (taskWithGroup.getType() == TaskWithGroupType.Task) {
            view = inflater.inflate(R.layout.row_task_list_item, null);


            final ImageView ivStatus = view.findViewById(R.id.iv_status);
            final TextView tvName = view.findViewById(R.id.tv_name);
            final TextView tvBranches = view.findViewById(R.id.tv_branches);
            final TextView tvPersonalAndTime = view.findViewById(R.id.tv_personal_and_time);
            final TextView tvTime = view.findViewById(R.id.tv_time);
            final ImageView ivClone = view.findViewById(R.id.iv_clone);
            final ImageView ivPriority = view.findViewById(R.id.iv_priority);


            // Task entries fill the same fields as child rows, with the same rules for branch,
            // duration, reporter and date.
            final TaskData taskData = taskWithGroup.getTask();

            tvName.setText(taskData.getName());
            tvBranches.setVisibility(ControlUtil.isData(taskData.getBranches()) ?
                    View.VISIBLE : View.GONE);
            if (ControlUtil.isData(taskData.getBranches())) {
                tvBranches.setText(taskData.getBranches().get(0).getName());
            }
            if (taskData.getDuration() != null && taskData.getDuration() != 0) {
                tvTime.setText(String.valueOf(taskData.getDuration()));
                tvTime.setVisibility(View.VISIBLE);
            } else {
                tvTime.setVisibility(View.GONE);
            }
            String personalAndTime = "";
            if (taskData.getReporter() != null)
                personalAndTime = taskData.getReporter().getFirstName() + " " + taskData.getReporter().getLastName();
            if (taskData.getCreatedDateTime() != null) {
                if (!personalAndTime.equals(""))
                    personalAndTime +=
                            " - ";
                // The pattern concatenates to dd.MM.yyyy, the same as in child rows.
                personalAndTime +=
                        DateFormatUtil.formatDatePattern(taskData.getCreatedDateTime(), "dd.MM" +
                                ".yyyy");
            }
            ivClone.setVisibility(View.GONE);
            tvPersonalAndTime.setText(personalAndTime);
            tvPersonalAndTime.setVisibility(personalAndTime.equals("") ? View.GONE : View.VISIBLE);
            ivStatus.setImageResource(taskData.getLastState().getIcon());
            ivPriority.setImageResource(taskData.getPriority().getIcon());

        } else {
            // Any type other than Task, including Group, gets the group header layout.
            view = inflater.inflate(R.layout.row_task_list_group, null);

            final TextView tvGroupName = view.findViewById(R.id.tv_group_name);
            final TextView tvPercent = view.findViewById(R.id.tv_percent);


            tvGroupName.setText(taskWithGroup.getTaskGroup().getName());

            // The percent value is printed as returned with a percent sign appended; for example,
            // 40 becomes "40%".
            tvPercent.setText(taskWithGroup.getTaskGroup().getPercent() + "%");
        }

        return view;
    }


    @Override
    public boolean hasStableIds() {
        // False because ids are positions and are not tied to the data.
        return false;
    }


    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Every child row accepts selection and clicks.
        return true;
    }

}
