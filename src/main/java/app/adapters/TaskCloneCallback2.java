package app.adapters;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.task.TaskCloneDTO;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the clone request. Both outcomes call listener.hideLoading() on the host before any dialog.
 */
public class TaskCloneCallback2 implements Callback<ApiResponse<String>> {

    public final TaskGroupAdapter adapter;
    public final TaskCloneDTO cloneRequest;

    public TaskCloneCallback2(TaskGroupAdapter adapter, TaskCloneDTO cloneRequest){

        this.adapter = adapter;
        this.cloneRequest = cloneRequest;
    }

    @Override
    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
        adapter.host.listener.hideLoading();
        // Success needs code() == 201 and isSuccessful() true. 401 shows the unauthorized text, and any other code
        // value is put into the retry message.
        if (response.code() == 201 && response.isSuccessful()) {
            DialogUtil.showSuccessful(adapter.host.listener, R.string.message_task_continues_successful,new RepeatCloneDialogListener(this, cloneRequest));
        } else if (response.code() == 401) {
            DialogUtil.showWarning(adapter.host.listener, R.string.http_unauthorized_error);
        } else {
            DialogUtil.showWarning(adapter.host.listener, adapter.host.getString(R.string.server_doesnt_respond_please_again_try, response.code()));
        }

    }

    @Override
    public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
        adapter.host.listener.hideLoading();
        DialogUtil.showWarning(adapter.host.listener, adapter.host.getString(R.string.not_internet_or_server_error, throwable.getMessage()));
    }
}
