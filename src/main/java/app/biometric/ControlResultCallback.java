/*
 * Receives the result of a remote signature check started from the pad's submit button. Every
 * outcome first dismisses the progress dialog. A null result or a failure shows a
 * connection-problem toast, and a Marker with status "VERIFIED" shows an acceptance toast and
 * saves the signature through the pad dialog.
 */
package app.biometric;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.bravofen.taskware.R;

import app.model.Marker;
import app.signing.task.ResultCallback;
import app.util.StringHelper;

public class ControlResultCallback implements ResultCallback {
    public final SignaturePadDialog host;
    public final ProgressDialog progressDialog;

    public ControlResultCallback(SignaturePadDialog host, ProgressDialog progressDialog) {
        this.host = host;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast runs before the null check; casting null succeeds and yields null.
        Marker hdata = (Marker) result;

        progressDialog.dismiss();
        if (result == null) {
            StringHelper.showToast(host.context, R.string.verification_problem_please_check_your_internet, host.context, Toast.LENGTH_SHORT);
            return;
        }

        boolean accepted = false;
        if ("VERIFIED".equals(hdata.status)) {
            StringHelper.showToast(host.context, R.string.signature_accepted, host.context, Toast.LENGTH_SHORT);
            accepted = true;
        } else {
            // Any status other than "VERIFIED" or "DECLINED", including null, is shown as a
            // not-enrolled message, and nothing is saved.
            if ("DECLINED".equals(hdata.status)) {
                StringHelper.showToast(host.context, R.string.signature_declined, host.context, Toast.LENGTH_SHORT);
            } else {
                StringHelper.showToast(host.context, R.string.user_not_enrolled, host.context, Toast.LENGTH_SHORT);
            }
        }

        if (accepted) {
            host.saveSignature();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        progressDialog.dismiss();
        StringHelper.showToast(host.context, R.string.verification_problem_please_check_your_internet, host.context, Toast.LENGTH_SHORT);
    }

}
