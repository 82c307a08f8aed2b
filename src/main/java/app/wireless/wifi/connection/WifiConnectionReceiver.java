package app.wireless.wifi.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for connection changes; the scanner only ever unregisters it, since scanning connects
 * to nothing.
 */
public class WifiConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
