/*
 * A tab-fragment callback that only stores the create-incident tab fragment and adds no methods.
 */
package app.incident.attachment;

public final class IncidentAttachmentsHolder implements CreateIncidentTabFragment.Callback {
    public final CreateIncidentTabFragment fragment;

    public IncidentAttachmentsHolder(CreateIncidentTabFragment fragment) {
        this.fragment = fragment;
    }
}
