/*
 * Saves the task being edited when the action gate allows it and the user has edit permission on
 * the getPot authorization. It hands the save to the TaskSaveHandler in TaskCreateFragment's
 * static listener3; otherwise it shows a not-authorized warning.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.network.query.AppUtils;
import app.task.create.TaskCreateFragment;
import app.task.create.TaskSaveHandler;

public final class TaskEditClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public TaskEditClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity a = this.activity;
        if (AppUtils.allowAction()) {
            // This needs edit permission, not the add permission used for creation; save is called
            // with false.
            if (Authorizations.isEdit(a.authorizations.getPot())) {
                ((TaskSaveHandler) TaskCreateFragment.listener3).save(false);
            } else {
                DialogUtil.showWarning(a, R.string.message_not_authorized);
            }
        }
    }
}
