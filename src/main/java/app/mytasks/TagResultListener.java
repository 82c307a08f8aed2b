package app.mytasks;

import io.nlopez.smartlocation.SmartLocation;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TagType;
import com.bravofen.taskware.data.res.task.TaskDataFind;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.task.sync.TaskMatchTask;

/**
 * The Class TagResultListener process the found tag results to show related tasks by tag.
 */
public class TagResultListener implements TaskMatchTask.TaskFindCallback {
    /**
     * The MyTasksFragment that calls search by tag task.
     */
    public final MyTasksFragment fragment;

    /**
     * Instantiates a new tag result listener.
     *
     * @param fragment The MyTasksFragment that calls search by tag task.
     */
    public TagResultListener(MyTasksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskDataFound(TaskDataFind taskFind) {
        // Related tasks are shown only when both the tag list and the task list are non-empty.
        // Only the first tag is used after this point.
        if (taskFind != null && !ControlUtil.isNullData(taskFind.getTagList()) && !ControlUtil.isNullData(taskFind.getTaskWithGroups())) {

            // If the tag is not a GPS tag and location control is active on it, the location is verified before displaying related tasks.
            if (taskFind.getTagList().get(0).getType() != TagType.Gps && ControlUtil.isTRUE(taskFind.getTagList().get(0).getLocationControl())) {
                MenuActivity activity = MenuActivity.class.cast(fragment.listener);
                activity.showLottieLoading(fragment.getString(R.string.message_checking_location), "location_pin_small.json");

                                // The tasks are shown only after the location result comes back, so this branch
                // does not call showTaggedTasks directly.
                SmartLocation.with(fragment.listener).location().oneFix().start(new LocationVerifyListener(fragment, taskFind.getTagList().get(0), taskFind.getTaskWithGroups()));
            } else {
                fragment.showTaggedTasks(taskFind.getTagList().get(0), taskFind.getTaskWithGroups());
            }
        } else {
            // This hides the loading indicator so it does not stay on screen behind the not-found
            // warning.
            fragment.listener.hideLoading();
            DialogUtil.showWarning(fragment.listener, R.string.message_task_not_found);
        }
    }

}
