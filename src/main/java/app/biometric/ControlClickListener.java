/*
 * Handles the signature pad's submit button. When a signer is set and the pad has strokes, it
 * closes the dialog and looks for a control rule named "Control" followed by the signer id. With a
 * rule, the stroke data is sent for a remote check and ControlResultCallback decides whether to
 * save; without one, the signature is saved at once.
 */
package app.biometric;

import android.app.ProgressDialog;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.bravofen.taskware.R;

import app.auth2.AuthUtil;
import app.model.ChoiceItem;
import app.model.KeyValue;
import app.signing.task.ResultCallback;
import app.signing.task.SignatureCallback;

public class ControlClickListener implements View.OnClickListener {
    public final SignaturePadDialog pad;

    public ControlClickListener(SignaturePadDialog pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View v) {
        pad.lockOrientation(pad.requestedOrientation);

        try {
            if (null != pad.signerId && !pad.signerId.isEmpty()) {
                // An empty pad returns before the dialog is dismissed, so the signer stays on the
                // pad.
                if (pad.signaturePad.empty)
                    return;

                pad.dialog.dismiss();

                String ruleSignatureValue = pad.signerId;
                ChoiceItem rule = null;

                for (ChoiceItem r : pad.controlItems) {
                    // For signer "S1" this matches a rule named "ControlS1"; the first match wins.
                    if (("Control" + ruleSignatureValue).equals(r.name)) {
                        rule = r;

                        break;
                    }
                }

                if (null != rule) {
                    final ProgressDialog progressDialog = new ProgressDialog(pad.context);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(pad.context.getString(R.string.controlling_signature_please_wait));
                    progressDialog.show();

                    try {
                        // The rule's value is paired with the Base64 stroke data from
                        // getSignatureData(2), and the pair is handed to AuthUtil.requestToken
                        // inside a SignatureCallback.
                        KeyValue keyvalue = new KeyValue(rule.value, Base64.encodeToString(pad.signaturePad.getSignatureData(2), Base64.DEFAULT));
                        ResultCallback callback = new ControlResultCallback(pad, progressDialog);

                        AuthUtil.requestToken(new SignatureCallback(callback, keyvalue));
                    } catch (Exception e) {
                        Log.e("SignaturePad", "Signature control request failed", e);
                        // A failure while building the request still dismisses the progress dialog
                        // and shows the error toast through the same callback path.
                        new ControlResultCallback(pad, progressDialog).onFailure(e);
                    }
                } else {
                    pad.saveSignature();
                }

                // Runs right after the request starts or the local save, so the listener hears of
                // submission before any remote decision, even one that later declines.
                if (null != pad.listener.getSignaturePadListener()) {
                    pad.listener.getSignaturePadListener().onSignatureSubmitted(pad.signerId);
                }
            }
        } catch (Exception e) {
            Log.e("SignaturePad", "Signature submission failed", e);
        }
    }
}
