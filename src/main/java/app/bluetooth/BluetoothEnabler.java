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
            // A false result from enable() takes the same fallback as a thrown exception.
            if (!BluetoothAdapter.getDefaultAdapter().enable()) {
                throw new IllegalStateException("Bluetooth adapter refused to enable");
            }
            return true;
        } catch (Exception e) {
            Intent request = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(request);
            return false;
        }
    }

}
