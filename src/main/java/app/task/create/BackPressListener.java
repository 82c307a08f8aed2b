/*
 * Dialog button handler that asks the host listener of the owning callback's fragment to perform a
 * back press, whatever button index it receives.
 */
package app.task.create;

import android.content.DialogInterface;

public final class BackPressListener implements DialogInterface.OnClickListener {
    public final TaskCreateResponseCallback owner;

    public BackPressListener(TaskCreateResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        owner.fragment.listener.onBackPressed();
    }
}
