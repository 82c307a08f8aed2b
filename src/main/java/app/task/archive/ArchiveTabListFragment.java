/*
 * Shows one archive tab as an expandable list built from ArchiveTabFragment.taskPage, filtered by
 * the tab position passed in its arguments. refreshList rebuilds the tasks list and its adapter
 * whenever the parent refreshes or this view is set up. filterByState copies groups so that only
 * tasks in the chosen state remain. fetchTask loads one task by id after permission checks and
 * opens its detail screen.
 */
package app.task.archive;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskGroup;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.databinding.FragmentArchiveTabListBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.TaskListAdapter;
import app.attachment.capture.ViewBindingFragment;
import archive.task.detail.ArchiveDetailTab;
import app.listeners.BaseActivity;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.network.query.AppUtils;
import app.graphql.GraphQLQueries;
import com.google.gson.JsonElement;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Callback;
import retrofit2.Call;

public class ArchiveTabListFragment extends ViewBindingFragment<FragmentArchiveTabListBinding> {

    public static final String TAG = ArchiveTabListFragment.class.getName();
    /**
     * Key for the tab index; the parent writes it in restoreState and initViews reads it back.
     */
    public static final String EXTRA_POSITION = ArchiveTabListFragment.class.getName() + "_EXTRA_MY_TASK_POSITION";
    /**
     * Entries shown by this tab; cleared and refilled on every refreshList and handed to a new
     * TaskListAdapter each time.
     */
    public final List<TaskWithGroup> tasks = new ArrayList<>();

    /**
     * 0 shows all entries, and 1 to 4 select Done, Fail, Cancel and Close; it stays 0 when no
     * arguments are set.
     */
    public int tabPosition;
    /**
     * Set by the parent in its initViews.
     */
    public ItemCallback callback;

    @Override
    public void loadData() {
        binding.swipeRefresh.setOnRefreshListener(new ArchiveRefreshListener(this));
        binding.elvTaskList.setOnGroupExpandListener(new TaskGroupExpandListener(this));
        binding.elvTaskList.setOnGroupCollapseListener(new TaskGroupCollapseListener(this));
        binding.elvTaskList.setOnChildClickListener(new TaskGroupChildClickListener(this));
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before refreshList below, because the position picks the filter.
            tabPosition = bundle.getInt(EXTRA_POSITION);
        }

        binding.swipeRefresh.setColorSchemeColors(
                Color.RED,
                Color.GREEN,
                Color.BLUE
        );

