/*
 * Shows a page of grouped tasks in an expandable list with pull-to-refresh, and opens a task's
 * details when one is picked. showTasks stores the page and copies its content into taskGroups.
 * The adapter and the expand, collapse and child-click listeners all index that list by position.
 * loadTaskDetails requests one task with a GraphQL query, then either replaces the screen with a
 * task form or shows an error dialog whose button goes back. Row listeners are attached in
 * loadData only when mode is non-zero.
 */
package app.task.all;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.data.res.task.TaskWithGroupPageable;
import com.bravofen.taskware.databinding.FragmentActivitiesListBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.TaskGroupAdapter;
import app.listeners.BaseActivity;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.attachment.capture.ViewBindingFragment;
import app.task.create.TaskCreateFragment;
import app.graphql.GraphQLQueries;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class TaskListFragment extends ViewBindingFragment<FragmentActivitiesListBinding> {
    /**
     * The last page given to showTasks, kept so initViews can draw it when the view is rebuilt.
     */
    public TaskWithGroupPageable taskPage;
    /**
     * Pull-to-refresh casts this to TaskListHolderListener, so it must hold one before a refresh
     * happens.
     */
    public TaskListListener listener2;
    /**
     * Cleared and refilled in place by showTasks; the row listeners look up tasks in it by group
     * position.
     */
    public final List<TaskWithGroup> taskGroups;
    public final AllTasksFragment parent;
    /**
     * A non-zero value enables the row listeners in loadData. The value is also passed to the
     * adapter and to the task form.
     */
    public final int mode;

    @Override
    public void initViews() {
        this.binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        // A page given to showTasks before the binding existed was only stored; here it is drawn
        // once the view is ready.
        if (this.taskPage != null) {
            showTasks(this.taskPage);
        }
    }

    @Override
    public void loadData() {
        this.binding.swipeRefresh.setOnRefreshListener(new TaskListRefreshListener(this));
        // In mode 0, only pull-to-refresh is wired, and tapping rows opens nothing from this
        // fragment.
        if (this.mode != 0) {
            this.binding.elvTaskList.setOnGroupExpandListener(new TaskGroupExpandListener(this));
            this.binding.elvTaskList.setOnGroupCollapseListener(new TaskGroupCollapseListener(this));
            this.binding.elvTaskList.setOnChildClickListener(new TaskChildClickListener(this));
        }
    }

    public final void loadTaskDetails(String taskId) {
        // The loading indicator is shown before the request and hidden at the start of both
        // callbacks.
        MenuActivity.class.cast(this.listener).showLoading();
        new RestApiClient("https://task-server.example/").query(GraphQLQuery.build(GraphQLQueries.taskDetailsQuery(taskId)), new Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                MenuActivity.class.cast(TaskListFragment.this.listener).hideLoading();
                int code = response.code();
                // Only 200 is parsed; any other code is put into the server error message.
                if (code == 200) {
                    try {
                        BaseActivity base;
                        String message;
                        DialogInterface.OnClickListener clickListener;
                        if (response.body() != null) {
                            response.body().getAsJsonObject();
                            JsonElement taskElement = response.body().getAsJsonObject().getAsJsonObject("data").get("task");
                            // A missing task, or a JSON null task, becomes null here and leads to
                            // the not-found dialog instead of an exception.
                            com.google.gson.JsonObject json = taskElement == null || taskElement.isJsonNull() ? null : taskElement.getAsJsonObject();
                            if (json != null) {
                                TaskData task = AppUtil.fromJsonWithDateFormats(json, new com.google.gson.reflect.TypeToken<TaskData>() {
                                }.getType());
                                MenuActivity.class.cast(TaskListFragment.this.listener).replaceFragment(TaskCreateFragment.newInstance(TaskType.Task, task, TaskListFragment.this.mode));
                                MenuActivity.class.cast(TaskListFragment.this.listener).hideLoading();
                                return;
                            } else {
                                base = TaskListFragment.this.listener;
                                message = TaskListFragment.this.getString(R.string.message_task_not_found);
                                clickListener = new TaskNotFoundDismissListener(TaskListFragment.this);
                            }
                        } else {
                            base = TaskListFragment.this.listener;
                            message = TaskListFragment.this.getString(R.string.error_unknown);
                            clickListener = new TaskUnknownErrorDismissListener(TaskListFragment.this);
                        }
                        // One call serves both the not-found branch and the null-body branch,
                        // using the message and button handler chosen above.
                        DialogUtil.showError(base, message, clickListener);
                    } catch (Exception ex) {
                        // A body that cannot be read, such as one without a data object, throws
                        // while parsing and is reported with the exception's message.
                        DialogUtil.showError(TaskListFragment.this.listener, ex.getMessage(), new TaskErrorDismissListener(TaskListFragment.this));
                    }
                } else {
                    DialogUtil.showError(TaskListFragment.this.listener, TaskListFragment.this.getString(R.string.server_report_an_error, code), new ServerErrorDismissListener(TaskListFragment.this));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                MenuActivity.class.cast(TaskListFragment.this.listener).hideLoading();
                // A network failure shows the throwable's message with no back-press handler
                // attached.
                DialogUtil.showError(TaskListFragment.this.listener, t.getMessage());
            }
        });
    }

    public void showTasks(TaskWithGroupPageable taskPage) {
        this.taskPage = taskPage;
        // The list is cleared first, so a null page also leaves taskGroups empty.
        this.taskGroups.clear();
        if (taskPage == null) {
            // With no binding, nothing is drawn and only the stored page changes.
            if (this.binding != null) {
                this.binding.swipeRefresh.setRefreshing(false);
                this.binding.tvEmptyList.setVisibility(View.VISIBLE);
                this.binding.elvTaskList.setVisibility(View.INVISIBLE);
                return;
            } else {
                return;
            }
        }
        this.taskGroups.addAll(taskPage.getContent());
        if (this.binding != null) {
            // A new adapter is built on each call. The list and the empty message are never shown
            // together.
            TaskGroupAdapter adapter = new TaskGroupAdapter(this.parent, this.taskGroups, this.mode);
            this.binding.elvTaskList.setAdapter(adapter);
            this.binding.swipeRefresh.setRefreshing(false);
            // For example, a page with 3 groups hides the empty message and shows the list, while
            // 0 groups does the reverse.
            this.binding.tvEmptyList.setVisibility(this.taskGroups.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            this.binding.elvTaskList.setVisibility(this.taskGroups.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The int becomes mode, and taskHolder becomes parent, which is later handed to each new
     * adapter.
     */
    public TaskListFragment(int i, AllTasksFragment taskHolder) {
        this.taskGroups = new ArrayList<>();
        this.parent = taskHolder;
        this.mode = i;
    }

    public interface TaskListListener {
    }

}
