/*
 * Drives identity-card capture for an OCR form field. startCardScan launches the card scanning
 * activity, and when it reports back, the scanned identity values are copied into an editable
 * dialog where the user can correct or type them. Validate sends the four typed values for remote
 * verification through OcrVerificationCallback, while Continue records the current result without
 * verification. Both paths reach validateFields, which writes the status and card photo for the
 * matching stamp field into the caller's statusMap and valueMap before the owner page is
 * refreshed. startCardScan has to run first, since it sets ocrValue, ocrResult and owner.
 */
package app.biometric;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravofen.taskware.R;

import app.audit.AuditTrail;
import app.auth2.AuthUtil;
import app.config.AppConfig2;
import app.listener.OcrClickListener;
import app.model.BooleanWrapper;
import app.model.ComboField;
import app.model.FormData;
import app.model.IdInformationModel;
import app.model.ItemGroup;
import app.signing.task.MernisCallback;
import app.signing.task.ResultCallback;

import io.card.payment.TechsignScanActivity;

import java.util.HashMap;
import java.util.List;

import model.OcrResultModel;

import ocr.OcrListener;

/**
 * Kullanıcıdan Taranan Kimliğin verilerinin alınması ve Ocr yaklaşımları için oluşturulan sınıftır
 */
public class OcrInputDialog implements OcrClickListener {

    /**
     * Context ve activity
     */
    public Context context;
    /**
     * The same object as context, cast; the constructor throws ClassCastException when the context
     * is not an Activity.
     */
    public Activity activity;
    /**
     * Sayfa ve dialoglar
     */
    public FormPageView owner;
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;
    public ProgressDialog progressDialog;
    /**
     * Kullanıcı kimlik değerleri
     */
    public EditText tcIdInput, nameInput, surnameInput, birthYearInput;
    /**
     * Diğer Tanımlar
     */
    public TextView messageView;
    public AuditTrail logger;
    public List<ItemGroup> records;
    /**
     * Name of the stamp field being filled, compared against form.stampFields in validateFields.
     */
    public String ocrValue;
    /**
     * The value copied into statusMap. It is reset to false on each scan and replaced by the
     * callback when verification succeeds.
     */
    public BooleanWrapper ocrResult;
    public FormData form;
    /**
     * Shared with the caller; maps a field name to whether verification succeeded.
     */
    public HashMap<String, Boolean> statusMap;
    /**
     * Shared with the caller; maps a field name to the scanned card photo string.
     */
    public HashMap<String, String> valueMap;
    /**
     * Layoutlar
     */
    public LinearLayout layout;


    /**
     * Constructor
     *
     * @param context  context
     * @param statusMap <code>String</code>, <code>Boolean</code> tipinde ocr durumlarını tuttuğumuz liste
     * @param valueMap  <code>String</code>, <code>String</code> tipinde ocr işlemleri sonucunda alınan değerleri tuttuğumuz liste
     */
    public OcrInputDialog(Context context, FormData form, List<ItemGroup> records, AuditTrail logger, HashMap<String, Boolean> statusMap, HashMap<String, String> valueMap) {
        this.context = context;
        activity = (Activity) context;
        this.logger = logger;
        this.records = records;
        this.statusMap = statusMap;
        this.valueMap = valueMap;
        this.form = form;

        // One progress dialog is reused for every validation request. It cannot be cancelled, so
        // it stays up until OcrVerificationCallback dismisses it.
        this.progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        dialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = (LinearLayout) inflater.inflate(R.layout.ocr_manuel_input_view, null);
        ImageView imgViewIdCard = layout.findViewById(R.id.imgViewIdCard);
        layout.findViewById(R.id.btnValidate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.setMessage(context.getString(R.string.mernis_validation_progress));
                progressDialog.show();
                // Values are read as typed at click time; the name fields are upper-cased by their
                // input filters.
                IdInformationModel idInformationModel = new IdInformationModel(tcIdInput.getText().toString(), nameInput.getText().toString(), surnameInput.getText().toString(), birthYearInput.getText().toString());
                ResultCallback callback = new OcrVerificationCallback(OcrInputDialog.this);
                AuthUtil.requestToken(new MernisCallback(callback, idInformationModel));

            }
        });

        int ocrMode = AppConfig2.ocrMode;

        layout.findViewById(R.id.btnContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the case where no scan has set ocrResult, so validateFields records false
                // instead of failing on a null wrapper.
                if (ocrResult == null) ocrResult = new BooleanWrapper(false);
                validateFields();
                owner.setOcrStatus(statusMap);
                owner.refresh();
                dialog.dismiss();
            }
        });

        messageView = layout.findViewById(R.id.ocrMessage);

        layout.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tcIdInput = layout.findViewById(R.id.tcIdEdit);
        nameInput = layout.findViewById(R.id.nameEdit);
        nameInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        surnameInput = layout.findViewById(R.id.surnameEdit);
        surnameInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        birthYearInput = layout.findViewById(R.id.birthYearEdit);
        EditText docNumberInput = layout.findViewById(R.id.docNumberEdit);
        EditText date = layout.findViewById(R.id.expiryDateEdit);

        dialogBuilder.setView(layout);

        dialog = dialogBuilder.create();
        // Back and outside taps do not close the dialog; the buttons and the verification callback
        // do.
        dialog.setCancelable(false);
    }

    /**
     * Kart Tarama işlemini başlatmak için kullanılan fonksiyondur
     *
     * @param page       Layout
     */
    public void startCardScan(FormPageView page, String input, String controlUrl) {
        ocrValue = input;
        ocrResult = new BooleanWrapper(false);
        this.owner = page;
        // The listener is a static hook on the scan activity, so a later scan replaces it; it
        // shows the dialog whatever the scan outcome.
        TechsignScanActivity.ocrListener = new OcrListener() {
            @Override
            public void OcrCompleted(boolean c) {
                // The card's values fill the form; without a card they are typed in.
                OcrResultModel card = TechsignScanActivity.result;
                // A failed scan or a missing result leaves the fields holding whatever an earlier
                // scan or the user put there.
                if (c && card != null) {
                    tcIdInput.setText(card.getTckn());
                    nameInput.setText(card.getName());
                    surnameInput.setText(card.getSurname());
                    birthYearInput.setText(card.getBirthYear());
                }
                messageView.setText("");
                dialog.show();
            }
        };

        Intent scanIntent = new Intent(context, TechsignScanActivity.class)
                .putExtra("io.card.payment.languageOrLocale", activity.getResources().getConfiguration().locale.getLanguage());
        scanIntent.putExtra("io.card.payment.captureWithoutEdgeDetection", true);
        activity.startActivity(scanIntent);
    }

    /**
     * Doğrulama işlemlerinin kontrol edilmesi kulllanılan fonksiyon
     */
    public final void validateFields() {
        for (ComboField cardField : form.stampFields) {
            // Each stamp field whose name equals ocrValue is updated; with no match, nothing is
            // written.
            if (ocrValue.equals(cardField.name)) {

                statusMap.put(cardField.name, ocrResult.value);

                // The photo comes from the static scan result, so it reflects the latest scan;
                // without a photo, any earlier value for the field stays.
                OcrResultModel ocrResultModel = TechsignScanActivity.result;
                if (ocrResultModel != null && ocrResultModel.getCardPhoto() != null)
                    valueMap.put(cardField.name, ocrResultModel.getCardPhoto());
            }
        }
    }
}
