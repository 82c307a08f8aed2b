/*
 * Failure callback that logs a failed write of a device registration object and names the object's
 * class in the message.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.res.DeviceRegister;

import com.google.android.gms.tasks.OnFailureListener;

public final class DeviceRegisterFailureListener implements OnFailureListener {
    public final DeviceRegister deviceRegister;

    public DeviceRegisterFailureListener(DeviceRegister deviceRegister) {
        this.deviceRegister = deviceRegister;
    }

    @Override
    public final void onFailure(Exception e) {
        // Log.e also receives the exception, so its stack trace is logged beside the message.
        String message = deviceRegister.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("DeviceRegisterFailureListener", message, e);
    }
}
