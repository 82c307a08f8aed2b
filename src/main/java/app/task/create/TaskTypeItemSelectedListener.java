/*
 * Maps the spinner's selected label back to a TaskType and stores it on the task while the task is
 * editable.
 */
package app.task.create;

import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.res.task.TaskData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.components.NoSelectionListener;

public class TaskTypeItemSelectedListener extends NoSelectionListener {

    public final TaskGeneralInfoFragment owner;

    public TaskTypeItemSelectedListener(TaskGeneralInfoFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (owner.isEditable()) {
            TaskData taskData = owner.taskData;
            // Types are sorted with TaskTypePosComparator before matching, so if two types share a
            // label, the first in that order wins.
            List<TaskType> types = Arrays.asList(TaskType.values());
            Collections.sort(types, TaskTypePosComparator.INSTANCE);
            // Task is the fallback when no type's label matches the selected item.
            TaskType type = TaskType.Task;
            for (TaskType t : types) {
                // Matching compares localized strings, so spinner items must come from the same
                // getString names.
                if (owner.binding.spTaskType.getSelectedItem().equals(owner.getString(t.getName()))) {
                    type = t;
                    break;
                }
            }
            taskData.setType(type);
        }
    }
}
