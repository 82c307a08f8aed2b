/*
 * Shows one tab of the user's tasks in an expandable list, filled from the shared static page held
 * by MyTasksFragment. The tab's position argument picks the whole list or one state filter; for
 * groups, the filter builds trimmed copies holding only the matching member tasks. Group expand,
 * collapse and child clicks route to openTaskAt or fetchTask. Offline entries open their detail
 * screen from local data. Other tasks are loaded by a GraphQL query and opened on success, and
 * each failure shows an error dialog, most of which back out. Pull to refresh hands reloading to
 * the host through the callback, and the host then calls refreshList.
 */
package app.mytasks;

import com.google.gson.JsonNull;
import app.util.StringHelper;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskGroup;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.databinding.FragmentMyTaskListBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.graphql.GraphQLQueries;
import app.util.StringHelper;
import app.adapters.TaskExpandableAdapter;
import app.network.query.AppUtils;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.attachment.capture.ViewBindingFragment;
import app.mytask.detail.ui.MyTaskDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyTaskListFragment extends ViewBindingFragment<FragmentMyTaskListBinding> {

    /**
     * The argument key is built from this class's name plus a fixed suffix, so it cannot clash
     * with keys other fragments put in the same bundle.
     */
    public static final String EXTRA_POSITION_KEY = StringHelper.appendClassName(MyTaskListFragment.class, new StringBuilder(), "_EXTRA_MY_TASK_POSITION");

    /**
     * Tab index that picks the filter in refreshList: 0 shows everything, 1 to 4 show Offline,
     * Open, Progress and Done; any other value leaves the list empty.
     */
    public int position;

    /**
     * Must be assigned before the user pulls to refresh, because SwipeRefreshListener calls it
     * without a null check.
     */
    public TaskListCallback callback;

    /**
     * Entries shown by the adapter, so group positions from the list's listeners index straight
     * into it. It is final and refilled in place by refreshList.
     */
    public final List<TaskWithGroup> taskWithGroupList = new ArrayList<>();

    /**
     * Wires the refresh and list listeners; each keeps a reference to this fragment and reads
     * taskWithGroupList when it fires.
     */
    @Override
    public void loadData() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        binding.elvTaskList.setOnGroupExpandListener(new TaskListGroupExpandListener(this));
        binding.elvTaskList.setOnGroupCollapseListener(new TaskListGroupCollapseListener(this));
        binding.elvTaskList.setOnChildClickListener(new TaskListChildClickListener(this));
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is missing, so a fragment with arguments but no
            // position shows the full list.
            position = arguments.getInt(EXTRA_POSITION_KEY);
        }
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        // The list is filled before any pending task is opened, so the tab has its content behind
        // the detail screen.
        refreshList();

        // Open the task whose id was left pending in the app config
        String taskId = AppConfig.instance.pendingTaskId;
        if (taskId != null) {
            fetchTask(taskId);
            // Cleared right after the request starts, so the pending task opens only once, even if
            // initViews runs again.
            AppConfig.instance.pendingTaskId = null;
        }
    }

    /**
     * Offline entries open straight from local data, with the detail fragment's flag set to true.
     * Other entries are fetched fresh from the server by id.
     */
    public final void openTaskAt(int groupPosition) {
        if (taskWithGroupList.get(groupPosition).getType() == TaskWithGroupType.Offline) {
            TaskData taskData = taskWithGroupList.get(groupPosition).getTask();
            listener.replaceFragment(MyTaskDetailFragment.newInstance(taskData, true));
        } else {
            String taskId = taskWithGroupList.get(groupPosition).getTask().getId();
            fetchTask(taskId);
        }
    }

    public final void fetchTask(String taskId) {
        // Returns with no feedback when the action is not allowed.
        if (!AppUtils.allowAction()) {
            return;
        }
        // Users without edit rights for the authorization that getAst() returns get a warning, and
        // no request is sent.
        if (!Authorizations.isEdit(((MenuActivity) listener).authorizations.getAst())) {
            DialogUtil.showWarning(listener, R.string.message_not_authorized);
            return;
        }
        ((MenuActivity) listener).showLoading();
        String query = GraphQLQueries.taskQuery(taskId);
        new RestApiClient("https://task-server.example/")
                .query(GraphQLQuery.build(query), new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        listener.hideLoading();
                        int responseCode = response.code();
                        if (responseCode == 200) {
                            try {
                                Dialog dialog;
                                if (response.body() != null) {
                                    // The task is read from data.task in the response object. If
                                    // "data" is missing, the chained call throws, and the catch
                                    // below shows the message.
                                    JsonElement task = response.body().getAsJsonObject().getAsJsonObject("data").get("task");
                                    // Throws when the "task" key is missing, which the catch below
                                    // turns into an error dialog.
                                    Objects.requireNonNull(task);
                                    // A JSON null means the task was not found
                                    if (!(task instanceof JsonNull)) {
                                        // The task is parsed with the app's date formats, then
                                        // replaces the current screen as an online task, with the
                                        // flag set to false.
                                        TaskData taskData = (TaskData) AppUtil.fromJsonWithDateFormats(task, new TypeToken<TaskData>() {}.getType());
                                        ((MenuActivity) listener).replaceFragment(MyTaskDetailFragment.newInstance(taskData, false));
                                        return;
                                    }
                                    // This not-found dialog has no button listener, so dismissing
                                    // it leaves the list showing.
                                    dialog = DialogUtil.showError(listener, getString(R.string._not_found, getString(R.string.task)));
                                } else {
                                    dialog = DialogUtil.showError(listener,
                                            "Response body is null.", new ExitPromptClickListener(MyTaskListFragment.this));
                                }
                                // Both dialog branches only build their dialog, which is shown
                                // once here.
                                dialog.show();
                            } catch (Exception e) {
                                DialogUtil.showError(listener, e.getMessage(),
                                        new ExitPromptErrorListener(MyTaskListFragment.this)).show();
                            }
                        } else {
                            // Non-200 codes are shown in the message; for example a 500 response
                            // gives the error text filled with "500".
                            DialogUtil.showError(listener,
                                    getString(R.string.server_report_an_error, String.valueOf(responseCode)),
                                    new ExitPromptCancelListener(MyTaskListFragment.this)).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        listener.hideLoading();
                        DialogUtil.showError(listener, t.getMessage()).show();
                    }
                });
    }

    public void refreshList() {
        // Cleared first, so repeated refreshes never add entries twice.
        taskWithGroupList.clear();
        // With no loaded page, the empty view shows and the refresh spinner stops. The binding
        // checks guard calls made while no views exist.
        if (MyTasksFragment.taskPage == null) {
            if (binding != null) {
                binding.swipeRefresh.setRefreshing(false);
                binding.tvEmptyList.setVisibility(View.VISIBLE);
                binding.elvTaskList.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // A position outside 0 to 4 matches no case, so the list stays empty and the empty view
        // shows.
        switch (position) {
            case 0:
                taskWithGroupList.addAll(MyTasksFragment.taskPage.getContent());
                break;
            case 1:
                filterByState(TaskStateType.Offline);
                break;
            case 2:
                filterByState(TaskStateType.Open);
                break;
            case 3:
                filterByState(TaskStateType.Progress);
                break;
            case 4:
                filterByState(TaskStateType.Done);
                break;
        }
        // A new adapter is set on each refresh, so the list always matches taskWithGroupList. Only
        // one of the empty text and the list is visible.
        if (binding != null) {
            TaskExpandableAdapter taskExpandableAdapter = new TaskExpandableAdapter(listener, taskWithGroupList);
            binding.elvTaskList.setAdapter(taskExpandableAdapter);
            binding.swipeRefresh.setRefreshing(false);
            binding.tvEmptyList.setVisibility(taskWithGroupList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            binding.elvTaskList.setVisibility(taskWithGroupList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Adds entries from the shared page that match the given state. Offline entries are kept only
     * for the Offline filter. Plain tasks are kept when their last state matches. Every other
     * type, groups included, becomes a copy holding only its matching tasks, and copies left empty
     * are dropped. For example, a group with Open, Done and Open tasks, filtered by Open, becomes
     * a copy with the two Open tasks, while filtering by Progress drops it.
     */
    public final void filterByState(TaskStateType filterStateType) {
        for (TaskWithGroup taskWithGroup : MyTasksFragment.taskPage.getContent()) {
            if (taskWithGroup.getType() == TaskWithGroupType.Offline) {
                if (filterStateType == TaskStateType.Offline) {
                    taskWithGroupList.add(taskWithGroup);
                }
            } else if (taskWithGroup.getType() != TaskWithGroupType.Task) {
                // The group entry and its TaskGroup are copied field by field, so filtering never
                // changes the shared page's task lists.
                TaskWithGroup taskWithGroupCopy = new TaskWithGroup();
                taskWithGroupCopy.setId(taskWithGroup.getId());
                taskWithGroupCopy.setType(taskWithGroup.getType());
                taskWithGroupCopy.setDescription(taskWithGroup.getDescription());
                taskWithGroupCopy.setTask(taskWithGroup.getTask());

                TaskGroup taskGroupCopy = new TaskGroup();
                taskGroupCopy.setId(taskWithGroup.getTaskGroup().getId());
                taskGroupCopy.setName(taskWithGroup.getTaskGroup().getName());
                taskGroupCopy.setPercent(taskWithGroup.getTaskGroup().getPercent());
                taskGroupCopy.setPlan(taskWithGroup.getTaskGroup().getPlan());
                taskGroupCopy.setTag(taskWithGroup.getTaskGroup().getTag());
                // A fresh list is given to the copy, so adding matches below leaves the original
                // group's tasks as they are.
                taskGroupCopy.setTasks(new ArrayList<>());

                for (TaskData taskData : taskWithGroup.getTaskGroup().getTasks()) {
                    if (taskData.getLastState() == filterStateType) {
                        taskGroupCopy.getTasks().add(taskData);
                    }
                }
                taskWithGroupCopy.setTaskGroup(taskGroupCopy);
                // Groups with no task in the requested state are left out, so no empty header
                // appears.
                if (taskGroupCopy.getTasks().size() > 0) {
                    taskWithGroupList.add(taskWithGroupCopy);
                }
            } else if (taskWithGroup.getTask().getLastState() == filterStateType) {
                taskWithGroupList.add(taskWithGroup);
            }
        }
    }

    /**
     * Implemented by the owner that can reload the task page; after reloading it is expected to
     * call refreshList.
     */
    public interface TaskListCallback {

        // Called on pull to refresh so the host fragment reloads its tasks
        void onRefreshRequested();
    }
}
