package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class CategoryPickerListener implements View.OnClickListener {
    public final GeneralInfoFragment generalInfoFragment;

    public CategoryPickerListener(GeneralInfoFragment generalInfoFragment) {
        this.generalInfoFragment = generalInfoFragment;
    }

    /**
     * Does nothing unless the fragment is editable; otherwise opens the search dialog under code
     * 12, backed by placeAdapter.
     */
    @Override
    public final void onClick(View v) {
        if (generalInfoFragment.isEditable()) {
            generalInfoFragment.showSearchDialog(12,
                    generalInfoFragment.placeAdapter,
                    R.string.task_category);
        }
    }
}
