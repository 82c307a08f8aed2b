/*
 * Handles the signature pad's cancel button by restoring the saved orientation, closing the dialog
 * and, when a pad listener is registered, reporting cancellation for the current signer.
 */
package app.biometric;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final SignaturePadDialog pad;

    public CancelClickListener(SignaturePadDialog pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        pad.lockOrientation(pad.requestedOrientation);

        pad.dialog.dismiss();

        if (null != pad.listener.getSignaturePadListener()) {
            pad.listener.getSignaturePadListener().onSignatureCancelled(pad.signerId);
        }
    }
}
