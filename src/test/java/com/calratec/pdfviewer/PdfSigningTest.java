package com.calratec.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bravofen.taskware.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import app.auth2.AuthUtil;
import app.biometric.FormPageView;
import app.biometric.OcrInputDialog;
import app.biometric.SignaturePadDialog;
import app.model.Annotation2;
import app.model.ChoiceItem;
import app.model.ComboField;
import app.model.DateField;
import app.model.ImageField;
import app.model.ListField;
import app.model.PdfSignatureFieldModel;
import app.signing.ApiConfig2;
import io.card.payment.TechsignScanActivity;
import taskware.server.TaskwareServer;

/**
 * A one-page form is loaded into the viewer; a text and a date field are filled, a signature
 * is drawn and verified by the signing server, and an ID card is validated against the registry.
 */
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class PdfSigningTest {
    private Activity activity;
    private PdfViewer viewer;
    private FormPageView page;
    private float k;

    /** A one-page 300x400 PDF. */
    static byte[] pdf() throws Exception {
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 4\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes("ISO-8859-1");
    }

    static Annotation2 box(String name, double x, double y) {
        Annotation2 a = new Annotation2();
        a.name = name;
        a.page = 1;
        a.pageWidth = 300;
        a.pageHeight = 400;
        a.x = x;
        a.y = y;
        a.width = 100;
        a.height = 30;
        return a;
    }

    static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A tap at page coordinates (x, y). */
    private int tap(float x, float y) {
        return page.getPageAt(page.getLeft() + x * k, page.getTop() + y * k);
    }

    @Before
    public void load() throws Exception {
        ApiConfig2.baseUrl = "http://127.0.0.1:" + TaskwareServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuthUtil.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String client = "signing-client-1";
        AuthUtil.prefs.edit().putString("CALRATEC_CLIENT_ID", client)
                .putString("CALRATEC_ACCESS_TOKEN", AuthUtil.aesCrypt(client, "expired", true))
                .putString("CALRATEC_REFRESH_TOKEN", AuthUtil.aesCrypt(client, "seed-signing-refresh-1", true))
                .putString("CALRATEC_VALID_UNTIL", AuthUtil.aesCrypt(client, "0", true)).commit();
        File file = new File(activity.getCacheDir(), "form.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdf());
        }
        viewer = new PdfViewer(activity, null);
        activity.setContentView(viewer);
        viewer.loadPdf(file);

        ListField name = new ListField();
        name.name = "Name";
        name.required = true;
        name.annotation = box("Name", 10, 10);
        viewer.template.pageFields.add(name);
        DateField date = new DateField();
        date.name = "Date";
        date.annotation = box("Date", 150, 10);
        viewer.template.dateFields.add(date);
        PdfSignatureFieldModel signature = new PdfSignatureFieldModel();
        signature.name = signature.template = "Signer1";
        signature.annotation = box("Signer1", 10, 200);
        viewer.template.signatures.add(signature);
        ComboField card = new ComboField();
        card.name = "Card1";
        card.annotation = box("Card1", 150, 200);
        viewer.template.stampFields.add(card);
        ChoiceItem rule = new ChoiceItem();
        rule.name = "ControlSigner1";
        rule.value = "signer-ali-kaya";
        viewer.getPdfData().choiceItems.add(rule);

        viewer.measure(View.MeasureSpec.EXACTLY | 600, View.MeasureSpec.EXACTLY | 800);
        viewer.layout(0, 0, 600, 800);
        settle(10);
        page = (FormPageView) viewer.getDisplayedView();
        assertNotNull(page);
        k = page.scale * page.getWidth() / page.viewSize.x;
    }

    @Test
    public void fillsFieldsSignsAndValidatesTheCard() throws Exception {
        assertEquals(2, tap(50, 20));
        settle(3);
        ((EditText) page.textEntryView.findViewById(R.id.mEditText)).setText("Ada");
        page.textEntryView.findViewById(R.id.text_positive_button).performClick();
        settle(5);
        assertEquals("Ada", page.currentText("Name"));

        assertEquals(2, tap(200, 20));
        page.dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(10);
        assertNotNull(page.currentDate("Date"));
        assertEquals(viewer.getPdfData(), page.formLock);

        assertEquals(2, tap(50, 210));
        settle(3);
        SignaturePadDialog pad = (SignaturePadDialog) viewer.getOnClickSignature();
        assertTrue(pad.dialog.isShowing());
        pad.padView.measure(View.MeasureSpec.EXACTLY | 400, View.MeasureSpec.EXACTLY | 400);
        pad.padView.layout(0, 0, 400, 400);
        MotionEvent.PointerProperties[] pen = {new MotionEvent.PointerProperties()};
        pen[0].toolType = MotionEvent.TOOL_TYPE_STYLUS;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords()};
            at[0].x = 20 + i * 30;
            at[0].y = 50 + (i % 2) * 40;
            at[0].pressure = 0.5f;
            pad.signaturePad.onTouchEvent(MotionEvent.obtain(0, 1000 + i * 20, actions[i], 1, pen, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        byte[] iso = pad.signaturePad.getSignatureData(2);
        assertEquals("SDI\0", new String(iso, 0, 4, "ISO-8859-1"));
        pad.positiveButton.performClick();
        settle(40);
        assertEquals(1, viewer.getSignatures().size());
        assertEquals("Signer1", viewer.getSignatures().get(0).title);
        assertEquals(0, viewer.getIncompletedRequiredFields().signatures.size());

        assertEquals(2, tap(200, 210));
        Robolectric.buildActivity(TechsignScanActivity.class).setup();
        settle(3);
        OcrInputDialog ocr = (OcrInputDialog) viewer.getOnClickOcr();
        assertTrue(ocr.dialog.isShowing());
        ocr.tcIdInput.setText("10000000146");
        ocr.nameInput.setText("ALİ");
        ocr.surnameInput.setText("KAYA");
        ocr.birthYearInput.setText("1990");
        ocr.layout.findViewById(R.id.btnValidate).performClick();
        settle(40);
        HashMap<String, Boolean> expected = new HashMap<>();
        expected.put("Card1", true);
        assertEquals(expected, viewer.getOcrResults());
    }

    @Test
    public void aTapOnAnImageFieldReachesTheButtonListener() {
        ImageField photo = new ImageField();
        photo.name = "Photo1";
        photo.annotation = box("Photo1", 10, 300);
        viewer.template.genericFields.add(photo);
        String[] tapped = new String[1];
        viewer.setButtonClickEventListener((view, field) -> tapped[0] = field);
        assertEquals(2, tap(50, 310));
        assertEquals("Photo1", tapped[0]);
    }

    @Test
    public void continueWithoutVerificationLeavesTheCardUnverified() throws Exception {
        assertEquals(2, tap(200, 210));
        Robolectric.buildActivity(TechsignScanActivity.class).setup();
        settle(3);
        OcrInputDialog ocr = (OcrInputDialog) viewer.getOnClickOcr();
        assertTrue(ocr.dialog.isShowing());
        ocr.layout.findViewById(R.id.btnContinue).performClick();
        settle(3);
        assertEquals(Boolean.FALSE, viewer.getOcrResults().get("Card1"));
    }
}
