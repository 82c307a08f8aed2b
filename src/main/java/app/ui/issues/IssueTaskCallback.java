/*
 * Handles the server reply to a request for one issue's task. It first hides the loading
 * indicator, then either opens the task form or shows an error dialog. A 200 reply with a body is
 * parsed into TaskData and replaces the screen with TaskCreateFragment as an Issue in mode 0. A
 * null body, a parse error and a non-200 code each get their own dialog and button handler. A
 * network failure shows its message with no handler.
 */
package app.ui.issues;

import android.app.Dialog;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.taskware.util.AppUtil;
import app.task.create.TaskCreateFragment;
import com.google.gson.JsonElement;

import retrofit2.Response;

public class IssueTaskCallback implements retrofit2.Callback<JsonElement> {

    public final IssuesFragment fragment;

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        Dialog errorDialog;
        this.fragment.listener.hideLoading();
        String responseLog = this.fragment.tag + " onResponse: " + String.valueOf(response.body());
        // Only 200 leads to parsing the body. Any other value of response.code() is shown in the
        // server error message.
        if (response.code() == 200) {
            try {
                if (response.body() != null) {
                    response.body().getAsJsonObject();
                    String taskLog = "Task Data: " + response.body().getAsJsonObject();
                    // If data or task is missing or null, the lookup throws, and control lands in
                    // the catch below instead of opening the form.
                    TaskData task = AppUtil.fromJsonWithDateFormats(response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("task"), new com.google.gson.reflect.TypeToken<TaskData>() {
                    }.getType());
                    MenuActivity.class.cast(this.fragment.listener).replaceFragment(TaskCreateFragment.newInstance(TaskType.Issue, task, 0));
                    return;
                }
                // This branch shows its dialog and returns at once, so it never reaches the shared
                // show() below.
                DialogUtil.showError(this.fragment.listener, "Response body is null.", new BackPressDialogRetryListener(this)).show();
                return;
            } catch (Exception ex) {
                errorDialog = DialogUtil.showError(this.fragment.listener, ex.getMessage(), new BackPressDialogCancelListener(this));
            }
        } else {
            errorDialog = DialogUtil.showError(this.fragment.listener, this.fragment.getString(R.string.server_report_an_error, response.code()), new BackPressDialogClickListener(this));
        }
        // Shows whichever dialog the catch branch or the non-200 branch built.
        errorDialog.show();
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        this.fragment.listener.hideLoading();
        DialogUtil.showError(this.fragment.listener, t.getMessage()).show();
    }

    public IssueTaskCallback(IssuesFragment fragment) {
        this.fragment = fragment;
    }

}
