/*
 * Reloads the incident list when the user pulls to refresh, by calling the fragment's
 * loadIncidents.
 */
package app.incident.attachment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final IncidentListFragment presenter;

    public RefreshListener(IncidentListFragment presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onRefresh() {
        presenter.loadIncidents();
    }
}
