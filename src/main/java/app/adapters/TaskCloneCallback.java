package app.adapters;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.task.TaskCloneDTO;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.task.all.AllTasksFragment;
import p.d_2;
import p.f_2;
import p.u;

/**
 * The Class TaskCloneCallback.
 */
public class TaskCloneCallback implements f_2<ApiResponse<String>> {

    public TaskCloneCallback(TaskGroupAdapter owner, final TaskCloneDTO cloneRequest) {
        this.owner = owner;
        this.cloneRequest = cloneRequest;
    }

    public final TaskGroupAdapter owner;
    public final TaskCloneDTO cloneRequest;


    @Override
    public void a(d_2<ApiResponse<String>> call, u<ApiResponse<String>> response) {
        // Progress is hidden first, whatever the outcome.
        owner.host.listener.hideProgress();
        if (response.a.p == 201 && response.a()) {

            DialogUtil.showSuccessful(owner.host.listener, R.string.message_task_continues_successful,
                    new CloneDialogListener(this, cloneRequest));
        } else if (response.a.p == 401) {
            DialogUtil.showWarning(owner.host.listener, R.string.http_unauthorized_error);
        } else {
            DialogUtil.showWarning(owner.host.listener, owner.host.getString(R.string.server_doesnt_respond_please_again_try,
                    response.a.p));

        }
    }

    @Override
    public void b(d_2<ApiResponse<String>> call, Throwable t) {
        final AllTasksFragment host = owner.host;
        host.listener.hideProgress();
        DialogUtil.showWarning(host.listener, host.getString(R.string.not_internet_or_server_error,
                t.getMessage()));
    }
}
