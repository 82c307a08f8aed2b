package app.service.listener;

import com.bravofen.taskware.service.InDoorTrackingService;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

/**
 * Callback for the track upload. The service passed in is not kept, and failures are only printed,
 * with no retry.
 */
public class TrackingCallback implements p.f_2<ApiResponse<String>> {
    public TrackingCallback(InDoorTrackingService service) {
    }

    @Override
    public void a(p.d_2<ApiResponse<String>> call, p.u<ApiResponse<String>> response) {
        String className = InDoorTrackingService.className;
        if (response.a.p == 200) {
            response.a();
        }
    }

    @Override
    public void b(p.d_2<ApiResponse<String>> call, Throwable e) {
        e.printStackTrace();
        e.getMessage();
    }
}
