package app.task.all;

/**
 * Holds the AllTasksFragment owner and declares no methods of its own.
 */
public final class TaskListHolderListener implements AllTasksFragment.RefreshListener {
    public final AllTasksFragment owner;

    public TaskListHolderListener(AllTasksFragment owner) {
        this.owner = owner;
    }
}
