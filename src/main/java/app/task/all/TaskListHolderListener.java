package app.task.all;

/**
 * Holds the AllTasksFragment owner for the filter button and the tab lists; declares no methods of its own.
 */
public final class TaskListHolderListener implements AllTasksFragment.RefreshListener, TaskListFragment.TaskListListener {
    public final AllTasksFragment owner;

    public TaskListHolderListener(AllTasksFragment owner) {
        this.owner = owner;
    }
}
