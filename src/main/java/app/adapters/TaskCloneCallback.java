/*
 * Handles the server's reply to a task clone request sent from the task group adapter. It first
 * hides the host fragment's loading indicator, then shows a success, unauthorized or error dialog.
 */
package app.adapters;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.task.TaskCloneDTO;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.task.all.AllTasksFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class TaskCloneCallback.
 */
public class TaskCloneCallback implements Callback<ApiResponse<String>> {

    public TaskCloneCallback(TaskGroupAdapter owner, final TaskCloneDTO cloneRequest) {
        this.owner = owner;
        this.cloneRequest = cloneRequest;
    }

    public final TaskGroupAdapter owner;
    public final TaskCloneDTO cloneRequest;


    @Override
    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
        owner.host.listener.hideLoading();
        // Only status 201 counts as success; any other 2xx status falls through to the generic
        // warning with its code.
        if (response.code() == 201 && response.isSuccessful()) {

            // The success dialog gets a listener holding this callback and the original clone
            // request.
            DialogUtil.showSuccessful(owner.host.listener, R.string.message_task_continues_successful,
                    new CloneDialogListener(this, cloneRequest));
        } else if (response.code() == 401) {
            DialogUtil.showWarning(owner.host.listener, R.string.http_unauthorized_error);
        } else {
            // The status code fills the message's format argument; for example, a 500 is shown
            // inside the server-not-responding text.
            DialogUtil.showWarning(owner.host.listener, owner.host.getString(R.string.server_doesnt_respond_please_again_try,
                    response.code()));

        }
    }

    @Override
    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
        // Network or parsing failures also hide the loader, and they put the throwable's message
        // into the warning.
        final AllTasksFragment host = owner.host;
        host.listener.hideLoading();
        DialogUtil.showWarning(host.listener, host.getString(R.string.not_internet_or_server_error,
                t.getMessage()));
    }
}
