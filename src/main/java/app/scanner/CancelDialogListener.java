/*
 * Dialog button handler that finishes the GPS scanner activity held by the given
 * GpsLocationListener. It does this whatever button index is passed and sets no result.
 */
package app.scanner;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.scanner.GpsScannerActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    private final GpsLocationListener dialogOwner;

    public CancelDialogListener(GpsLocationListener owner) {
        dialogOwner = owner;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        final GpsScannerActivity a = dialogOwner.activity;
        a.finish();
    }
}
