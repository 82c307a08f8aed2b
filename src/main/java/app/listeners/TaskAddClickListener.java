/*
 * Opens the task creation screen for a new TaskType.Task when the action gate allows it and the
 * user has add permission on the getPot authorization. Otherwise it shows a not-authorized
 * warning.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.network.query.AppUtils;
import app.task.create.TaskCreateFragment;

public final class TaskAddClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public TaskAddClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity a = this.activity;
        if (AppUtils.allowAction()) {
            if (Authorizations.isAdd(a.authorizations.getPot())) {
                // The same permission check as issue creation; null and 0 are passed unchanged to
                // newInstance.
                a.replaceFragment(TaskCreateFragment.newInstance(TaskType.Task, null, 0));
            } else {
                DialogUtil.showWarning(a, R.string.message_not_authorized);
            }
        }
    }
}
