/*
 * Retrofit callback for the schedule query sent by TaskPlannedFragment. It hides the loading
 * indicator, reads data.taskWithGroup from the JSON body, converts it with
 * AppUtil.fromJsonWithDateFormats and fills the fragment's list view with the task plan's
 * schedules through a PlanScheduleAdapter. Errors met while handling a 200 response show a dialog
 * that goes back when dismissed. A non-200 status shows a dialog that finishes the listener
 * instead. A transport failure only shows the message.
 */
package app.task.create;

import android.widget.ArrayAdapter;

import app.adapters.PlanScheduleAdapter;
import app.taskware.util.AppUtil;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskPlanSchedule;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.DialogUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlannedScheduleCallback implements Callback<JsonElement> {
    public final TaskPlannedFragment fragment;

    public PlannedScheduleCallback(TaskPlannedFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // Loading is hidden before any branch runs, so every outcome (data, error dialog or
        // exception) leaves no spinner.
        fragment.listener.hideLoading();
        if (response.code() == 200) {
            try {
                if (response.body() == null)
                    DialogUtil.showError(fragment.listener, fragment.getString(R.string.error_unknown), (dialog, which) -> fragment.listener.onBackPressed());
                else {
                    // A body that is not a JSON object, or that has no data object, throws here
                    // and ends in the catch below, which shows the exception message.
                    JsonElement element = response.body().getAsJsonObject().getAsJsonObject("data").get("taskWithGroup");
                    // A missing node, or a JsonNull, is reported as task not found.
                    if (element == null || element instanceof JsonNull)
                        DialogUtil.showError(fragment.listener, fragment.getString(R.string.message_task_not_found), (dialog, which) -> fragment.listener.onBackPressed());
                    else {
                        TaskWithGroup taskWithGroup = (TaskWithGroup) AppUtil.fromJsonWithDateFormats(element, TaskWithGroup.class);

                        ArrayAdapter<TaskPlanSchedule> adapter = new PlanScheduleAdapter(fragment.listener);
                        // Only the task's own plan is listed; the taskGroup plan in the reply is
                        // not read. A null task or plan throws into the catch.
                        adapter.addAll(taskWithGroup.getTask().getPlan().getSchedules());
                        fragment.binding.lvList.setAdapter(adapter);
                    }
                }
            } catch (Exception e) {
                DialogUtil.showError(fragment.listener, e.getMessage(), (dialog, which) -> fragment.listener.onBackPressed());
            }
        } else {
            DialogUtil.showError(fragment.listener, fragment.getString(R.string.server_report_an_error, response.code()), (dialog, which) -> fragment.listener.finish());
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        fragment.listener.hideLoading();
        DialogUtil.showError(fragment.listener, t.getMessage());
    }
}
