/*
 * Opens a single-choice task-state dialog when clicked, if AppUtils.allowAction() permits. Its
 * rows come from a PriorityAdapter2 over the given items. The choice goes to
 * TaskStateSelectListener, and cancel goes to DialogDismissListener.INSTANCE.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.PriorityAdapter2;
import app.network.query.AppUtils;

import java.util.List;

public final class TaskStateSelectClickListener implements View.OnClickListener {

    public final ActivityFilterDialog fragment;
    public final List items;

    public TaskStateSelectClickListener(ActivityFilterDialog fragment, List items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        ActivityFilterDialog fragment = this.fragment;
        List baseFeatures = this.items;
        // A false result ignores the click.
        if (AppUtils.allowAction()) {
            PriorityAdapter2 priorityAdapter = new PriorityAdapter2(
                    fragment.host, baseFeatures);
            // The adapter and the click handler share one list, so index which maps to the same
            // TaskStateType.
            DialogUtil.showSelectionListDialog(fragment.host, R.drawable.ic_24dp_priority_default, R.string.state,
                    priorityAdapter, new TaskStateSelectListener(fragment, baseFeatures), DialogDismissListener.INSTANCE);
        }
    }
}
