package app.task.listeners;

import android.widget.ExpandableListView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import com.bravofen.taskware.data.res.task.TaskDataFind;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.databinding.DialogTagCodeResultTaskBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

import app.adapters.TaskExpandableAdapter;
import app.task.sync.TaskMatchTask;
import androidx.appcompat.app.AlertDialog;

/**
 * Shows a tag search result as a task list dialog, or as a warning whose button finishes the
 * activity.
 */
public class TagSearchResultHandler implements TaskMatchTask.TaskFindCallback {
    public final InDoorTrackingTaskActivity activity;

    public TagSearchResultHandler(InDoorTrackingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskDataFound(TaskDataFind taskDataFind) {
        InDoorTrackingTaskActivity activity = this.activity;
        // Hiding the loading indicator first clears it on every path, including both warnings.
        activity.hideLoading();

        // No result, or no tags or tasks as ControlUtil.isNullData judges them, means the generic
        // "task not found" warning.
        if (taskDataFind != null && !ControlUtil.isNullData(taskDataFind.getTagList()) && !ControlUtil.isNullData(taskDataFind.getTaskWithGroups())) {
            List<TaskWithGroup> taskWithGroups = taskDataFind.getTaskWithGroups();
            
            // When ControlUtil.isData finds no data, the tag-specific not-found warning is shown
            // instead.
            if (ControlUtil.isData(taskWithGroups)) {
                TaskExpandableAdapter taskListAdapter = new TaskExpandableAdapter(activity, taskWithGroups);
                DialogTagCodeResultTaskBinding binding = DialogTagCodeResultTaskBinding.inflate(activity.getLayoutInflater());
                AlertDialog taskListDialog = DialogUtil.showTaskListDialog(activity, R.mipmap.ic_task, activity.getString(R.string.task_list), activity.getString(R.string.message_in_door_tracking_tag_tasks), binding, taskListAdapter, new TaskDialogConfirmListener(activity));

                ExpandableListView elvList = binding.elvList;
                // All three row listeners share one list and dialog, so a picked row can find its
                // task and close the dialog.
                elvList.setOnGroupExpandListener(new TaskGroupExpandListener(activity, taskWithGroups, taskListDialog));
                elvList.setOnGroupCollapseListener(new TaskGroupCollapseListener(activity, taskWithGroups, taskListDialog));
                elvList.setOnChildClickListener(new TaskGroupChildClickListener(activity, taskWithGroups, taskListDialog));
                
            } else {
                DialogUtil.showWarning(activity, R.string.message_task_not_found_for_tag, new TaskNotFoundDialogListener(activity));
            }
        } else {
            DialogUtil.showWarning(activity, R.string.message_task_not_found, new TagDialogDismissListener(this));
        }
    }
}
