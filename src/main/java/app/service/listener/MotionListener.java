/*
 * Watches gyroscope readings while an idle-tracked tag is current. Whenever the rotation rate,
 * rounded and scaled by ten, exceeds the service's scanLimit minus the tag's idle precision, it
 * restarts the service's idle countdown.
 */
package app.service.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.bravofen.taskware.service.InDoorTrackingService;

import java.math.BigDecimal;

public class MotionListener implements SensorEventListener {

    public final InDoorTrackingService service;
    public final Float idlePrecision;

    public MotionListener(InDoorTrackingService service, Float idlePrecision) {
        this.service = service;
        this.idlePrecision = idlePrecision;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only gyroscope readings are evaluated
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // Copied because the framework may reuse the event's array.
            float[] values = event.values.clone();
            float x = values[0];
            float y = values[1];
            float z = values[2];
            float total = (float) Math.sqrt((x * x + y * y + z * z));
            String className = InDoorTrackingService.className;
            BigDecimal bigDecimal = new BigDecimal(Float.toString(total));
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            // Example: x=1.2, y=1.6, z=0 gives about 2.0, which rounds to 2.0 and scales to 20;
            // with scanLimit 10 and precision 3 the threshold is 7, so the countdown restarts.
            // idlePrecision must not be null, since it is unboxed here.
            if (bigDecimal.floatValue() * 10 > service.scanLimit - idlePrecision) {
                if (service.trackingData != null) {
                    if (Boolean.TRUE.equals(service.trackingData.getTag().getIdle())) {
                        service.startIdleCountdown();
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
