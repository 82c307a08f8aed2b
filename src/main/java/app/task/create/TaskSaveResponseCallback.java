/*
 * Retrofit reply handler for saving a task from a TaskCreateFragment. It hides the loading
 * indicator on every path. A successful save shows a confirmation dialog whose
 * BackPressDialogListener receives this callback and the closeOnSuccess flag; any other outcome
 * shows a warning.
 */
package app.task.create;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.UUID;

public class TaskSaveResponseCallback implements Callback<ApiResponse<UUID>> {

    public final TaskCreateFragment fragment;
    /**
     * Handed unchanged to BackPressDialogListener on success, and not used on the other paths.
     */
    public final boolean closeOnSuccess;

    public TaskSaveResponseCallback(TaskCreateFragment fragment, boolean closeOnSuccess) {
        this.fragment = fragment;
        this.closeOnSuccess = closeOnSuccess;
    }

    @Override
    public void onResponse(Call<ApiResponse<UUID>> call, Response<ApiResponse<UUID>> response) {
        fragment.listener.hideLoading();

        // Success needs code() equal to 200 and isSuccessful() true. 401 gets its own warning, and any other code
        // value is shown in the retry message.
        if (response.code() == 200 && response.isSuccessful()) {
            // A 201 reply fails the code check here and is reported through the retry warning,
            // like every code other than 200 and 401.
            DialogUtil.showSuccessful(fragment.listener, R.string.message_task_save_successful,
                    new BackPressDialogListener(this, closeOnSuccess));
        } else {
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
        String message = t.getLocalizedMessage();
        // Falls back to toString when the localized message is null, so the warning never receives
        // null text.
        DialogUtil.showWarning(fragment.listener, message != null ? message : t.toString());
    }
}
