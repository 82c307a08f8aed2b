/*
 * Receives a location fix for a location-type tag and checks it against the tag. It stops further
 * updates and hides the loading indicator. It then shows the tag's tasks when the device lies
 * within the tag's radius of the tag's coordinates, and otherwise shows a warning.
 */
package app.mytasks;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import android.location.Location;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.listeners.BaseActivity;
import app.taskware.util.AppUtil;

import java.util.List;

public final class LocationVerifyListener implements OnLocationUpdatedListener {
    public final MyTasksFragment fragment;
    public final Tag tag;
    public final List tasks;

    @Override
    public final void onLocationUpdated(Location location) {
        // Updates stop on the first callback, so only one fix is judged per check.
        SmartLocation.with(fragment.listener).location().stop();
        fragment.listener.hideLoading();
        BaseActivity activity;
        int messageRes;
        if (location != null) {
            // The Location constructor takes a provider name; here the tag's serial number fills
            // that role, and only the coordinates set below matter for the distance check.
            Location tagLocation = new Location(tag.getSerialNumber());
            tagLocation.setLatitude(tag.getLatitude());
            tagLocation.setLongitude(tag.getLongitude());
            // tag.getRadius() is the allowed distance between the fix and the tag's point; inside
            // it, the tasks open and no warning follows.
            if (AppUtil.isWithinDistance(location, tagLocation, tag.getRadius())) {
                fragment.showTaggedTasks(tag, tasks);
                return;
            }
            activity = fragment.listener;
            messageRes = R.string.message_not_valid_location;
        } else {
            activity = fragment.listener;
            messageRes = R.string.message_location_restart;
        }
        // Both failure branches only pick the activity and message, then share this single warning
        // call.
        DialogUtil.showWarning(activity, messageRes);
    }

    public LocationVerifyListener(MyTasksFragment myTasksFragment, Tag tag, List list) {
        this.fragment = myTasksFragment;
        this.tag = tag;
        this.tasks = list;
    }
}
