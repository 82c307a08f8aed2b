/*
 * Success callback that holds a device registration object. Its onSuccess reads the fully
 * qualified class name rather than the simple one and produces no output.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.res.DeviceRegister;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DeviceRegisterSuccessListener implements OnSuccessListener<Void> {
    public final DeviceRegister deviceRegister;

    public DeviceRegisterSuccessListener(DeviceRegister deviceRegister) {
        this.deviceRegister = deviceRegister;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.deviceRegister.getClass().getName();
    }
}
