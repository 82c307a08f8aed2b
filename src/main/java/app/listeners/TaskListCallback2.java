package app.listeners;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import app.taskware.util.AppUtil;

import java.lang.reflect.Type;
import java.util.List;

public class TaskListCallback2 implements p.f_2<g.n.e.q> {

    private final MenuActivity activity;

    public TaskListCallback2(MenuActivity activity){

        this.activity = activity;

    }

    @Override
    public void a(p.d_2<g.n.e.q> call, p.u<g.n.e.q> response) {
        activity.hideLoading();
        if (response.b != null && response.a() && response.a.p == 200) {
            try {
                Type type = new g.n.e.f0.a<List<TaskWithGroup>>() {}.b;
                List<TaskWithGroup> tasks = (List<TaskWithGroup>) AppUtil.fromJsonType(response.b.e().n("data").e().o("filterUnPlannedOnlyRealtimeTaskWithGroup"), type);

                // Cleared only after parsing succeeds; if parsing throws, the previous tasks stay.
                activity.filteredTasks.clear();
                if(ControlUtil.isData(tasks)) {
                    activity.filteredTasks.addAll(tasks);
                    // updateTaskList runs only when both tasks and tags have data, so no tags
                    // means no list update.
                    if(ControlUtil.isData(activity.tags)) {
                        MenuActivity.updateTaskList(activity);
                    }
                }


            } catch (Exception e) {
                DialogUtil.showError(activity, e.getMessage());  // display error dialog here
            }
        } else if (response.a.p == 401){
            DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
        } else {
            DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, response.a.p));
        }
    }

    /**
     * A failed call only hides the loading view; no message is shown.
     */
    @Override
    public void b(p.d_2<g.n.e.q> call, Throwable t) {
        activity.hideLoading();
    }
}
