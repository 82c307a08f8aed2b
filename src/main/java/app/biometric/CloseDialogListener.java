/*
 * Dialog button handler that dismisses the dialog and then finishes the Activity that owns the
 * given camera preview view.
 */
package app.biometric;

import android.app.Activity;
import android.content.DialogInterface;

public class CloseDialogListener implements DialogInterface.OnClickListener {
    public final CameraPreviewView owner;

    public CloseDialogListener(CameraPreviewView owner_) {
        this.owner = owner_;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        Activity activity = (Activity) owner.getContext();

        activity.finish();
    }
}
