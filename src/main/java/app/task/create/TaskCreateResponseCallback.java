/*
 * Retrofit reply handler for a task create request made for a TaskCreateFragment. Every reply
 * first hides the loading indicator of the fragment's listener. Success opens a confirmation
 * dialog whose listener is a BackPressListener wrapping this callback, and every other outcome
 * becomes a warning dialog.
 */
package app.task.create;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.UUID;

/**
 * Reply handler for task creation. Unlike TaskSaveResponseCallback, success here needs a code()
 * value of 201, not 200.
 */
public class TaskCreateResponseCallback implements Callback<ApiResponse<UUID>> {

    public final TaskCreateFragment fragment;

    public TaskCreateResponseCallback(TaskCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse<UUID>> call, Response<ApiResponse<UUID>> response) {
        fragment.listener.hideLoading();
        // Both checks must hold, so a 2xx code other than 201 falls to the retry warning. For
        // example, a 200 reply shows the retry text with 200.
        if (response.code() == 201 && response.isSuccessful()) {
            DialogUtil.showSuccessful(fragment.listener, R.string.message_task_save_successful,
                    new BackPressListener(this));
        } else {
            // 401 gets its own warning. Any other code is shown in the retry message.
            if (response.code() == 401) {
                DialogUtil.showWarning(fragment.listener, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(fragment.listener, fragment.getString(R.string.server_doesnt_respond_please_again_try, response.code()));
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<UUID>> call, Throwable t) {
        fragment.listener.hideLoading();
        // A transport failure has no HTTP code, so the throwable's message fills the retry text's
        // placeholder instead. The string is resolved through the listener rather than through the
        // fragment.
        DialogUtil.showWarning(fragment.listener, fragment.listener.getString(R.string.server_doesnt_respond_please_again_try, t.getMessage()));
    }
}
