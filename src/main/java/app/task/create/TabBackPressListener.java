package app.task.create;

import android.content.DialogInterface;

public final class TabBackPressListener implements DialogInterface.OnClickListener {
    public final TaskCreateFragment.TabOwnerListener tabOwner;

    public TabBackPressListener(TaskCreateFragment.TabOwnerListener tabOwner) {
        this.tabOwner = tabOwner;
    }

    /**
     * Whichever button was tapped, the hosting activity goes back as if Back were pressed.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        tabOwner.fragment.activity.onBackPressed();
    }
}
