/*
 * Starts a refresh when the user pulls the list. It keeps the spinner on, hides both the empty
 * message and the list, and asks the AllTasksFragment behind listener2 to fetch tasks with false.
 * The cast requires listener2 to be a TaskListHolderListener.
 */
package app.task.all;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TaskListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TaskListFragment owner;

    @Override
    public final void onRefresh() {
        TaskListFragment fragment = this.owner;
        fragment.binding.swipeRefresh.setRefreshing(true);
        fragment.binding.tvEmptyList.setVisibility(View.INVISIBLE);
        fragment.binding.elvTaskList.setVisibility(View.INVISIBLE);
        ((TaskListHolderListener) fragment.listener2).owner.fetchTasks(false);
    }

    public TaskListRefreshListener(TaskListFragment owner) {
        this.owner = owner;
    }
}
