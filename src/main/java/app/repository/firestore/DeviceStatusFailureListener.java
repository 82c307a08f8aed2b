/*
 * Failure callback for a device status write. It logs an error naming the status object's class
 * and passes the exception so Log.e records its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.req.DeviceStatusDTO;

import com.google.android.gms.tasks.OnFailureListener;

public final class DeviceStatusFailureListener implements OnFailureListener {
    public final DeviceStatusDTO deviceStatus;

    public DeviceStatusFailureListener(DeviceStatusDTO deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = this.deviceStatus.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("DeviceStatusFailureListener", message, e);
    }
}
