/*
 * Receives the task search that SearchDispatcher case 10 sends. It unwraps each TaskWithGroup from
 * data.filterUnPlannedOnlyRealtimeTaskWithGroup and shows the tasks in a TaskDataAdapter. Non-200
 * responses produce a warning with the HTTP code. Both onResponse branches and onFailure end by
 * hiding the static SearchDispatcher.progressBar.
 */
package app.network.query;

import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.TaskDataAdapter;
import app.taskware.util.AppUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskListCallback implements Callback<JsonElement>{

    /**
     * Holds the unwrapped tasks, not the TaskWithGroup wrappers.
     */
    public final TaskDataAdapter taskList;
    public final Activity activity;



    public TaskListCallback(TaskDataAdapter taskList, Activity activity) {
        this.taskList = taskList;
        this.activity = activity;
    }

    /**
     * Failure path: hides the progress bar and shows an error; the current task list stays on screen.
     */
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        DialogUtil.showError(activity, "Error: " + t.getMessage());
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

        // Success requires a body, response.isSuccessful() and a code of exactly 200.
        if (response.body() != null
                && response.isSuccessful()
                && response.code() == 200) {

            new StringBuilder("Successful response body: ").append(response.body()).toString();

            try {

                JsonElement body = response.body();

                // The field name read here must match the root field of the query this callback is
                // paired with; a different name leaves the array missing.
                JsonArray array = body
                                    .getAsJsonObject().get("data")
                                    .getAsJsonObject().getAsJsonArray("filterUnPlannedOnlyRealtimeTaskWithGroup");

                List<TaskWithGroup> list = AppUtil.fromJsonType(array, new TypeToken<List<TaskWithGroup>>() {
                }.getType());



                
                // Cleared before the loop, so zero results empties the adapter.
                this.taskList.clear();
                if (list != null && list.size() > 0) {
                    // Tasks are added one at a time. If getTask or add throws midway, the adapter
                    // keeps the tasks added so far and the catch shows the error.
                    for (TaskWithGroup taskWithGroup : list) {
                        this.taskList.add(taskWithGroup.getTask());
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                DialogUtil.showError(activity, "Error: "+e.getMessage());
            }

        }
        else {

            // A 401 shows the unauthorized string; any other code, such as 500, is formatted into
            // the generic message.
            int code = response.code();

            if (code == HTTP_UNAUTHORIZED) {
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }

        // Runs after both branches, so the bar is hidden even when parsing failed.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
