/*
 * Filters a task list down to the tasks tied to the places of found tags on a background thread,
 * then hands them to callback on the main thread. A task is kept when some tag's place lists the
 * task's id; the first such tag is recorded on the task, and each task is kept once. Without the
 * indoor-tracking flag, the returned task list is empty.
 */
package app.task.sync;

import android.os.AsyncTask;

import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.task.TaskDataFind;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.ControlUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskMatchTask extends AsyncTask<TaskDataFind, Integer, TaskDataFind> {
    public TaskFindCallback callback;
    /**
     * Rebuilt on each doInBackground call and returned as the result's task list.
     */
    public List<TaskWithGroup> matchedGroups;

    public interface TaskFindCallback {
        void onTaskDataFound(TaskDataFind taskDataFind);
    }

    @Override
    public TaskDataFind doInBackground(TaskDataFind[] params) {
        TaskDataFind taskDataFind = new TaskDataFind();
        List<Tag> tagList = params[0].getTagList();
        List<TaskWithGroup> taskWithGroups = params[0].getTaskWithGroups();
        this.matchedGroups = new ArrayList();
        if (params[0].isInDoorTrackingEnable()) {
            // Keep each task whose id is listed by the place of a found tag
            for (TaskWithGroup taskWithGroup : taskWithGroups) {
                for (Tag tag : tagList) {
                    // Place tasks are compared with TaskWithGroup.getId(), not with the id of the
                    // inner task.
                    if (tag.getPlace() != null && ControlUtil.isData(tag.getPlace().getPlaceTasks()) && tag.getPlace().getPlaceTasks().contains(taskWithGroup.getId())) {
                        taskWithGroup.setLastMatchedTag(tag);
                        this.matchedGroups.add(taskWithGroup);
                        break;
                    }
                }
            }
        }
        // The input tags pass through unchanged, so the callback sees both the tags and the kept
        // tasks.
        taskDataFind.setTagList(tagList);
        taskDataFind.setTaskWithGroups(this.matchedGroups);
        return taskDataFind;
    }

    @Override
    public void onPostExecute(TaskDataFind result) {
        super.onPostExecute(result);
        // callback must be set before execute.
        this.callback.onTaskDataFound(result);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
    }
}
