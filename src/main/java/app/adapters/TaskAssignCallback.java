package app.adapters;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.task.TaskAssignDTO;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import p.d_2;
import p.f_2;
import p.u;
import ui.menu.MenuFragment;

/**
 * Callback for the assign request. The host listener must be a MenuActivity, or the casts throw
 * ClassCastException.
 */
public class TaskAssignCallback implements f_2<ApiResponse<String>> {

    public final TaskGroupAdapter adapter;
    public final TaskAssignDTO assignRequest;

    public TaskAssignCallback(TaskGroupAdapter adapter, TaskAssignDTO assignRequest) {
        this.adapter = adapter;
        this.assignRequest = assignRequest;
    }

    @Override
    public void a(d_2<ApiResponse<String>> call, u<ApiResponse<String>> response) {
        adapter.host.listener.G();

        // Success needs p == 201 and a() true. 401 shows the unauthorized text, and other p values
        // go into the retry message.
        if (response.a.p == 201 && response.a()) {
            boolean isNeedRefresh = false;

            // the signed-in employee is among the assignees
            for (String employeeId : assignRequest.getEmployees()) {
                if (employeeId.equals(MenuActivity.class.cast(adapter.host.listener).employee.getId())) {
                    isNeedRefresh = true;
                    break;
                }
            }

            // When the signed-in employee is among the assignees, a screen is opened through
            // MenuFragment. Otherwise only the task list is fetched again.
            if (isNeedRefresh) {
                new MenuFragment().openAstScreen(MenuActivity.class.cast(adapter.host.listener));
            } else {
                adapter.host.fetchTasks(true);
            }
        } else if (response.a.p == 401) {
            DialogUtil.showWarning(adapter.host.listener, R.string.http_unauthorized_error);
        } else {
            DialogUtil.showWarning(adapter.host.listener, adapter.host.L(R.string.server_doesnt_respond_please_again_try, response.a.p));
        }
    }

    @Override
    public void b(d_2<ApiResponse<String>> call, Throwable throwable) {
        adapter.host.listener.G();
        DialogUtil.showWarning(adapter.host.listener, adapter.host.L(R.string.not_internet_or_server_error, throwable.getMessage()));
    }
}
