/*
 * Shared singleton click handler that, when AppUtils.allowAction permits, opens the filter dialog
 * held by the IssuesFragment reached through the static IssuesFragment.callback, which must be an
 * IssuesCallbackImpl.
 */
package app.listeners;

import android.view.View;

import app.incident.filter.ActivityFilterDialog;
import app.ui.issues.IssuesCallbackImpl;
import app.ui.issues.IssuesFragment;
import app.network.query.AppUtils;

public final class ChatClickListener implements View.OnClickListener {
    public static final ChatClickListener INSTANCE = new ChatClickListener();

    @Override
    public final void onClick(View view) {
        if (AppUtils.allowAction()) {
            IssuesFragment fragment = ((IssuesCallbackImpl) IssuesFragment.callback).issues;
            fragment.filterState.show(fragment.getChildFragmentManager(), ActivityFilterDialog.TAG);
        }
    }
}
