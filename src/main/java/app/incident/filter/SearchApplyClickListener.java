/*
 * Apply button of the incident filter dialog. If AppUtils.allowAction() allows it, the attached
 * listener reloads incidents and the dialog closes. Otherwise nothing happens and the dialog stays
 * open.
 */
package app.incident.filter;

import android.view.View;

import app.incident.attachment.AttachmentPresenterCallback;
import app.network.query.AppUtils;

public final class SearchApplyClickListener implements View.OnClickListener {

    public final IncidentFilterDialog fragment;

    public SearchApplyClickListener(IncidentFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        IncidentFilterDialog fragment = this.fragment;
        if (AppUtils.allowAction()) {
            // A non-null listener must be an AttachmentPresenterCallback, or the cast throws
            // ClassCastException.
            if (fragment.listener != null) {
                ((AttachmentPresenterCallback) fragment.listener).presenter.loadIncidents();
            }
            fragment.dismiss();
        }
    }
}
