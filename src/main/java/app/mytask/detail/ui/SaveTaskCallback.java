/*
 * Retrofit callback for a task save request that reports the outcome on the owning
 * MyTaskDetailFragment's listener. Every path hides the loading indicator before it shows a
 * dialog.
 */
package app.mytask.detail.ui;

import app.util.StringHelper;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import androidx.annotation.NonNull;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;


public class SaveTaskCallback implements Callback<ApiResponse<Boolean>> {

    public final MyTaskDetailFragment owner;

    @Override
    public void onResponse(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Response<ApiResponse<Boolean>> response) {
        StringHelper.newBuilder("response body: ").append(response.body()).toString();
        owner.listener.hideLoading();
        int statusCode = response.code();

        // Only exactly 200 counts as success, so another 2xx code such as 204 falls through to the
        // generic warning with its status code. A 401 gets its own unauthorized message.
        if (statusCode == 200 && response.isSuccessful()) {
            // The success dialog's listener holds this callback rather than the fragment.
            DialogUtil.showSuccessful(owner.listener, R.string.message_task_save_successful, new BackPressDialogListener(this));
        } else if (statusCode == 401) {
            DialogUtil.showWarning(owner.listener, R.string.http_unauthorized_error);
        } else {
            DialogUtil.showWarning(owner.listener, owner.getString(R.string.server_doesnt_respond_please_again_try, statusCode));
        }
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Throwable t) {
        t.getMessage();
        owner.listener.hideLoading();
        // Transport failures show the throwable's message inside the localized error text.
        DialogUtil.showError(owner.listener, owner.getString(R.string.not_internet_or_server_error, t.getMessage()));
    }

    public SaveTaskCallback(MyTaskDetailFragment owner) {
        this.owner = owner;
    }
}
