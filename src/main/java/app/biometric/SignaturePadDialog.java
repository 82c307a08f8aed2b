/*
 * Builds the biometric signature pad dialog for one signer and stores each accepted signature as
 * an ItemGroup in the shared signatures list. On each show, the three buttons get separate
 * listener classes: the neutral one clears, the positive one submits through ControlClickListener,
 * possibly after a remote check, and the negative one cancels. The listeners all read this
 * object's public fields. signerId, listener and requestedOrientation are not set by the
 * constructor but are read by those listeners and saveSignature.
 */
package app.biometric;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.calratec.signing.SignaturePad;

import app.audit.AuditTrail;
import app.config.AppConfig2;
import app.listener.SignatureClickListener;
import app.model.ChoiceItem;
import app.model.Contact;
import app.model.FormData;
import app.model.ItemGroup;
import app.model.PdfSignatureFieldModel;
import app.ui.style.PenModes;
import app.util.StringHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignaturePadDialog implements SignatureClickListener, SurfaceHolder.Callback {
    public Context context;
    public FormData form;
    public AlertDialog dialog;
    public AuditTrail logger;
    public View padView;
    public SignaturePad signaturePad;
    public View negativeButton;
    public View positiveButton;
    public View neutralButton;

    /**
     * Matched against control rule names, the face and card image maps, and earlier entry titles
     * in signatures.
     */
    public String signerId;
    /**
     * Page refreshed after a save; its signature pad listener hears submit and cancel.
     */
    public FormPageView listener;
    public List<ItemGroup> signatures;
    public AlertDialog.Builder dialogBuilder;
    public int requestedOrientation;
    public MediaRecorder mediaRecorder = new MediaRecorder();
    /**
     * An entry named "Control" plus the signer id makes submit verify the strokes remotely before
     * saving.
     */
    public List<ChoiceItem> controlItems;
    /**
     * Both maps are keyed by signer id, and their images are attached to the saved entry when
     * present.
     */
    public HashMap<String, String> faceImages;
    public HashMap<String, String> idImages;

    public SignaturePadDialog(Context context, FormData form, List<ItemGroup> signatures, AuditTrail logger, List<ChoiceItem> choiceItemList, HashMap<String, String> faceImages, HashMap<String, String> idImages) {
        // Sets the shared pen mode to 0; SignatureDialog sets 1, so the dialog built last decides
        // it.
        PenModes.lastActivePenMode = 0;

        this.context = context;
        this.form = form;
        this.signatures = signatures;
        this.dialogBuilder = new AlertDialog.Builder(context);
        this.controlItems = choiceItemList;
        this.logger = logger;
        this.faceImages = faceImages;
        this.idImages = idImages;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        padView = inflater.inflate(R.layout.signaturepad, null);

        TextView title = padView.findViewById(R.id.signature_pad_title);
        View header = padView.findViewById(R.id.signature_pad_header);
        ImageView description_line = padView.findViewById(R.id.signature_pad_description_line);
        TextView description = padView.findViewById(R.id.signature_pad_description);

        ImageView header_line = padView.findViewById(R.id.signature_pad_header_line);
        View buttons_container = padView.findViewById(R.id.signature_pad_buttons_container);

        title.setTextColor(AppConfig2.titleTextColor);
        title.setText(R.string.signaturepad);
        header.setBackgroundColor(AppConfig2.headerBackgroundColor);
        header_line.setBackgroundDrawable(AppConfig2.headerLineDrawable);
        buttons_container.setBackgroundColor(AppConfig2.buttonsBackgroundColor);

        signaturePad = padView.findViewById(R.id.signature_pad);

        negativeButton = padView.findViewById(R.id.signature_pad_negative_button);

        positiveButton = padView.findViewById(R.id.signature_pad_positive_button);

        neutralButton = padView.findViewById(R.id.signature_pad_neutral_button);

        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(padView);

        dialog = dialogBuilder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                neutralButton.setBackgroundColor(AppConfig2.neutralButtonColor);
                positiveButton.setBackgroundColor(AppConfig2.positiveButtonColor);
                negativeButton.setBackgroundColor(AppConfig2.negativeButtonColor);

                ((Button) neutralButton).setTextColor(AppConfig2.neutralTextColor);
                ((Button) positiveButton).setTextColor(AppConfig2.positiveTextColor);
                ((Button) negativeButton).setTextColor(AppConfig2.negativeTextColor);

                neutralButton.setOnClickListener(new SaveClickListener(SignaturePadDialog.this));
                positiveButton.setOnClickListener(new ControlClickListener(SignaturePadDialog.this));
                negativeButton.setOnClickListener(new CancelClickListener(SignaturePadDialog.this));
            }
        });
    }

    /**
     * Builds an ItemGroup whose title is the signer id and whose description is the Base64 PNG of
     * the pad, then attaches any face and card images for that signer. It replaces an earlier
     * entry with the same title, then logs and refreshes the page. It runs directly when no
     * control rule exists, and from ControlResultCallback after a VERIFIED result.
     */
    public void saveSignature() {
        ItemGroup nameValue = new ItemGroup();
        Bitmap signatureImage = signaturePad.getSignatureAsBitmap();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        signatureImage.compress(Bitmap.CompressFormat.PNG, 100, baos);

        byte[] byteArray = baos.toByteArray();
        String padData = Base64.encodeToString(byteArray, Base64.DEFAULT);
        String strokeData = Base64.encodeToString(signaturePad.getSignatureData(2), Base64.DEFAULT);

        nameValue.title = signerId;

        for (PdfSignatureFieldModel sf : form.signatures) {
            signerId.equals(sf.template);
        }

        nameValue.description = padData;

        String biometricEndpoint = AppConfig2.biometricEndpoint;
        String biometricUser = AppConfig2.biometricUser;
        String biometricSecret = AppConfig2.biometricSecret;
        String faceImageTwo = faceImages.get(signerId);
        String idImageTwo = idImages.get(signerId);
        ArrayList<Contact> items = new ArrayList<>();
        // Each attachment is added when its map holds an image for this signer; a signer with just
        // a face image gets one FACEBIOMETRIC entry.
        if (faceImageTwo != null) {
            items.add(new Contact("FACEBIOMETRIC", "image/png", faceImageTwo));
        }
        if (idImageTwo != null) {
            items.add(new Contact("IDENTITYCARD", "image/png", idImageTwo));
        }
        // With no images, items is left untouched rather than set to an empty list.
        if (items.size() > 0)
            nameValue.items = items;

        // Breaking right after remove stops the loop before its iterator sees the modified list;
        // only the first entry with this title is dropped.
        for (ItemGroup ruleSignature : signatures) {
            if (signerId.equals(ruleSignature.title)) {
                signatures.remove(ruleSignature);
                break;
            }
        }

        // Re-signing therefore moves the signer to the end of the list.
        signatures.add(nameValue);

        Log.d(SignaturePadDialog.class.toString(), nameValue.title + " signed");

        // The audit key is "CONTINUE" plus the current step; the text is the signer id and the
        // localized signed label.
        logger.addEntry(StringHelper.newBuilder("CONTINUE").append(logger.currentStep()).toString(), StringHelper.newBuilder("").append(nameValue.title).append(" ").append(context.getResources().getString(R.string.signed)).toString());
        listener.refresh();
    }

    /**
     * Called first by each button listener to reapply requestedOrientation; a context that is not
     * an Activity is left alone.
     */
    public void lockOrientation(int orientation) {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(orientation);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
