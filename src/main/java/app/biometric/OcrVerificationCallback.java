/*
 * Handles the answer to the identity verification started from OcrInputDialog's Validate button,
 * reading and updating that dialog's public fields. Every outcome dismisses the progress dialog
 * first. A true result is stored, logged to the audit trail, applied through validateFields and
 * the page, and closes the input dialog. A false result is logged and leaves the dialog open with
 * a correction message, and a null result or a failure shows a toast.
 */
package app.biometric;

import android.widget.Toast;

import com.bravofen.taskware.R;

import app.model.BooleanWrapper;
import app.signing.task.ResultCallback;
import app.util.StringHelper;

/**
 * Ocr case i<code>ResultCallback</code> dan türetilmiş sınıftır
 */
public class OcrVerificationCallback implements ResultCallback {
    public final OcrInputDialog owner;

    /**
     * Constructor
     */
    public OcrVerificationCallback(OcrInputDialog owner) {
        this.owner = owner;
    }

    /**
     * Doğrulama Sonucuna Göre Yapılacak Aktiviteleri Belirleyen callback
     *
     * @param result Doğrulama Sonucu
     */
    @Override
    public void onSuccess(Object result) {
        BooleanWrapper ocrResult = (BooleanWrapper) result;
        owner.progressDialog.dismiss();
        if (result == null) {
            StringHelper.showToast(owner.context, R.string.verification_not_done, owner.context, Toast.LENGTH_SHORT);
        } else {
            if (ocrResult.value) {
                // Storing the wrapper before validateFields is what makes the field's recorded
                // status true.
                owner.ocrResult = ocrResult;
                // The entry key is "CONTINUE" followed by the current step; the text names the
                // field and the entered identity number.
                owner.logger.addEntry(StringHelper.newBuilder("CONTINUE").append(owner.logger.currentStep()).toString()
                        , owner.context.getResources().getString(R.string.ocr_field) + owner.ocrValue + " " + owner.context.getResources().getString(R.string.tcid) + owner.tcIdInput.getText() + owner.context.getResources().getString(R.string.mernis_validation_completed_successfully));
                StringHelper.showToast(owner.context, R.string.mernis_validation_completed_successfully, owner.context, Toast.LENGTH_SHORT);
                owner.validateFields();
                owner.owner.setOcrStatus(owner.statusMap);
                owner.owner.refresh();
                owner.dialog.dismiss();
            } else {
                owner.logger.addEntry(StringHelper.newBuilder("CONTINUE").append(owner.logger.currentStep()).toString()
                        , StringHelper.newBuilder(" ").append(owner.context.getResources().getString(R.string.ocr_field)).append(owner.ocrValue).append(" ").append(owner.context.getResources().getString(R.string.mernis_validation_failed)).toString());
                // The input dialog stays open so the user can edit the values and validate again.
                owner.messageView.setText(owner.context.getString(R.string.mernis_validation_failed_correct_data_and_try_again));
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        owner.progressDialog.dismiss();
        StringHelper.showToast(owner.context, R.string.verification_not_done, owner.context, Toast.LENGTH_SHORT);
    }
}
