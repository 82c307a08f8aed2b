/*
 * Retrofit callback for the task group query sent by FilterTagsCallback. Every response hides the
 * loading overlay. On HTTP 200 it replaces activity.filteredTasks with
 * data.filterUnPlannedOnlyRealtimeTaskWithGroup and starts indoor tracking when tags also hold
 * data; other codes show a warning.
 */
package app.listeners;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import app.taskware.util.AppUtil;

import java.lang.reflect.Type;
import java.util.List;

public class TaskListCallback2 implements Callback<JsonElement> {

    private final MenuActivity activity;

    public TaskListCallback2(MenuActivity activity){

        this.activity = activity;

    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        activity.hideLoading();
        if (response.body() != null && response.isSuccessful() && response.code() == 200) {
            try {
                Type type = new TypeToken<List<TaskWithGroup>>() {}.getType();
                List<TaskWithGroup> tasks = (List<TaskWithGroup>) AppUtil.fromJsonType(response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterUnPlannedOnlyRealtimeTaskWithGroup"), type);

                // Cleared only after parsing succeeded, so a parse error, caught below, leaves the
                // previous tasks in place; an empty result leaves the list empty.
                activity.filteredTasks.clear();
                if(ControlUtil.isData(tasks)) {
                    activity.filteredTasks.addAll(tasks);
                    // startInDoorTracking runs only when both tasks and tags have data, so no tags
                    // means no list update.
                    if(ControlUtil.isData(activity.tags)) {
                        MenuActivity.startInDoorTracking(activity);
                    }
                }


            } catch (Exception e) {
                DialogUtil.showError(activity, e.getMessage());  // display error dialog here
            }
        } else if (response.code() == 401){
            // Reached only when the 200 check failed, as is a 200 with a null body, which ends in
            // the generic warning below.
            DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
        } else {
            // The code is passed as a format argument to the string resource, e.g. 503 is filled
            // into its placeholder, rather than appended as FilterTagsCallback does.
            DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, response.code()));
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        // A failed call only hides the overlay: no message appears and filteredTasks is left
        // unchanged.
        activity.hideLoading();
    }
}
