/*
 * Completion listener for a location-settings check that reports the outcome to the static
 * LocationService.listener. Success means location is available. A resolvable failure passes the
 * ApiException to onConnectionError, and any other API failure reports that location is
 * unavailable.
 */
package app.location.callback;

import com.bravofen.taskware.utils.service.location.LocationService;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationResultHandler implements OnCompleteListener {
   /**
    * Holds no state, so one shared instance serves every check.
    */
   public static final LocationResultHandler INSTANCE = new LocationResultHandler();

   @Override
   public final void onComplete(Task result) {
      try {
         LocationSettingsResponse response = ((Task<LocationSettingsResponse>) result).getResult(ApiException.class);
         // The listener is read when the task completes, and a null listener means the result is
         // dropped.
         LocationService.LocationListener callback = LocationService.listener;
         if (callback != null) {
            callback.onAvailabilityChanged(true);
         }
      } catch (ApiException exception) {
         // status code 6: the settings can be resolved by the user
         LocationService.LocationListener callback = LocationService.listener;
         if (exception.getStatusCode() == 6) {
            if (callback != null) {
               callback.onConnectionError(exception);
            }
         } else if (callback != null) {
            callback.onAvailabilityChanged(false);
         }
      }

   }
}
