package app.location.callback;

import com.bravofen.taskware.utils.service.location.LocationService;

import g.n.a.b.d.m.b;
import g.n.a.b.h.k_2;
import g.n.a.b.m.e_2;
import g.n.a.b.m.j_2;

/**
 * Stateless, so the single shared instance serves every call.
 */
public final class LocationResultHandler implements e_2 {
   public static final LocationResultHandler INSTANCE = new LocationResultHandler();

   @Override
   public final void a(j_2 result) {
      try {
         k_2 response = (k_2) result.o(b.class);
         LocationService.SettingsCallback callback = LocationService.settingsCallback;
         // The static callback is read into a local once, so clearing it between check and call
         // cannot cause a null dereference.
         if (callback != null) {
            callback.onAvailabilityChanged(true);
         }
      } catch (b exception) {
         // status code 6: the settings can be resolved by the user
         if (exception.n.s == 6) {
            LocationService.SettingsCallback callback = LocationService.settingsCallback;
            if (callback != null) {
               callback.onConnectionError(exception);
            }
         }
      }

   }
}
