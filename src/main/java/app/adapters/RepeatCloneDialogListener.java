/*
 * On a dialog click, checks whether the signed-in employee's id appears among the clone dto's
 * employee ids. A match opens the Ast screen of the MenuActivity behind the adapter's host
 * listener. No match makes the host fetch tasks again, passing true.
 */
package app.adapters;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.task.TaskCloneDTO;

import ui.menu.MenuFragment;

/**
 * This does the same as CloneDialogListener, but is reached through TaskCloneCallback2.
 */
public final class RepeatCloneDialogListener implements DialogInterface.OnClickListener {
    public final TaskCloneCallback2 callback;
    public final TaskCloneDTO dto;

    public RepeatCloneDialogListener(TaskCloneCallback2 callback, TaskCloneDTO dto) {
        this.callback = callback;
        this.dto = dto;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // is the signed-in employee among the ones the clone was assigned to?
        boolean assignedToMe = false;
        for (String employeeId : dto.getEmployees()) {
            // The host listener must be a MenuActivity, otherwise the cast throws
            // ClassCastException. The activity's employee is read again on every pass of the loop.
            if (employeeId.equals(MenuActivity.class.cast(callback.adapter.host.listener).employee.getId())) {
                assignedToMe = true;
                break;
            }
        }
        if (assignedToMe) {
            // A new MenuFragment is created only to call openAstScreen with the activity.
            new MenuFragment().openAstScreen(MenuActivity.class.cast(callback.adapter.host.listener));
        } else {
            callback.adapter.host.fetchTasks(true);
        }
    }
}
