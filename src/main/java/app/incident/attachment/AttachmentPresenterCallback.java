/*
 * A filter-dialog listener bound to the incident list fragment; it only keeps that fragment and
 * declares no behaviour of its own.
 */
package app.incident.attachment;

import app.incident.filter.IncidentFilterDialog;

public final class AttachmentPresenterCallback implements IncidentFilterDialog.IncidentFilterListener {
    public final IncidentListFragment presenter;

    public AttachmentPresenterCallback(IncidentListFragment presenter) {
        this.presenter = presenter;
    }
}
