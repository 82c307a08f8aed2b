/*
 * Button handler for the task-not-found dialog in TaskListFragment. Clicking it goes back through
 * onBackPressed() on the fragment's listener.
 */
package app.task.all;

import android.content.DialogInterface;

public final class TaskNotFoundDismissListener implements DialogInterface.OnClickListener {
    public final TaskListFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.listener.onBackPressed();
    }

    public TaskNotFoundDismissListener(TaskListFragment owner) {
        this.owner = owner;
    }
}
