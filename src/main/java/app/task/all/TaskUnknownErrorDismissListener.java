/*
 * Button handler for the dialog that TaskListFragment shows when the task reply has a null body.
 * Clicking it calls onBackPressed() on the fragment's listener.
 */
package app.task.all;

import android.content.DialogInterface;

public final class TaskUnknownErrorDismissListener implements DialogInterface.OnClickListener {
    public final TaskListFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.listener.onBackPressed();
    }

    public TaskUnknownErrorDismissListener(TaskListFragment owner) {
        this.owner = owner;
    }
}
