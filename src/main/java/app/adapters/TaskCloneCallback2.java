package app.adapters;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.task.TaskCloneDTO;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import p.d_2;
import p.f_2;
import p.u;

/**
 * Callback for the clone request. Both outcomes call listener.G() on the host before any dialog.
 */
public class TaskCloneCallback2 implements f_2<ApiResponse<String>> {

    public final TaskGroupAdapter adapter;
    public final TaskCloneDTO cloneRequest;

    public TaskCloneCallback2(TaskGroupAdapter adapter, TaskCloneDTO cloneRequest){

        this.adapter = adapter;
        this.cloneRequest = cloneRequest;
    }

    @Override
    public void a(d_2<ApiResponse<String>> call, u<ApiResponse<String>> response) {
        adapter.host.listener.G();
        // Success needs p == 201 and a() true. 401 shows the unauthorized text, and any other p
        // value is put into the retry message.
        if (response.a.p == 201 && response.a()) {
            DialogUtil.showSuccessful(adapter.host.listener, R.string.message_task_continues_successful,new PttFragment(this,cloneRequest));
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
