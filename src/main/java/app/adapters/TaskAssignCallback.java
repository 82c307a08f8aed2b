/*
 * Handles the server reply to an employee assignment started from TaskGroupAdapter. Both outcomes
 * first hide the host fragment's loading indicator. A 201 reply then either calls
 * MenuFragment.openAstScreen, when the signed-in employee is among the assignees, or reloads the
 * list with fetchTasks(true). Other replies and failed calls only show a warning dialog.
 */
package app.adapters;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.task.TaskAssignDTO;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.menu.MenuFragment;

public class TaskAssignCallback implements Callback<ApiResponse<String>> {

    public final TaskGroupAdapter adapter;
    /**
     * The request is kept so the success path can check which employee ids were assigned.
     */
    public final TaskAssignDTO assignRequest;

    public TaskAssignCallback(TaskGroupAdapter adapter, TaskAssignDTO assignRequest) {
        this.adapter = adapter;
        this.assignRequest = assignRequest;
    }

    @Override
    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
        adapter.host.listener.hideLoading();

        // Success needs code() == 201 and isSuccessful() true. 401 shows the unauthorized text, and other codes
        // go into the retry message.
        if (response.code() == 201 && response.isSuccessful()) {
            boolean isNeedRefresh = false;

            // the signed-in employee is among the assignees
            for (String employeeId : assignRequest.getEmployees()) {
                // The host's listener is cast to MenuActivity to read the signed-in employee, so a
                // listener of any other type throws ClassCastException here.
                if (employeeId.equals(MenuActivity.class.cast(adapter.host.listener).employee.getId())) {
                    isNeedRefresh = true;
                    break;
                }
            }

            if (isNeedRefresh) {
                new MenuFragment().openAstScreen(MenuActivity.class.cast(adapter.host.listener));
            } else {
                adapter.host.fetchTasks(true);
            }
        } else if (response.code() == 401) {
            DialogUtil.showWarning(adapter.host.listener, R.string.http_unauthorized_error);
        } else {
            // The status code is put into the retry text; for example, a 500 reply shows 500 in
            // the message.
            DialogUtil.showWarning(adapter.host.listener, adapter.host.getString(R.string.server_doesnt_respond_please_again_try, response.code()));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
        adapter.host.listener.hideLoading();
        // The exception's message goes into the warning text and may be null.
        DialogUtil.showWarning(adapter.host.listener, adapter.host.getString(R.string.not_internet_or_server_error, throwable.getMessage()));
    }
}
