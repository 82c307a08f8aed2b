package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectPlaceListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment generalInfoFragment;

    public SelectPlaceListener(TaskGeneralInfoFragment generalInfoFragment) {
        this.generalInfoFragment = generalInfoFragment;
    }

    /**
     * Ignored unless editable; otherwise opens the search dialog under code 8, backed by
     * placeAdapter.
     */
    @Override
    public final void onClick(View v) {
        if (generalInfoFragment.isEditable()) {
            generalInfoFragment.showSearchDialog(8, generalInfoFragment.placeAdapter, R.string.select_place);
        }
    }
}
