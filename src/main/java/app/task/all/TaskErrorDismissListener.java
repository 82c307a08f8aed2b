/*
 * Button handler for the error dialog that TaskListFragment shows when reading the task reply
 * throws. Clicking it calls onBackPressed() on the fragment's listener.
 */
package app.task.all;

import android.content.DialogInterface;

public final class TaskErrorDismissListener implements DialogInterface.OnClickListener {
    public final TaskListFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.listener.onBackPressed();
    }

    public TaskErrorDismissListener(TaskListFragment owner) {
        super();
        this.owner = owner;
    }
}
