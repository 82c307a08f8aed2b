/*
 * Click handler that, while the task is editable, opens the general-info search dialog with search
 * type 7, the tag adapter and the select-tag title.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class TagClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment taskFragment;

    public TagClickListener(TaskGeneralInfoFragment taskFragment) {
        this.taskFragment = taskFragment;
    }

    @Override
    public final void onClick(View v) {
        TaskGeneralInfoFragment fragment = this.taskFragment;

        if (fragment.isEditable()) {
            fragment.showSearchDialog(7, fragment.tagAdapter, R.string.select_tag);
        }
    }
}
