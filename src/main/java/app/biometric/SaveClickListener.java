/*
 * Handles the pad's neutral button by restoring the saved orientation and clearing the strokes;
 * nothing is saved or closed.
 */
package app.biometric;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {
    public final SignaturePadDialog pad;

    public SaveClickListener(SignaturePadDialog pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View v) {
        pad.lockOrientation(pad.requestedOrientation);

        pad.signaturePad.clear();
    }
}
