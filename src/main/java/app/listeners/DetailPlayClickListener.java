/*
 * Stateless click handler, shared through a single INSTANCE, that opens the task filter dialog on
 * the fragment that owns the static AllTasksFragment refresh listener.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;

import app.incident.filter.ActivityFilterDialog;
import app.task.all.AllTasksFragment;
import app.task.all.TaskListHolderListener;
import app.network.query.AppUtils;

public final class DetailPlayClickListener implements View.OnClickListener {
    public static final DetailPlayClickListener INSTANCE;

    static {
        DetailPlayClickListener instance = new DetailPlayClickListener();
        INSTANCE = instance;
    }

    @Override
    public final void onClick(View view) {
        String tag = MenuActivity.TAG;
        // When allowAction returns false, the click does nothing.
        if (AppUtils.allowAction()) {
            AllTasksFragment fragment = ((TaskListHolderListener) AllTasksFragment.refreshListener).owner;
            AllTasksFragment.RefreshListener refreshListener = AllTasksFragment.refreshListener;
            fragment.getClass().getSimpleName();
            fragment.filter.show(fragment.getChildFragmentManager(), ActivityFilterDialog.TAG);
        }
    }
}
