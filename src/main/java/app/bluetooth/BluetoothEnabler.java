package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

public class BluetoothEnabler {

    /**
     * Silently request to the system to enable Bluetooth.
     * @return true if {@link BluetoothAdapter#enable()} didn't fail.
     * */
    public static boolean enableBluetooth(Context context) {
        // Any exception, including a missing default adapter, falls back to the system enable
        // screen.
        try {
            // The boolean enable() returns is ignored, so true only means nothing was thrown.
            BluetoothAdapter.getDefaultAdapter().enable();
            return true;
        } catch (Exception e) {
            Intent request = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            context.startActivity(request);
            return false;
        }
    }

}
