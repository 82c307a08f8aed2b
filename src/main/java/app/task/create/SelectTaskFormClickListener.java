package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

/**
 * Opens the task form search (kind 11) into taskFormGroup, only while the task is still editable.
 */
public final class SelectTaskFormClickListener implements View.OnClickListener {
    public final GeneralInfoFragment owner;

    public SelectTaskFormClickListener(GeneralInfoFragment owner) {

        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        if (owner.isEditable()) {
            owner.openSearchDialog(11, owner.taskFormGroup, R.string.select_task_form);
        }
    }
}
