/*
 * A list callback that only holds a reference to the incident list fragment and adds no methods.
 */
package app.incident.attachment;

public final class AttachmentPresenterCallback2 implements IncidentListFragment.ListCallback {
    public final IncidentListFragment presenter;

    public AttachmentPresenterCallback2(IncidentListFragment presenter) {
        this.presenter = presenter;
    }
}
