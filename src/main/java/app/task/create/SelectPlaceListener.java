package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectPlaceListener implements View.OnClickListener {
    public final GeneralInfoFragment generalInfoFragment;

    public SelectPlaceListener(GeneralInfoFragment generalInfoFragment) {
        this.generalInfoFragment = generalInfoFragment;
    }

    /**
     * Ignored unless editable; otherwise opens the search dialog under code 8, backed by
     * flowAdapter.
     */
    @Override
    public final void onClick(View v) {
        if (generalInfoFragment.isEditable()) {
            generalInfoFragment.showSearchDialog(8, generalInfoFragment.flowAdapter, R.string.select_place);
        }
    }
}
