/*
 * Drives the expandable task list of AllTasksFragment, where each top-level entry is either a
 * single task or a task group. Only entries for which isGroupType is true have children, namely
 * the group's tasks. Every other entry is drawn by getGroupView as a task row with no children.
 * The mode decides whether child rows offer the clone or assign button. showCloneDialog and
 * showAssignDialog open AssignEmployeeDialog with callbacks that receive this adapter, and through
 * it they reach the host fragment.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.databinding.RowTaskListGroupItemBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

import app.task.all.AllTasksFragment;
import app.task.all.AssignEmployeeDialog;
import app.ui.picker.DateFormatUtil;

public class TaskGroupAdapter extends BaseExpandableListAdapter {

    public final LayoutInflater inflater;
    /**
     * The host supplies the activity (its listener) used for inflating views, showing dialogs and
     * the loading indicator, and the callbacks use it to reload tasks.
     */
    public final AllTasksFragment host;
    public final List<TaskWithGroup> groups;
    /**
     * Mode 0 shows the clone/assign button on child rows. Any other value hides that button, and
     * shows a duration only for non-continuous tasks with a non-zero duration.
     */
    public final int mode;

    public TaskGroupAdapter(AllTasksFragment host, List<TaskWithGroup> groups, int mode) {
        this.groups = groups;
        this.host = host;
        this.mode = mode;
        this.inflater = LayoutInflater.from(host.listener);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for a null entry or a non-group entry. getChildView relies on that null and
        // leaves such a row unbound.
        return groups.get(groupPosition) == null || !isGroupType(groups.get(groupPosition).getType())
                ? null : groups.get(groupPosition).getTaskGroup().getTasks().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is just its position, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RowTaskListGroupItemBinding binding;

        if (convertView == null) {
            // A child row's binding is stored in its tag, so recycled rows are rebound field by
            // field below.
            binding = RowTaskListGroupItemBinding.inflate(inflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RowTaskListGroupItemBinding) convertView.getTag();
        }

        if (getChild(groupPosition, childPosition) != null) {
            TaskData task = (TaskData) getChild(groupPosition, childPosition);
            final TaskWithGroup group = groups.get(groupPosition);

            binding.tvName.setText(task.getName());
            binding.tvBranches.setVisibility(ControlUtil.isData(task.getBranches()) ? View.VISIBLE : View.GONE);

            if (ControlUtil.isData(task.getBranches())) {
                binding.tvBranches.setText(task.getBranches().get(0).getName());
            }
            binding.tvOffline.setVisibility(task.getTaskWithGroupType() == TaskWithGroupType.Offline ? View.VISIBLE : View.GONE);

            // The text becomes "first last - dd.MM.yyyy". It is just the date when there is no
            // reporter, and just the name when there is no creation time.
            String personalAndTime = task.getReporter() != null ? task.getReporter().getFirstName() + " " + task.getReporter().getLastName() : "";
            if (task.getCreatedDateTime() != null) {
                personalAndTime = (!personalAndTime.equals("") ? personalAndTime + " - " : "") +
                        DateFormatUtil.formatDatePattern(task.getCreatedDateTime(), "dd.MM.yyyy");
            }
            // Unlike the task row in getGroupView, a child row keeps this view visible even when
            // the text is empty.
            binding.tvPersonalAndTime.setText(personalAndTime);

            TaskStateType lastState = task.getLastState();
            // Both the last state and the priority must be non-null, because their icons are read
            // directly.
            binding.ivStatus.setImageResource(lastState.getIcon());
            binding.ivPriority.setImageResource(task.getPriority().getIcon());

            binding.tvTime.setVisibility(task.getDuration() == null ? View.GONE : View.VISIBLE);

            // only mode 0 shows the clone / assign action
            if (mode != 0) {
                binding.ivClone.setVisibility(View.GONE);
                // A null or zero duration hides the time. So do continuous tasks, whose time is
                // never shown.
                if (!task.isContinuous() && task.getDuration() != null && task.getDuration() != 0) {
                    binding.tvTime.setText(DateFormatUtil.formatDurationShort(task.getDuration()));
                    binding.tvTime.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTime.setVisibility(View.GONE);
                }
            } else {
                binding.ivClone.setVisibility(View.VISIBLE);

                // Continuous tasks get the copy icon and a TaskDataClickListener that receives the
                // task. Other tasks get the add-person icon and a TaskClickListener that receives
                // the group. The listener is replaced on every bind, so a recycled row never keeps
                // the listener of an earlier task.
                if (task.isContinuous()) {
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivClone.setImageResource(R.drawable.ic_24dp_file_copy);
                    binding.ivClone.setOnClickListener(new TaskDataClickListener(this, group, task));
                } else {
                    binding.ivClone.setImageResource(R.drawable.ic_24dp_person_add_alt);
                    binding.ivClone.setOnClickListener(new TaskClickListener(this, group));
                    if (task.getDuration() != null && task.getDuration() != 0) {
                        binding.tvTime.setText(DateFormatUtil.formatDurationShort(task.getDuration()));
                        binding.tvTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                }
            }
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same group-type rule as getChild, so single-task entries report zero children.
        // Group entries need a non-null task list.
        return groups.get(groupPosition) == null || !isGroupType(groups.get(groupPosition).getType())
                ? 0 : groups.get(groupPosition).getTaskGroup().getTasks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        // convertView is ignored and a new row is inflated on every call, because task entries and
        // group entries use different layouts. With a null parent, the layout parameters on the
        // XML root are not applied.
        final TaskWithGroup group = groups.get(groupPosition);

        // Only these five types get the task layout. Any other type, including the three group
        // types, takes the group layout and needs a non-null getTaskGroup().
        if (group.getType() == TaskWithGroupType.Task || group.getType() == TaskWithGroupType.PlannedTask ||
                group.getType() == TaskWithGroupType.ContinuousTask || group.getType() == TaskWithGroupType.ControlTask ||
                group.getType() == TaskWithGroupType.Offline) {
            view = inflater.inflate(R.layout.row_task_list_item, null);
            ImageView ivStatus = view.findViewById(R.id.iv_status);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvBranches = view.findViewById(R.id.tv_branches);
            TextView tvOffline = view.findViewById(R.id.tv_offline);
            TextView tvPersonalAndTime = view.findViewById(R.id.tv_personal_and_time);
            TextView tvTime = view.findViewById(R.id.tv_time);
            ImageView ivClone = view.findViewById(R.id.iv_clone);
            ImageView ivPriority = view.findViewById(R.id.iv_priority);

            tvName.setText(group.getTask().getName());
            tvBranches.setVisibility(ControlUtil.isData(group.getTask().getBranches()) ? View.VISIBLE : View.GONE);
            tvOffline.setVisibility(group.getType() == TaskWithGroupType.Offline ? View.VISIBLE : View.GONE);

            if (ControlUtil.isData(group.getTask().getBranches())) {
                tvBranches.setText(group.getTask().getBranches().get(0).getName());
            }

            String personalAndTime = group.getTask().getReporter() != null ? group.getTask().getReporter().getFirstName() + " " + group.getTask().getReporter().getLastName() : "";

            if (group.getTask().getCreatedDateTime() != null) {
                personalAndTime = (!personalAndTime.equals("") ? personalAndTime + " - " : "") + DateFormatUtil.formatDatePattern(group.getTask().getCreatedDateTime(), "dd.MM.yyyy");
            }

            tvPersonalAndTime.setText(personalAndTime);
            tvPersonalAndTime.setVisibility(personalAndTime.equals("") ? View.GONE : View.VISIBLE);
            ivStatus.setImageResource(group.getTask().getLastState().getIcon());
            ivPriority.setImageResource(group.getTask().getPriority().getIcon());

            // Top-level task rows always show the button; mode is not checked here, unlike in
            // getChildView.
            ivClone.setVisibility(View.VISIBLE);

            if (group.getTask().isContinuous()) {
                tvTime.setVisibility(View.GONE);
                ivClone.setImageResource(R.drawable.ic_24dp_file_copy);
                // At this level, continuous tasks use TaskEditClickListener and other tasks use
                // TaskDeleteClickListener. Each receives the whole entry.
                ivClone.setOnClickListener(new TaskEditClickListener(this, group));
            } else {
                ivClone.setImageResource(R.drawable.ic_24dp_person_add_alt);
                ivClone.setOnClickListener(new TaskDeleteClickListener(this, group));

                if (group.getTask().getDuration() != null && group.getTask().getDuration() != 0) {
                    tvTime.setText(DateFormatUtil.formatDurationShort(group.getTask().getDuration()));
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            }
        } else {
            view = inflater.inflate(R.layout.row_task_list_group, null);
            TextView tvGroupName = view.findViewById(R.id.tv_group_name);
            TextView tvPercent = view.findViewById(R.id.tv_percent);
            tvGroupName.setText(group.getTaskGroup().getName());
            // A group percent of 75 shows as "75%".
            tvPercent.setText(group.getTaskGroup().getPercent() + "%");
        }

        return view;
    }

    /**
     * Static, so it can be called without an adapter instance. getChild and getChildrenCount both
     * use it to decide whether an entry has children.
     */
    public static boolean isGroupType(TaskWithGroupType type) {
        return type == TaskWithGroupType.Group
                || type == TaskWithGroupType.PlannedGroup
                || type == TaskWithGroupType.ContinuousGroup;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which change when the list changes, so they are not reported as
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Calls listener.hideLoading() first. Cloning needs at least one customer on the task; otherwise only a
     * warning is shown. The host listener must be a MenuActivity, and the message is handed to
     * SaveTaskCallback.
     */
    public final void showCloneDialog(final String message, final TaskData task) {
        host.listener.hideLoading();

        if (ControlUtil.isData(task.getCustomers())) {

            AssignEmployeeDialog selectionDialog = new AssignEmployeeDialog(MenuActivity.class.cast(host.listener), MenuActivity.class.cast(host.listener).employee, task.getCustomers(), AssignEmployeeDialog.DialogMode.CLONE);
            selectionDialog.selectionListener = new SaveTaskCallback(this, message);
            selectionDialog.show(host.listener.getSupportFragmentManager(), AssignEmployeeDialog.TAG);
        } else {
            DialogUtil.showWarning(host.listener, host.getString(R.string.message_customer_empty));
        }
    }

    /**
     * Unlike cloning, assigning does not check whether the task has customers. The employee is
     * read through a MenuActivity cast, so the host listener must be a MenuActivity here as well.
     */
    public final void showAssignDialog(final TaskWithGroup group) {
        host.listener.hideLoading();
        AssignEmployeeDialog selectionDialog = new AssignEmployeeDialog(host.listener, MenuActivity.class.cast(host.listener).employee
                , group.getTask().getCustomers(), AssignEmployeeDialog.DialogMode.ASSIGN);
        // The callback receives this adapter and the group, so it can act on the chosen employees
        // for that entry.
        selectionDialog.selectionListener = new AssignEmployeesCallback(this, group);
        selectionDialog.show(host.listener.getSupportFragmentManager(), AssignEmployeeDialog.TAG);
    }
}
