package app.task.create;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import p.d_2;
import p.f_2;
import p.u;

import java.util.UUID;

/**
 * Reply handler for task creation. Unlike TaskSaveResponseCallback, success here needs an a.p
 * value of 201, not 200.
 */
public class TaskCreateResponseCallback implements f_2<ApiResponse<UUID>> {

    public final TaskCreateFragment fragment;

    public TaskCreateResponseCallback(TaskCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2<ApiResponse<UUID>> call, u<ApiResponse<UUID>> response) {
        // Hidden first so the indicator clears on both success and failure.
        fragment.listener.hideLoading();
        if (response.a.p == 201 && response.a()) {
            DialogUtil.showSuccessful(fragment.listener, R.string.message_task_save_successful,
                    new SuccessDialogListener(this));
        } else {
            // 401 gets its own warning. Any other a.p value is shown in the retry message.
            if (response.a.p == 401) {
                DialogUtil.showWarning(fragment.listener, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(fragment.listener, fragment.getString(R.string.server_doesnt_respond_please_again_try, response.a.p));
            }
        }
    }

    @Override
    public void b(d_2<ApiResponse<UUID>> call, Throwable t) {
        fragment.listener.hideLoading();
    }
}
