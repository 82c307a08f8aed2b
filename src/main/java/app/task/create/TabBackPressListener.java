/*
 * Dialog button handler that asks the create fragment's host listener to perform a back press,
 * whatever button index it receives.
 */
package app.task.create;

import android.content.DialogInterface;

public final class TabBackPressListener implements DialogInterface.OnClickListener {
    public final TaskCreateFragment fragment;

    public TabBackPressListener(TaskCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.listener.onBackPressed();
    }
}
