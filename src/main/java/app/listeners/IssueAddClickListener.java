/*
 * Opens the task creation screen in issue mode when the action gate allows it and the user has add
 * permission on the getPot authorization. Otherwise it shows a not-authorized warning.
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

public final class IssueAddClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public IssueAddClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity a = this.activity;
        if (AppUtils.allowAction()) {
            if (Authorizations.isAdd(a.authorizations.getPot())) {
                // Only the TaskType argument differs from the plain task creation listener.
                a.replaceFragment(TaskCreateFragment.newInstance(TaskType.Issue, null, 0));
            } else {
                DialogUtil.showWarning(a, R.string.message_not_authorized);
            }
        }
    }
}
