package app.listeners;

import android.content.IntentSender;
import android.location.Location;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.service.location.LocationService;

public class LocationCallback implements LocationService.LocationListener {
    private final MenuActivity activity;

    public LocationCallback(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionError(com.google.android.gms.common.api.ApiException result) {
        try {
            // Only a resolvable result can be resolved; other types end in the ClassCastException branch
            // and nothing is shown.
            com.google.android.gms.common.api.ResolvableApiException status = (com.google.android.gms.common.api.ResolvableApiException) result;
            status.startResolutionForResult(activity, 3000);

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
    public void onAvailabilityChanged(boolean status) {

        // Only GPS turning on gives feedback; turning it off is silent.
        if(status){
            DialogUtil.showSnackBar(activity, activity.binding.flContentCenter, R.string.gps_is_open);
        }
    }
}
