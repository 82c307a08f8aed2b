/*
 * Handles an indoor tracking event passed as a serialized InDoorTracking extra. It plays the
 * notification sound, then matches the event's tag against the event's task groups through
 * TaskMatchTask, with TagSearchResultHandler receiving the result. findTask fetches a single task
 * by id through a GraphQL query and, when the task exists, openMenuWithTask hands it to
 * MenuActivity through static pending fields. Static state links it to other code: isVisible
 * follows onStart and onStop, and sourceIntent must be set beforehand because its authorization
 * and employee extras are copied into the menu intent. The activity finishes in onStop, so it
 * never outlives leaving the screen.
 */
package com.bravofen.taskware.activity.bg;

import android.app.Dialog;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.entity.InDoorTracking;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskDataFind;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.databinding.ActivityInDoorTrackingTaskBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.graphql.GraphQLQueries;
import app.listeners.BaseActivity;
import app.task.listeners.TagSearchResultHandler;
import app.task.listeners.TaskBackPressCancelListener;
import app.task.listeners.TaskBackPressListener;
import app.task.listeners.TaskBackPressRetryListener;
import app.task.sync.TaskMatchTask;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.network.query.AppUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class InDoorTrackingTaskActivity extends BaseActivity<ActivityInDoorTrackingTaskBinding> {

    public static final String EXTRA_IN_DOOR_TRACKING = InDoorTrackingTaskActivity.class.getSimpleName() + "_EXTRA_IN_DOOR_TRACKING";
    /**
     * The key that initArguments uses to read the InDoorTracking from the launching intent.
     */
    public static final String EXTRA_IN_DOOR_TRACKING_DATA = InDoorTrackingTaskActivity.class.getSimpleName() + "_EXTRA_IN_DOOR_TRACKING_DATA";

    /**
     * This is true between onStart and onStop. Because onStop also finishes the activity, it stays
     * false after the activity leaves the screen.
     */
    public static boolean isVisible = false;
    public static boolean isTaskPending = false;

    public static Intent sourceIntent;

    public InDoorTracking inDoorTracking;
    /**
     * The activity keeps its own list, so the find request still gets a list, empty when no
     * tracking data arrived.
     */
    public List<TaskWithGroup> taskWithGroups = new ArrayList<>();

    public InDoorTrackingTaskActivity() {
        super(true);
    }

    @Override
    public void initArguments(Bundle extras) {
        // Without the extra, inDoorTracking stays null. onViewReady and openMenuWithTask
        // dereference it, so in practice the extra is required.
        inDoorTracking = (InDoorTracking) getIntent().getSerializableExtra(EXTRA_IN_DOOR_TRACKING_DATA);
        if (inDoorTracking != null) {
            taskWithGroups.addAll(inDoorTracking.getTaskWithGroups());
        }
    }

    @Override
    public void initComponents() {
        // The inherited progress fields are pointed at this layout's views before showLoading
        // runs.
        statusText = binding.progress.tvProgressTitle;
        container = binding.progress.flLottie;
        bottomContainer = binding.progress.linProgress;
        showLoading();

        // Any failure while playing the sound is caught, including a null Ringtone from
        // getRingtone, so startup continues without sound.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(AppConfig.instance, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewReady() {
        ArrayList<Tag> tagList = new ArrayList<>();
        // Only the tag from this tracking event is searched, together with the event's task groups
        // and the indoor tracking flag.
        tagList.add(inDoorTracking.getInDoorTrackingData().getTag());

        TaskDataFind taskFind = new TaskDataFind();
        taskFind.setTagList(tagList);
        taskFind.setTaskWithGroups(taskWithGroups);
        taskFind.setInDoorTrackingEnable(true);

        TaskMatchTask matchTask = new TaskMatchTask();
        matchTask.callback = new TagSearchResultHandler(this);
        matchTask.execute(taskFind);
    }

    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
        finish();
    }

    /**
     * When AppUtils.allowAction returns false, the method returns quietly: nothing is loaded or
     * shown.
     */
    public final void findTask(String taskId) {
        if (!AppUtils.allowAction()) {
            return;
        }

        showLoading();

        String query = GraphQLQueries
                .taskQuery(taskId);

        RestApiClient client = new RestApiClient("https://task-server.example/");
        client.query(GraphQLQuery.build(query), new ResultCallback() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideLoading();

                // A 200 response is parsed. Any other code shows an error that includes the code
                // and uses the retry listener.
                int code = response.code();
                if (code == 200) {
                    try {
                        Dialog dlg;
                        JsonElement result = response.body();
                        if (result != null) {
                            result.getAsJsonObject();
                            // getAsJsonObject throws for a body that is not an object, and a
                            // missing data member makes get throw. The catch below turns both into
                            // an error dialog.
                            JsonElement o = result.getAsJsonObject()
                                    .getAsJsonObject("data")
                                    .get("task");

                            // A JSON null at data.task is reported as not found; any other value is
                            // parsed as TaskData.
                            if (o instanceof JsonNull) {
                                dlg = DialogUtil.showError(InDoorTrackingTaskActivity.this, InDoorTrackingTaskActivity.this.getString(R.string._not_found, InDoorTrackingTaskActivity.this.getString(R.string.task)));
                            } else {
                                // The task JSON is parsed with AppUtil's date-aware helper into
                                // TaskData.
                                TaskData task = (TaskData) AppUtil.fromJsonWithDateFormats(o, new com.google.gson.reflect.TypeToken<TaskData>(){}.getType());
                                openMenuWithTask(InDoorTrackingTaskActivity.this, task);
                                // The return skips dlg.show, because this branch hands control to
                                // MenuActivity instead of building a dialog.
                                return;
                            }
                        } else {
                            // A null body shows an error whose listener is the cancel variant,
                            // unlike the parse-error and retry paths.
                            dlg = DialogUtil.showError(InDoorTrackingTaskActivity.this, "Response body is null.", new TaskBackPressCancelListener(this));
                        }

                        dlg.show();
                    } catch (Exception e) {
                        DialogUtil.showError(InDoorTrackingTaskActivity.this, e.getMessage(), new TaskBackPressListener(this)).show();
                    }
                } else {
                    DialogUtil.showError(
                            InDoorTrackingTaskActivity.this,
                            InDoorTrackingTaskActivity.this.getString(R.string.server_report_an_error, code),
                            new TaskBackPressRetryListener(this)).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                hideLoading();

                // A network failure hides the loading view and shows the throwable's message with
                // no listener attached.
                DialogUtil.showError(InDoorTrackingTaskActivity.this, throwable.getMessage()).show();
            }
        });
    }

    /**
     * The task query's callback; the dialog listeners reach the activity through it.
     */
    public abstract class ResultCallback implements Callback<JsonElement> {
        public final InDoorTrackingTaskActivity activity = InDoorTrackingTaskActivity.this;
    }

    /**
     * If MenuActivity is already active, the flags reorder the existing instance to the front.
     * Otherwise the intent clears the activities above it. Either way the intent starts a new task
     * when needed.
     */
    public static void openMenuWithTask(InDoorTrackingTaskActivity activity, TaskData task) {
        Intent intent = new Intent(activity, MenuActivity.class);
        if (MenuActivity.isActive) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
                    | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        Bundle bundle = new Bundle();
        // Both extras are copied from the static sourceIntent, which must be set; otherwise this
        // throws.
        bundle.putSerializable(MenuActivity.EXTRA_AUTHORIZATIONS_KEY, sourceIntent.getSerializableExtra(MenuActivity.EXTRA_AUTHORIZATIONS_KEY));
        bundle.putSerializable(MenuActivity.EXTRA_EMPLOYEE_KEY, sourceIntent.getSerializableExtra(MenuActivity.EXTRA_EMPLOYEE_KEY));
        intent.putExtras(bundle);

        task.setLastMatchedTag(activity.inDoorTracking.getInDoorTrackingData().getTag());
        // The pending flag and data are set before startActivity, so they are already in place
        // when MenuActivity comes up.
        MenuActivity.pendingTaskOpen = true;
        MenuActivity.pendingTaskData = task;
        activity.startActivity(intent);
    }

}
