/*
 * Runnable whose only action is asking the fragment to load its tasks with the flag set to true,
 * so a reload can be scheduled as a task.
 */
package app.mytasks;

public final class ReloadTaskRunnable implements Runnable {
    public final MyTasksFragment fragment;

    @Override
    public final void run() {
        fragment.loadTasks(true);
    }

    public ReloadTaskRunnable(MyTasksFragment myTasksFragment) {
        this.fragment = myTasksFragment;
    }
}
