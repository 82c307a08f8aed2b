/*
 * Dialog button handler that finishes the NFC scanner activity without setting a result, whichever
 * button was pressed.
 */
package app.scanner;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.scanner.NfcScannerActivity;

public final class NfcCancelListener implements DialogInterface.OnClickListener {

    private final NfcScannerActivity activity;

    public NfcCancelListener(NfcScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
