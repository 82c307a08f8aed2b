package app.task.create;

import android.widget.ArrayAdapter;

import app.adapters.PlanScheduleAdapter;
import app.taskware.util.AppUtil;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskPlanSchedule;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.DialogUtil;

import g.n.e.q;
import g.n.e.s;
import p.d_2;
import p.f_2;
import p.u;

/**
 * Handles the taskWithGroup query: a gets the reply, b the failure. Both hide the progress
 * indicator first.
 */
public class PlannedScheduleCallback implements f_2<q> {
    public final TaskPlannedFragment fragment;

    public PlannedScheduleCallback(TaskPlannedFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(d_2<q> call, u<q> response) {
        fragment.listener.hideProgress();
        // Only status 200 is parsed. Any other code appears in the error text, and dismissing that
        // error finishes the listener.
        if (response.a.p == 200) {
            try {
                if (response.b == null)
                    DialogUtil.showError(fragment.listener, fragment.K(R.string.error_unknown), (dialog, which) -> fragment.listener.onBackPressed());
                else {
                    q element = response.b.e().p("data").n("taskWithGroup");
                    // A missing node, or one that is an s, is reported as task not found.
                    if (element == null || element instanceof s)
                        DialogUtil.showError(fragment.listener, fragment.K(R.string.message_task_not_found), (dialog, which) -> fragment.listener.onBackPressed());
                    else {
                        TaskWithGroup taskWithGroup = (TaskWithGroup) AppUtil.fromJsonWithDateFormats(element, TaskWithGroup.class);

                        ArrayAdapter<TaskPlanSchedule> adapter = new PlanScheduleAdapter(fragment.listener);
                        // Only the task's own plan schedules are listed. A null task or plan
                        // throws into the catch below.
                        adapter.addAll(taskWithGroup.getTask().getPlan().getSchedules());
                        fragment.binding.lvList.setAdapter(adapter);
                    }
                }
            } catch (Exception e) {
                // A parse failure shows its message and goes back, as the other data errors do.
                DialogUtil.showError(fragment.listener, e.getMessage(), (dialog, which) -> fragment.listener.onBackPressed());
            }
        } else {
            DialogUtil.showError(fragment.listener, fragment.L(R.string.server_report_an_error, response.a.p), (dialog, which) -> fragment.listener.finish());
        }
    }

    @Override
    public void b(d_2<q> call, Throwable t) {
        fragment.listener.hideProgress();
        DialogUtil.showError(fragment.listener, t.getMessage());
    }
}
