/*
 * Shows the task-state choice dialog for the task open in MyTaskDetailFragment. The states come
 * from TaskStateType.getStateList, which takes whether the user is an organization admin and the
 * task's last state; StateSelectDialogListener handles the choice. An empty list leads to a
 * warning whose text depends on whether the fragment treats the last state as editable.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.TaskStateAdapter;
import app.mytask.detail.ui.DialogDismissListener;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.mytask.detail.ui.StateSelectDialogListener;
import app.network.query.AppUtils;

import java.util.List;

public final class StateSelectClickListener implements View.OnClickListener {
    /**
     * One shared stateless instance; the fragment and the task are read from static fields at
     * click time.
     */
    public static final StateSelectClickListener INSTANCE = new StateSelectClickListener();

    @Override
    public void onClick(View v) {
        String tag = MenuActivity.TAG;
        if (AppUtils.allowAction()) {
            MyTaskDetailFragment fragment = MyTaskDetailFragment.callback.getFragment();
            MyTaskDetailFragment.DialogCallback callback = MyTaskDetailFragment.callback;
            List<TaskStateType> stateList = TaskStateType.getStateList(AppConfig.instance.isOrganizationAdmin(),
                    MyTaskDetailFragment.myTaskData.getLastState());
            if (stateList.size() > 0) {
                TaskStateAdapter adapter = new TaskStateAdapter(fragment.listener, stateList);
                DialogUtil.showSelectionListDialog(fragment.listener, R.drawable.ic_24dp_choice, R.string.state, adapter,
                        new StateSelectDialogListener(fragment, adapter), DialogDismissListener.INSTANCE);
            } else {
                BaseActivity target;
                int message;
                // An editable last state with no states offered gets the not-authorized message;
                // any other case gets the task-over message.
                if (fragment.isEditableState(MyTaskDetailFragment.myTaskData.getLastState())) {
                    target = fragment.listener;
                    message = R.string.message_task_not_authorized;
                } else {
                    target = fragment.listener;
                    message = R.string.message_task_over;
                }
                DialogUtil.showWarning(target, message);
            }
        }
    }
}
