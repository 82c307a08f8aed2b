// Stand-in for io.nlopez.smartlocation (Smart Location Library, not served by a registry here):
// only the members the app calls.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
