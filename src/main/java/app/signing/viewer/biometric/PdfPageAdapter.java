package app.signing.viewer.biometric;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calratec.pdfviewer.core.PDFCore;

import java.util.List;

import app.audit.AuditTrail;
import app.biometric.FormPageView;
import app.event.PdfEventListener;
import app.event.SignaturePadListener;
import app.listener.BiometricClickListener;
import app.listener.ButtonClickListener;
import app.listener.ImageClickListener;
import app.listener.OcrClickListener;
import app.listener.SignatureClickListener;
import app.model.Form;
import app.model.FormData;
import app.model.ItemGroup;

/**
 * One FormPageView per page of the core's document, sized to the viewer, carrying the viewer's
 * form template, data and listeners. currentView is the view built last.
 */
public class PdfPageAdapter extends BaseAdapter {
    public final Context context;
    public final PDFCore core;
    public final AuditTrail trail;
    public Bitmap sharedHqBitmap;

    public FormData template;
    public Form pdfData;
    public Form defaultData;
    public List<ItemGroup> signatures;
    public SignatureClickListener onClickSignature;
    public ImageClickListener onClickImage;
    public OcrClickListener onClickOcr;
    public BiometricClickListener onClickBiometric;
    public ButtonClickListener buttonClickListener;
    public PdfEventListener pdfEventListener;
    public SignaturePadListener signaturePadListener;
    public FormPageView currentView;

    public PdfPageAdapter(Context context, PDFCore core, AuditTrail trail) {
        this.context = context;
        this.core = core;
        this.trail = trail;
    }

    @Override
    public int getCount() {
        return core.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Point parentSize = new Point(Math.max(1, parent.getWidth()), Math.max(1, parent.getHeight()));
        if (sharedHqBitmap == null || sharedHqBitmap.getWidth() != parentSize.x || sharedHqBitmap.getHeight() != parentSize.y) {
            sharedHqBitmap = Bitmap.createBitmap(parentSize.x, parentSize.y, Bitmap.Config.ARGB_8888);
        }
        FormPageView view = new FormPageView(context, core, parentSize, sharedHqBitmap, trail, template,
                pdfData, defaultData, 1.0f, 1.0f);
        view.setSignatures(signatures);
        view.setOnClickSignature(onClickSignature);
        view.setOnClickImage(onClickImage);
        view.setOnClickOcr(onClickOcr);
        view.setOnClickBiometric(onClickBiometric);
        view.setButtonClickEventListener(buttonClickListener);
        view.setPdfEventListener(pdfEventListener);
        view.setSignaturePadListener(signaturePadListener);
        view.setPage(position, core.j(position));
        currentView = view;
        return view;
    }
}
