/*
 * Stateless click handler, shared through a single INSTANCE, that opens the incident filter dialog
 * on the IncidentListFragment reached through the static list callback.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;

import app.incident.filter.IncidentFilterDialog;
import app.incident.attachment.AttachmentPresenterCallback2;
import app.incident.attachment.IncidentListFragment;
import app.network.query.AppUtils;

public final class MenuPlayClickListener implements View.OnClickListener {
    public static final MenuPlayClickListener INSTANCE;

    static {
        MenuPlayClickListener instance = new MenuPlayClickListener();
        INSTANCE = instance;
    }

    @Override
    public final void onClick(View view) {
        String tag = MenuActivity.TAG;
        if (AppUtils.allowAction()) {
            // Expects listCallback to be an AttachmentPresenterCallback2 whose presenter field is
            // the fragment. Any other type throws ClassCastException.
            IncidentListFragment fragment = ((AttachmentPresenterCallback2) IncidentListFragment.listCallback).presenter;
            IncidentListFragment.ListCallback listCallback = IncidentListFragment.listCallback;
            fragment.getClass().getSimpleName();
            // Runs only when allowAction permits. The dialog is shown as a child fragment tagged
            // IncidentFilterDialog.TAG.
            fragment.filterState.show(fragment.getChildFragmentManager(), IncidentFilterDialog.TAG);
        }
    }
}
