package app.listeners;

import android.content.IntentSender;
import android.location.Location;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.service.location.LocationService;

public class LocationCallback implements LocationService.Listener {
    private final MenuActivity activity;

    public LocationCallback(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResolutionRequired(g.n.a.b.d.m.b result) {
        try {
            // Only a g_2 result can be resolved; other types end in the ClassCastException branch
            // and nothing is shown.
            g.n.a.b.d.m.g_2 status = (g.n.a.b.d.m.g_2) result;
            status.n.l0(activity, 3000);

        } catch (IntentSender.SendIntentException e) {
            // the resolution could not be started
        } catch (ClassCastException e) {
            // the exception is not resolvable
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onGpsStatusChanged(boolean status) {

        // Only GPS turning on gives feedback; turning it off is silent.
        if(status){
            DialogUtil.showSnackBar(activity, activity.binding.flContentCenter, R.string.gps_is_open);
        }
    }
}
