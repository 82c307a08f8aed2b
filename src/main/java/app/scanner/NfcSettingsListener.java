/*
 * Dialog button handler that opens the system NFC settings screen from the NFC scanner activity.
 * Unlike the cancel and close handlers, it leaves the activity running.
 */
package app.scanner;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.bravofen.taskware.activity.scanner.NfcScannerActivity;

public final class NfcSettingsListener implements DialogInterface.OnClickListener {

    private final NfcScannerActivity activity;

    public NfcSettingsListener(NfcScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }
}
