/*
 * If the task is editable, opens the search dialog with kind 11, the fragment's question form
 * adapter and the task form title.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectTaskFormClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment owner;

    public SelectTaskFormClickListener(TaskGeneralInfoFragment owner) {

        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        if (owner.isEditable()) {
            owner.showSearchDialog(11, owner.questionFormAdapter, R.string.select_task_form);
        }
    }
}
