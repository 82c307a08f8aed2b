/*
 * Receives the reply to a track upload enqueued by TrackingTask. A reply leaves the service
 * unchanged, and a network failure only prints its stack trace.
 */
package app.service.listener;

import com.bravofen.taskware.service.InDoorTrackingService;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

public class TrackingCallback implements retrofit2.Callback<ApiResponse<String>> {
    public TrackingCallback(InDoorTrackingService service) {
    }

    @Override
    public void onResponse(retrofit2.Call<ApiResponse<String>> call, retrofit2.Response<ApiResponse<String>> response) {
        String className = InDoorTrackingService.className;
        if (response.code() == 200) {
            response.isSuccessful();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable e) {
        e.printStackTrace();
        e.getMessage();
    }
}
