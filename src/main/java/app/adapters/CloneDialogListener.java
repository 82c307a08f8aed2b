/*
 * Handles a click on the dialog shown after a task clone. It checks whether the signed-in
 * employee, read from the host listener cast to MenuActivity, is among the clone's employee ids. A
 * match opens the Ast screen through a new MenuFragment; otherwise the host is asked to fetch
 * tasks again.
 */
package app.adapters;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.task.TaskCloneDTO;

import ui.menu.MenuFragment;

public final class CloneDialogListener implements DialogInterface.OnClickListener {
    public final TaskCloneCallback callback;
    public final TaskCloneDTO dto;

    public CloneDialogListener(TaskCloneCallback callback, TaskCloneDTO dto) {
        this.callback = callback;
        this.dto = dto;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // is the signed-in employee among the ones the clone was assigned to?
        boolean assignedToMe = false;
        for (String employeeId : dto.getEmployees()) {
            // The cast throws ClassCastException when the host listener is not a MenuActivity. Ids
            // are compared by exact string equality.
            if (employeeId.equals(MenuActivity.class.cast(callback.owner.host.listener).employee.getId())) {
                assignedToMe = true;
                break;
            }
        }
        if (assignedToMe) {
            new MenuFragment().openAstScreen(MenuActivity.class.cast(callback.owner.host.listener));
        } else {
            callback.owner.host.fetchTasks(true);
        }
    }
}
