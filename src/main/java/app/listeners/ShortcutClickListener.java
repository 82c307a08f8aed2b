/*
 * Shared singleton click handler that, when AppUtils.allowAction permits, opens the filter dialog
 * held by the archive tab fragment reached through the static ArchiveTabFragment.pageListener.
 */
package app.listeners;

import android.view.View;

import app.task.archive.ArchiveCallbackBinder;
import app.task.archive.ArchiveTabFragment;
import app.incident.filter.ActivityFilterDialog;
import app.network.query.AppUtils;

public final class ShortcutClickListener implements View.OnClickListener {
    public static final ShortcutClickListener INSTANCE = new ShortcutClickListener();

    @Override
    public final void onClick(View view) {
        if (AppUtils.allowAction()) {
            // ArchiveTabFragment.pageListener must be an ArchiveCallbackBinder, or the click throws
            // ClassCastException.
            ArchiveTabFragment fragment = ((ArchiveCallbackBinder) ArchiveTabFragment.pageListener).owner;
            fragment.viewModel.show(fragment.getChildFragmentManager(), ActivityFilterDialog.TAG);
        }
    }
}
