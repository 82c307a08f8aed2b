package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class CategoryPickerListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment generalInfoFragment;

    public CategoryPickerListener(TaskGeneralInfoFragment generalInfoFragment) {
        this.generalInfoFragment = generalInfoFragment;
    }

    /**
     * Does nothing unless the fragment is editable; otherwise opens the search dialog under code
     * 12, backed by categoryAdapter.
     */
    @Override
    public final void onClick(View v) {
        if (generalInfoFragment.isEditable()) {
            generalInfoFragment.showSearchDialog(12,
                    generalInfoFragment.categoryAdapter,
                    R.string.task_category);
        }
    }
}
