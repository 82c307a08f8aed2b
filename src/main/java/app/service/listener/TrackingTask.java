/*
 * Runs one cycle of indoor tracking for InDoorTrackingService. It unbinds the beacon manager;
 * then, if a nearest reading was collected, it updates idle tracking for that reading's tag,
 * copies the reading into trackingData, opens a task screen and uploads a TrackDTO. In every case
 * it reposts handleCommand after licenceLevel seconds, which keeps the loop going. It reads and
 * writes service fields (nearestData, trackingData, sensorListener and the countdowns) that the
 * service and MotionListener also use.
 */
package app.service.listener;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import com.bravofen.taskware.activity.BootActivity;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import com.bravofen.taskware.data.req.indoortracking.InDoorTrackingData;
import com.bravofen.taskware.data.req.indoortracking.TrackDTO;
import com.bravofen.taskware.service.InDoorTrackingService;

import app.config.AppConstants;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.ui.picker.DateFormatUtil;
import app.util.log.ErrorReporter;

public final class TrackingTask implements Runnable {

    public final InDoorTrackingService service;

    public TrackingTask(InDoorTrackingService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.locationPromptCountdown--;
        try {
            // Unbinding errors are reported through ErrorReporter and don't stop the cycle.
            if (service.beaconManager != null) {
                service.beaconManager.unbind(service);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.logError(InDoorTrackingService.className, e.getMessage());
        }
        // nearestData is null when no reading arrived since the last cycle; then only the repost
        // at the end runs.
        final InDoorTrackingData data = service.nearestData;
        if (data != null) {
            AppUtil.toJson(data);
            final TrackDTO trackDTO = new TrackDTO();
            // Example: licenceLevel 10 gives a duration of 15 and a 10000 ms wait before the next
            // cycle.
            trackDTO.setDuration(AppConstants.licenceLevel + 5L);
            trackDTO.setTagId(data.getTag().getId());
            // The Z is a literal suffix in the pattern, not a computed time zone.
            trackDTO.setReadTime(DateFormatUtil.formatDatePattern(data
                    .getSeenDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
            trackDTO.setDistance(data.getDistance());
            trackDTO.setIdle(InDoorTrackingService.idle);
            if (data.getTag().getPlace() != null) trackDTO.setPlaceId(data.getTag().getPlace().getId());

            // Compares against the previous tag, so it has to run before trackingData is
            // overwritten below; trackingData itself must be non-null.
            if (service.trackingData.getTag() == null || !data.getTag().getId().equals(service.trackingData.getTag().getId())) {
                // Check if it needs tracking with idle
                if (Boolean.TRUE.equals(data.getTag().getIdle())) {
                    final Float precision = data.getTag().getIdlePrecision();
                    final Sensor accelerometer = service.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                    if (service.sensorListener != null) {
                        service.sensorManager.unregisterListener(service.sensorListener);
                    }
                    service.sensorListener = new MotionListener(service, precision);
                    if (accelerometer != null)
                        service.sensorManager.registerListener(service.sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                    else Log.e("TT", "Not supported");
                    service.startIdleCountdown();
                    service.startSessionCountdown();
                } else {
                    // A non-idle tag stops both countdowns and the motion checks.
                    if (InDoorTrackingService.idleCountdown != null)
                        InDoorTrackingService.idleCountdown.cancel();
                    if (InDoorTrackingService.sessionCountdown != null)
                        InDoorTrackingService.sessionCountdown.cancel();
                    if (service.sensorListener != null) {
                        service.sensorManager.unregisterListener(service.sensorListener);
                    }
                }
            } else if (data.getTag().getId().equals(service.trackingData.getTag().getId())) {
                // Check if it needs tracking with idle
                if (Boolean.TRUE.equals(data.getTag().getIdle())) {
                    // Staying on the same idle tag only restarts the session countdown;
                    // MotionListener restarts the idle countdown when it sees movement.
                    service.startSessionCountdown();
                } else {
                    if (InDoorTrackingService.idleCountdown != null)
                        InDoorTrackingService.idleCountdown.cancel();
                    if (InDoorTrackingService.sessionCountdown != null)
                        InDoorTrackingService.sessionCountdown.cancel();
                    if (service.sensorListener != null) {
                        service.sensorManager.unregisterListener(service.sensorListener);
                    }
                }
            }

            // Copies the reading field by field, making its tag the one the next cycle compares
            // against.
            service.trackingData.setDistance(data.getDistance());
            service.trackingData.setTag(data.getTag());
            service.trackingData.setMajor(data.getMajor());
            service.trackingData.setMinor(data.getMinor());
            service.trackingData.setMetersDistance(data.getMetersDistance());
            service.trackingData.setDistance(data.getDistance());
            service.trackingData.setSeenDate(data.getSeenDate());

            // Opens InDoorTrackingTaskActivity when MenuActivity is active, otherwise
            // BootActivity.
            if (MenuActivity.isActive) service.launchTaskActivity(InDoorTrackingTaskActivity.class);
            else service.launchTaskActivity(BootActivity.class);

            AppUtil.toJson(trackDTO);

            // The upload runs asynchronously, and its reply goes to TrackingCallback.
            new RestApiClient("https://account-server.service.example/")
                    .api
                    .uploadTrack(trackDTO)
                    .enqueue(new TrackingCallback(service));
            // Cleared so the same reading isn't processed or uploaded again in the next cycle.
            service.nearestData = null;
        }
        // Reposted whether or not a reading was handled; licenceLevel is taken as seconds and
        // converted to milliseconds.
        service.handler.postDelayed(() -> {
            service.handleCommand();
        }, AppConstants.licenceLevel * 1000);
    }
}
