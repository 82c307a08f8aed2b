/*
 * Builds a handwritten signature dialog for one named image field and stores the drawing as a
 * Base64 PNG in the shared signatures list. Button colors and click handlers are attached each
 * time the dialog is shown. The neutral button clears the pad, the positive button saves when
 * signerName is set and then closes, and the negative button just closes, with each first
 * reapplying requestedOrientation. The constructor does not set signerName, listener or
 * requestedOrientation, yet saving reads signerName and refreshes listener.
 */
package app.biometric;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.calratec.signing.SignaturePad;

import app.audit.AuditTrail;
import app.config.AppConfig2;
import app.listener.ImageClickListener;
import app.model.ButtonField;
import app.model.FormData;
import app.model.NameValuePair;
import app.ui.style.PenModes;
import app.util.StringHelper;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class SignatureDialog implements ImageClickListener {

    public Context context;
    public FormData form;
    public AuditTrail logger;
    public AlertDialog dialog;
    public View padView;
    public SignaturePad signaturePad;

    public String signerName;
    public FormPageView listener;
    public List<NameValuePair> signatures;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Not set by the constructor, so it stays 0 unless the caller assigns it.
     */
    public int requestedOrientation;

    public SignatureDialog(Context context, FormData form, List<NameValuePair> signatures, AuditTrail logger) {
        // Sets the shared pen mode to 1; SignaturePadDialog sets it to 0, so the dialog built last
        // decides the value.
        PenModes.lastActivePenMode = 1;

        this.context = context;
        this.form = form;
        this.signatures = signatures;
        this.dialogBuilder = new AlertDialog.Builder(context);
        this.logger = logger;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        padView = inflater.inflate(R.layout.signaturepad, null);

        TextView title = padView.findViewById(R.id.signature_pad_title);
        View header = padView.findViewById(R.id.signature_pad_header);
        ImageView description_line = padView.findViewById(R.id.signature_pad_description_line);
        TextView description = padView.findViewById(R.id.signature_pad_description);
        ImageView header_line = padView.findViewById(R.id.signature_pad_header_line);
        View buttons_container = padView.findViewById(R.id.signature_pad_buttons_container);

        title.setTextColor(AppConfig2.titleTextColor);
        title.setText(R.string.handwritten_dialog_title);
        header.setBackgroundColor(AppConfig2.headerBackgroundColor);
        header_line.setBackgroundDrawable(AppConfig2.headerLineDrawable);
        buttons_container.setBackgroundColor(AppConfig2.buttonsBackgroundColor);

        View negativeButton = padView.findViewById(R.id.signature_pad_negative_button);
        View positiveButton = padView.findViewById(R.id.signature_pad_positive_button);
        View neutralButton = padView.findViewById(R.id.signature_pad_neutral_button);

        signaturePad = padView.findViewById(R.id.signature_pad);

        dialogBuilder.setView(padView);
        dialogBuilder.setCancelable(false);

        dialog = dialogBuilder.create();

        // Runs on every show, reapplying the colors and replacing the three click handlers.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                neutralButton.setBackgroundColor(AppConfig2.neutralButtonColor);
                positiveButton.setBackgroundColor(AppConfig2.positiveButtonColor);
                negativeButton.setBackgroundColor(AppConfig2.negativeButtonColor);

                ((Button) neutralButton).setTextColor(AppConfig2.neutralTextColor);
                ((Button) positiveButton).setTextColor(AppConfig2.positiveTextColor);
                ((Button) negativeButton).setTextColor(AppConfig2.negativeTextColor);

                neutralButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        lockOrientation(SignatureDialog.this, requestedOrientation);

                        signaturePad.clear();
                    }

                });

                positiveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        lockOrientation(SignatureDialog.this, requestedOrientation);

                        try {
                            // Without a signer name nothing is saved, yet the dialog still closes
                            // below.
                            if (null != signerName && !signerName.isEmpty()) {
                                saveSignature();
                            }
                        } catch (Exception e) {
                            // A save failure is logged and swallowed, so the dialog closes even
                            // when nothing was stored.
                            Log.e("SignaturePad", "Signature save failed", e);
                        }

                        SignatureDialog.this.dialog.dismiss();
                    }

                });

                negativeButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        lockOrientation(SignatureDialog.this, requestedOrientation);

                        SignatureDialog.this.dialog.dismiss();
                    }
                });

                // The programmatic click clears the pad and reapplies the orientation each time
                // the dialog appears.
                neutralButton.performClick();
            }
        });
    }

    /**
     * Static form of SignaturePadDialog.lockOrientation; a context that is not an Activity is
     * ignored.
     */
    public static void lockOrientation(SignatureDialog signatureDialog, int orientation) {
        Context context = signatureDialog.context;
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(orientation);
        }
    }

    /**
     * Renders the pad to a bitmap, rescales it, encodes it as PNG then Base64, and replaces any
     * earlier entry for signerName in signatures. It then writes an audit entry and refreshes the
     * page, so signerName and listener must be set.
     */
    public final void saveSignature() {
        // The image keeps the proportions of its field.
        float ratio = 1;
        for (ButtonField buttonField : form.buttonFields) {
            // The last matching field with a positive height wins; without one the ratio stays 1,
            // giving a square image.
            if (signerName.equals(buttonField.name) && buttonField.annotation != null && buttonField.annotation.height > 0) {
                ratio = (float) (buttonField.annotation.width / buttonField.annotation.height);
            }
        }

        Log.i("Ratio", String.valueOf(ratio));

        NameValuePair nameValue = new NameValuePair();

        Bitmap signatureImage = signaturePad.getSignatureAsBitmap();

        // The height is kept and the width becomes height times ratio: a 300x100 field gives ratio
        // 3, so a 200-pixel-high drawing becomes 600x200.
        Bitmap croppedSignatureImage = Bitmap.createScaledBitmap(signatureImage, Math.round(signatureImage.getHeight() * ratio), signatureImage.getHeight(), false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        croppedSignatureImage.compress(Bitmap.CompressFormat.PNG, 100, baos);

        byte[] byteArray = baos.toByteArray();
        String base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

        nameValue.key = signerName;
        nameValue.value = base64;

        // Breaking right after remove keeps the for-each iterator from advancing over a modified
        // list; only the first entry with this name is removed.
        for (NameValuePair ruleSignature : signatures) {
            if (signerName.equals(ruleSignature.key)) {
                signatures.remove(ruleSignature);
                break;
            }
        }

        // The new entry goes to the end, so re-signing moves a signer to the last position.
        signatures.add(nameValue);

        Log.d(SignatureDialog.class.toString(), nameValue.key + " signed");

        // The audit key is "CONTINUE" plus the current step; the text is the signer name and the
        // localized filled label.
        logger.addEntry(StringHelper.newBuilder("CONTINUE").append(logger.currentStep()).toString(), StringHelper.newBuilder("").append(nameValue.key).append(" ").append(context.getResources().getString(R.string.filled)).toString());
        listener.refresh();
    }

}
