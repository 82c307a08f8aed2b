/*
 * Handles a location fix in three steps: it stops SmartLocation updates for the host activity,
 * hides the loading indicator and passes the location to fragment.checkLocation. Stopping first
 * keeps later updates from repeating the check.
 */
package app.mytask.detail.ui;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import android.location.Location;

public final class LocationResultListener implements OnLocationUpdatedListener {

    public final MyTaskDetailFragment fragment;

    public LocationResultListener(MyTaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationUpdated(Location location) {
        SmartLocation.with(fragment.listener).location().stop();
        fragment.listener.hideLoading();
        fragment.checkLocation(location);
    }

}
