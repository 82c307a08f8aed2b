/*
 * Handles the response that feeds the task creation tabs. It fills the question form, task
 * category and task adapters from arrays under "data", then shows the tab pager and posts its
 * setup. Loading is hidden as soon as any response arrives. A successful 200 always leads to tab
 * setup, even when parsing threw and only an error dialog was shown. A 401 or any other status
 * shows a warning and leaves the tabs unset.
 */
package app.task.create;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.questionform.QuestionForm;
import com.bravofen.taskware.data.res.task.TaskCategory;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import app.taskware.util.AppUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TaskTabResponseCallback implements Callback<JsonElement> {

    public final TaskCreateFragment fragment;

    public TaskTabResponseCallback(TaskCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        fragment.listener.hideLoading();
        StringBuilder responseString = new StringBuilder("response: " + response);
        // Success needs a body, isSuccessful() and a status of exactly 200; anything else goes to
        // the warning branches below.
        if (response.body() != null && response.isSuccessful() && response.raw().code() == 200) {
            responseString.append("Successful response body: ").append(response.body());
            try {
                JsonArray questionFormsArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterQuestionForms");
                List<QuestionForm> questionFormList = new Gson().fromJson(questionFormsArray, new TypeToken<List<QuestionForm>>() {}.getType());
                fragment.questionFormAdapter.clear();
                if (ControlUtil.isData(questionFormList)) {
                    fragment.questionFormAdapter.addAll(questionFormList);
                    // A task without a question form defaults to the first one returned, so a
                    // fresh task always has one when the list has data.
                    if (fragment.taskData.getQuestionForm() == null) fragment.taskData.setQuestionForm(questionFormList.get(0));
                }

                JsonArray taskCategoriesArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("taskCategories");
                List<TaskCategory> taskCategoryList = new Gson().fromJson(taskCategoriesArray, new TypeToken<List<TaskCategory>>() {}.getType());
                fragment.taskCategoryAdapter.clear();
                if (ControlUtil.isData(taskCategoryList)) fragment.taskCategoryAdapter.addAll(taskCategoryList);

                JsonArray tasksArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterUnPlannedOnlyRealtimeTaskWithGroup");
                // The task list comes through AppUtil.fromJsonType and is cast to the typed list,
                // unlike the other sections, which use Gson directly.
                List<TaskWithGroup> taskList = (List<TaskWithGroup>) AppUtil.fromJsonType(tasksArray, new TypeToken<List<TaskWithGroup>>() {}.getType());
                fragment.taskDataAdapter.clear();
                List<TaskData> dataList = new ArrayList<>();
                // Skip the task that is currently being edited
                for(TaskWithGroup taskWithGroup: taskList) {
                    // A new task (null id) keeps every entry. An edited task drops its own entry,
                    // for example id "42" removes the group whose task id is "42".
                    if(fragment.taskData.getId() == null || !taskWithGroup.getTask().getId().equals(fragment.taskData.getId())) {
                        dataList.add(taskWithGroup.getTask());
                    }
                }
                fragment.taskDataAdapter.addAll(dataList);
            } catch (Exception e) {
                DialogUtil.showError(fragment.listener, e.getMessage());
            }
            // This runs after the try block, so a parse failure still shows the pager. Posting
            // queues the tab setup on the pager's message queue rather than running it inline.
            fragment.binding.vpContainer.setVisibility(View.VISIBLE);
            fragment.binding.vpContainer.post(new TaskTabsSetupRunnable(fragment));
        } else if (response.raw().code() == 401) {
            // Unauthorized responses warn with a fixed message and skip tab setup entirely.
            DialogUtil.showWarning(fragment.listener, R.string.http_unauthorized_error);
        } else {
            DialogUtil.showWarning(fragment.listener, fragment.getString(R.string.server_doesnt_respond_please_again_try, response.raw().code()));
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        // A transport failure hides progress and shows an error dialog, with no tab setup.
        fragment.listener.hideLoading();
        DialogUtil.showError(fragment.listener, t.getMessage());
    }
}