        refreshList();
    }

    /**
     * Returns without doing anything when AppUtils.allowAction() is false, and shows a warning
     * when the user lacks read access; otherwise it loads the task and opens its detail screen.
     */
    public final void fetchTask(String id) {
        if (!AppUtils.allowAction()) {
            return;
        }

        if (!Authorizations.isRead(((MenuActivity) listener).authorizations.getArt())) {
            DialogUtil.showWarning(listener, R.string.message_not_authorized);
            return;
        }

        ((MenuActivity) listener).showLoading();
        new RestApiClient("https://task-server.example/").query(
                GraphQLQuery.build(GraphQLQueries.taskById(id)),
                new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // Hide loading.
                        listener.hideLoading();

                        // Each error path passes a different dialog listener:
                        // DismissDialogListener for an empty body, ExitDialogListener for a parse
                        // error and CancelDialogListener for other status codes, while a network
                        // failure shows a dialog with none.
                        switch (response.code()) {
                            case 200:
                                try {
                                    if (response.body() != null) {
                                        TaskData task = (TaskData) AppUtil.fromJsonWithDateFormats(response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("task"), new com.google.gson.reflect.TypeToken<TaskData>() {}.getType());
                                        BaseActivity activity = (MenuActivity) listener;
                                        // currentTask is set before the detail fragment opens so
                                        // it is available when that fragment starts.
                                        ArchiveDetailTab.currentTask = task;
                                        activity.replaceFragment(new ArchiveDetailTab());
                                    } else {
                                        DialogUtil.showError(listener, "Response body is null.", new DismissDialogListener(ArchiveTabListFragment.this)).show();
                                    }
                                } catch (Exception e) {
                                    DialogUtil.showError(listener, e.getMessage(), new ExitDialogListener(ArchiveTabListFragment.this)).show();
                                }
                                break;
                            default:
                                DialogUtil.showError(listener, getString(R.string.server_report_an_error, response.code()), new CancelDialogListener(ArchiveTabListFragment.this)).show();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // Hide loading.
                        listener.hideLoading();

                        DialogUtil.showError(listener, t.getMessage()).show();
                    }
                }
        );
    }

    public void refreshList() {
        // Clearing first means a missing page or an unknown position leaves this tab empty.
        tasks.clear();
        if (ArchiveTabFragment.taskPage == null) {
            // binding can be null when the parent refreshes a tab whose view the pager has not
            // created yet; tasks is still rebuilt, and initViews runs refreshList again once the
            // view exists.
            if (binding != null) {
                binding.swipeRefresh.setRefreshing(false);
                binding.tvEmptyList.setVisibility(View.VISIBLE);
                binding.elvTaskList.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // Positions outside 0 to 4 add nothing, so the empty view is shown.
        switch (tabPosition) {
            case 0:
                tasks.addAll(ArchiveTabFragment.taskPage.getContent());
                break;
            case 1:
                filterByState(TaskStateType.Done);
                break;
            case 2:
                filterByState(TaskStateType.Fail);
                break;
            case 3:
                filterByState(TaskStateType.Cancel);
                break;
            case 4:
                filterByState(TaskStateType.Close);
                break;
        }

        if (binding != null) {
            // A new adapter is set on each refresh instead of updating the old one.
            TaskListAdapter tasksAdapter = new TaskListAdapter(listener, tasks);
            binding.elvTaskList.setAdapter(tasksAdapter);
            binding.swipeRefresh.setRefreshing(false);
            binding.tvEmptyList.setVisibility(tasks.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            binding.elvTaskList.setVisibility(tasks.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Needs taskPage to be set, which refreshList checks first. A single entry is kept whole when
     * its task matches. A group is rebuilt as a new TaskWithGroup and TaskGroup holding only
     * matching tasks, so the shared page stays unchanged. For example, on the Done tab a group
     * with done, failed, done tasks appears with its two done tasks, and a group with no matches
     * is dropped.
     */
    public final void filterByState(TaskStateType state) {
        for (TaskWithGroup content : ArchiveTabFragment.taskPage.getContent()) {
            if (content.getType() == TaskWithGroupType.Task || content.getType() == TaskWithGroupType.PlannedTask
                    || content.getType() == TaskWithGroupType.ContinuousTask || content.getType() == TaskWithGroupType.ControlTask) {
                if (content.getTask().getLastState() == state) {
                    tasks.add(content);
                }
            } else {
                TaskWithGroup taskWithGroup = new TaskWithGroup();
                taskWithGroup.setId(content.getId());
                taskWithGroup.setType(content.getType());
                taskWithGroup.setDescription(content.getDescription());
                TaskGroup taskGroup = new TaskGroup();
                taskGroup.setId(content.getTaskGroup().getId());
                taskGroup.setName(content.getTaskGroup().getName());
                taskGroup.setPercent(content.getTaskGroup().getPercent());
                taskGroup.setPlan(content.getTaskGroup().getPlan());
                taskGroup.setTag(content.getTaskGroup().getTag());
                taskGroup.setTasks(new ArrayList<>());
                for (TaskData task : content.getTaskGroup().getTasks()) {
                    if (task.getLastState() == state) {
                        taskGroup.getTasks().add(task);
                    }
                }
                taskWithGroup.setTaskGroup(taskGroup);
                if (taskGroup.getTasks().size() > 0) {
                    tasks.add(taskWithGroup);
                }
            }
        }
    }

    public interface ItemCallback {
    }
}
