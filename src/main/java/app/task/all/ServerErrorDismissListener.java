/*
 * Button handler for the server-error dialog that TaskListFragment shows for a non-200 reply.
 * Clicking it calls onBackPressed() on the fragment's listener.
 */
package app.task.all;

import android.content.DialogInterface;

public final class ServerErrorDismissListener implements DialogInterface.OnClickListener {
    public final TaskListFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.listener.onBackPressed();
    }

    public ServerErrorDismissListener(TaskListFragment owner) {
        this.owner = owner;
    }
}
