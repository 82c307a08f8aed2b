/*
 * Success callback paired with a device status write. It keeps the status object, and its
 * onSuccess makes no visible change, so a successful write is not logged.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.req.DeviceStatusDTO;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DeviceStatusSuccessListener implements OnSuccessListener<Void> {
    public final DeviceStatusDTO deviceStatus;

    public DeviceStatusSuccessListener(DeviceStatusDTO deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.deviceStatus.getClass().getSimpleName();
    }
}
