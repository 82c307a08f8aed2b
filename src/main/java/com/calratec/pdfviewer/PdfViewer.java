/*
 * Displays a PDF as a paged, gesture-driven view that collects signatures, biometric photos, OCR
 * checks and form values, and reports which required template fields are still missing. loadPdf
 * opens the file in a PDFCore, starts a new audit trail, builds a PdfPageAdapter and gives it the
 * template, form data, collections and click dialogs, then calls showResultDialog.
 * showResultDialog renders on a background task and shows the result as an AlertDialog. The
 * rendering flag, pdfCore, dialog and renderTask are shared by loadPdf, showResultDialog and
 * onDetachedFromWindow. That sharing lets a delayed teardown or a stale render notice that a newer
 * document has replaced the one it captured.
 */
package com.calratec.pdfviewer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import com.bravofen.taskware.R;
import com.calratec.pdfviewer.core.PDFCore;

import app.model.ButtonField;
import app.model.CheckboxField;
import app.model.ChoiceItem;
import app.model.ComboField;
import app.model.DateField;
import app.model.DocumentHolder;
import app.model.Form;
import app.model.FormData;
import app.model.ItemGroup;
import app.model.ListField;
import app.model.LongItem;
import app.model.OptionItem;
import app.model.PdfSignatureFieldModel;
import app.model.SignatureField;
import app.model.StampField;
import app.model.TagItem;
import app.model.TextField;
import app.model.TextItem;
import app.signing.viewer.DialogButtonListener;
import app.signing.viewer.DialogCancelListener;
import app.audit.AuditTrail;
import app.biometric.BiometricPhotoDialog;
import app.biometric.OcrInputDialog;
import app.biometric.PageView;
import app.signing.viewer.biometric.PdfPageAdapter;
import app.biometric.PdfViewControl;
import app.biometric.SignatureDialog;
import app.biometric.SignatureDialogFactory;
import app.biometric.SignaturePadDialog;
import app.biometric.ViewController;
import app.listener.BiometricClickListener;
import app.listener.ButtonClickListener;
import app.listener.ImageClickListener;
import app.listener.OcrClickListener;
import app.listener.SignatureClickListener;
import app.signing.viewer.dialog.DialogInfo;
import app.signing.viewer.error.PdfLoadException;
import app.event.PdfEventListener;
import app.event.SignaturePadListener;
import app.signing.viewer.remote.DefaultRemoteSignerSelector;
import app.signing.viewer.remote.RemoteSignerSelector;
import app.signing.viewer.remote.idcard.IdCardSigner;
import app.signing.viewer.state.AppState;
import app.task.BackgroundTask;
import app.task.TaskExecutor;
import app.auth2.AuthUtil;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Gesture callbacks defer to the ViewController base unless disableScrolling is set. When it is
 * set, they return false, which turns off flinging, scaling, scrolling and edge-tap paging.
 */
public class PdfViewer extends ViewController {
    public final Context context;
    public AuditTrail trail;
    public String docId;
    public String documentName;

    /**
     * Holds the signatures collected for the current document; loadPdf creates it and gives the
     * same list to the adapter and the signature dialogs, and getIncompletedRequiredFields matches
     * template signatures against each entry's title.
     */
    public List<ItemGroup> signatures;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Keyed by field name; getIncompletedRequiredFields treats a template file field as done when
     * its name is a key here, whatever the value.
     */
    public HashMap<String, String> biometrics;
    public HashMap<String, String> identityCards;
    /**
     * Keyed by field name; a stamp field counts as done only when its name maps to true.
     */
    public HashMap<String, Boolean> ocrResults;
    public FormData template;
    public PdfEventListener pdfEventListener;
    public SignaturePadListener signaturePadListener;
    public RemoteSignerSelector remoteSignerSelector;
    public SignatureClickListener onClickSignature;
    public ImageClickListener onClickImage;
    public OcrClickListener onClickOcr;
    public BiometricClickListener onClickBiometric;
    public ButtonClickListener buttonClickListener;
    public SignatureDialogFactory signatureFactory;
    public DocumentHolder pdfTemplateModel;
    /**
     * Set when a pinch begins and cleared on the next ACTION_DOWN, so that a tap ending a pinch is
     * not taken as an edge tap for paging.
     */
    public boolean scaling = false;
    public boolean linksEnabled = false;
    /**
     * Stays true while the current render may still be shown; onDetachedFromWindow clears it so
     * that a pending render returns null instead of opening a dialog.
     */
    public boolean rendering = false;
    public AlertDialog dialog;
    public PDFCore pdfCore;
    /**
     * Width in pixels of the strip along each screen edge where a tap pages back or forward;
     * loadPdf derives it from the display.
     */
    public int edgeWidth;
    /**
     * The one render in flight; showResultDialog cancels any earlier task before it starts a new
     * one.
     */
    public BackgroundTask<Void, Void, DialogInfo> renderTask;
    /**
     * Form values for the current document; loadPdf always replaces it, and
     * getIncompletedRequiredFields reads its item lists, so it must be loaded before that call.
     */
    public Form pdfData;
    public JsonObject optionalData;
    public String fileData;
    public boolean disableScrolling;

    @Override
    public void onPositionChanged(int position) {

    }

    /**
     * Builds a FormData that holds only the template fields still unsatisfied, or returns null if
     * no template is loaded. It reads signatures, biometrics, ocrResults and pdfData, so loadPdf
     * must have run first. A field counts as required only when its required flag is Boolean.TRUE,
     * so a null flag means optional.
     */
    public FormData getIncompletedRequiredFields() {
        if (template != null) {
            FormData incompleted = new FormData();
            AuthUtil.initCollections(template);
            AuthUtil.initCollections(incompleted);
            // A template signature is missing unless some collected signature's title equals its
            // template string; e.g. template signatures "A" and "B" with collected titles ["A"]
            // leave only "B" in the result.
            for (PdfSignatureFieldModel f : template.signatures) {
                boolean found = false;
                for (ItemGroup s : getSignatures()) {
                    if (f.template.equals(s.title)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    incompleted.signatures.add(f);
                }
            }
            // A file field is done as soon as its name appears among the biometrics keys.
            for (TextField f : template.fileFields) {
                boolean found = false;
                for (String s : getBiometrics().keySet()) {
                    if (s.equals(f.name)) {
                        found = true;
                    }
                }
                if (!found) {
                    incompleted.fileFields.add(f);
                }
            }

            // Needs both a matching key and a true value; a key mapped to false still leaves the
            // stamp field incomplete.
            for (ComboField f : template.stampFields) {
                boolean found = false;
                for (String s : getOcrResults().keySet()) {
                    if (s.equals(f.name) && getOcrResults().get(s)) {
                        found = true;
                    }
                }
                if (!found) {
                    incompleted.stampFields.add(f);
                }
            }
            // A required page field is reported only when a choice item with the same name exists
            // and its value is null or empty. A field with no matching item is not reported, and a
            // field is added once for each matching empty item.
            for (ListField f : template.pageFields) {
                if (Boolean.TRUE.equals(f.required)) {
                    for (ChoiceItem item : getPdfData().choiceItems) {
                        if (item.name.equals(f.name) &&
                                (item.value == null || "".equals(item.value))) {
                            incompleted.pageFields.add(f);
                        }
                    }
                }
            }
            // Same matching rule as above, for date fields against long items: reported when the
            // matching item's number is null.
            for (DateField f : template.dateFields) {
                if (Boolean.TRUE.equals(f.required)) {
                    for (LongItem item : getPdfData().longItems) {
                        if (item.key.equals(f.name) && item.number == null) {
                            incompleted.dateFields.add(f);
                        }
                    }
                }
            }
            // Same matching rule, for number fields against text items keyed by title, with null
            // or empty content counted as missing.
            for (SignatureField f : template.numberFields) {
                if (Boolean.TRUE.equals(f.required)) {
                    for (TextItem item : getPdfData().textItems) {
                        if (item.title.equals(f.name) &&
                                (item.content == null || "".equals(item.content))) {
                            incompleted.numberFields.add(f);
                        }
                    }
                }
            }
            // Same matching rule, for tag fields against tag items keyed by caption, with a null
            // or empty tag counted as missing.
            for (StampField f : template.tagFields) {
                if (Boolean.TRUE.equals(f.required)) {
                    for (TagItem item : getPdfData().tagItems) {
                        if (item.caption.equals(f.name) &&
                                (item.tag == null || "".equals(item.tag))) {
                            incompleted.tagFields.add(f);
                        }
                    }
                }
            }
            // Required image fields are matched to setting items by text; anything other than
            // Boolean.TRUE in checked, including null, counts as unchecked.
            for (CheckboxField f : template.imageFields) {
                if (Boolean.TRUE.equals(f.required)) {
                    for (OptionItem item : getPdfData().settingItems) {
                        if (item.text.equals(f.name) &&
                                !Boolean.TRUE.equals(item.checked)) {
                            incompleted.imageFields.add(f);
                        }
                    }
                }
            }
            for (ButtonField f : template.buttonFields) {
                if (Boolean.TRUE.equals(f.required)) {
                    //TODO: What to do for button fields ?
                }
            }
            return incompleted;
        }
        return null;
    }

    @Override
    public void onClearSelection(View view) {
        ((PdfViewControl)view).clearSelection();
    }

    @Override
    public void onViewScale(View view, Float scale) {
        ((PdfViewControl)view).setScale(scale);
    }

    /**
     * Converts the page view's index to a one-based number before notifying the listener, so index
     * 0 is reported as page 1; the high-quality update then runs whether or not a listener is set.
     */
    @Override
    public void onViewPageChanged(View opv) {
        if (pdfEventListener != null) {
            pdfEventListener.onPageChanged(((PageView) opv).getPage() + 1);
        }
        ((PdfViewControl)opv).updateHq(false);
    }

    @Override
    public void releaseView(int i) {
        // The slot may hold no view, hence the null check before detaching.
        PdfViewControl p = (PdfViewControl) childViews.get(i);
        if (p != null) p.onDetach();
    }

    @Override
    public void bindView(int i, View view) {
        // Each page view bound here gets its search boxes cleared and the current linksEnabled
        // setting. It also gets a change reporter: whenever any page reports a change, every child
        // view re-renders its base image.
        PdfViewControl p = (PdfViewControl) view;
        p.setSearchBoxes(null);
        p.setLinkHighlighting(linksEnabled);
        p.setChangeReporter(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < childViews.size(); i++) {
                    PdfViewControl p2 = (PdfViewControl) childViews.valueAt(i);
                    p2.renderBase();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Captures the current core so that the delayed teardown can tell whether loadPdf has
        // since opened a different document.
        final PDFCore coreToClose = pdfCore;
        BackgroundTask<Void, Void, Void> dismissTask = new BackgroundTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                try {
                    // Waits two seconds off the UI thread before tearing down; an interruption
                    // only cuts the wait short.
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                }
                // If pdfCore was replaced during the wait, the new document is left untouched;
                // onPostExecute still runs and releases bitmaps.
                if (pdfCore != coreToClose) {
                    return null;
                }
                rendering = false;
                if (dialog != null) {
                    dialog.cancel();
                    dialog = null;
                }
                if (renderTask != null) {
                    renderTask.cancel(true);
                    renderTask = null;
                }
                if (renderTask != null) {
                    renderTask.cancel(true);
                    renderTask = null;
                }
                // Clears the field and closes the core while holding the core's own lock, so this
                // does not interleave with other code that synchronizes on the same core object.
                if (coreToClose != null) {
                    synchronized (coreToClose) {
                        pdfCore = null;
                        coreToClose.close();
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // Runs after the background step whether or not it returned early, so child page
                // bitmaps are always released before the base class handles detachment.
                for (int i = 0; i < childViews.size(); i++) {
                    PdfViewControl v = (PdfViewControl) childViews.valueAt(i);
                    v.releaseBitmaps();
                }
                PdfViewer.super.onDetachedFromWindow();
            }
        };
        dismissTask.execute(BackgroundTask.executor);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Stops any fling in progress so that a new touch holds the page still; with scrolling
        // disabled the touch is not claimed.
        if (!disableScrolling) {
            scroller.forceFinished(true);
            return true;
        } else {
            return false;
        }
    }

    public PdfViewer(Context context, AttributeSet attr) {
        super(context, attr);
        @SuppressLint({"HardwareIds"}) String id =
                Settings.Secure.getString(this.getContext().getContentResolver(),
                        "android_id");
        // Creates the shared AppState singleton lazily if no earlier viewer has done so.
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        disableScrolling=false;
        this.context = context;
    }

    /**
     * Does nothing here; onSingleTapUp calls it on each tap that does not happen during a pinch,
     * before any edge check.
     */
    public void onTapped() {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!disableScrolling) {
            super.onFling(e1, e2, velocityX, velocityY);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Taps are ignored while a pinch is in progress, and the method always returns false.
        if (!scaling) {
            PdfViewControl pageView = (PdfViewControl) getDisplayedView();
            int page = pageView.getPageAt(e.getX(), e.getY());
            this.onTapped();
            // Edge-tap paging runs only when getPageAt reports 1 for the tap point, and only if
            // links are off or no link lies under the tap.
            if (page == 1) {
                if (!this.linksEnabled || pageView.getLinkAt(e.getX(), e.getY()) == null) {
                    // Left and top strips page back and right and bottom strips page forward; the
                    // checks run in that order, so a tap in a corner is settled by the horizontal
                    // test first.
                    if (e.getX() < (float) edgeWidth && !disableScrolling) {
                        moveToPrevious();
                    } else if (e.getX() > (float) this.getWidth() - (float) this.edgeWidth && !disableScrolling) {
                        moveToNext();
                    } else if (e.getY() < (float) edgeWidth && !disableScrolling) {
                        moveToPrevious();
                    } else if (e.getY() > (float) this.getHeight() - (float) edgeWidth && !disableScrolling) {
                        moveToNext();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector d) {
        if (!disableScrolling) {
            this.scaling = true;
            super.onScaleBegin(d);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The masked action is the low bits of getAction, so this AND equals the masked action and
        // is zero only for ACTION_DOWN; each new first touch thus ends the scaling state.
        if ((e.getAction() & e.getActionMasked()) == 0) {
            this.scaling = false;
        }
        super.onTouchEvent(e);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!disableScrolling) {
            PdfViewControl pageView = ((PdfViewControl) getDisplayedView());
            // The base class performs the scroll, but its result is ignored and the event is
            // always reported as handled.
            boolean toRet = super.onScroll(e1, e2, distanceX, distanceY);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onViewStopped(View view) {
        ((PdfViewControl) view).removeHq();
    }

    /**
     * Stores the listener so that a later loadPdf passes it to a new adapter. If a PdfPageAdapter
     * is already set, it also pushes the listener into that adapter and its current page view so
     * the change applies at once. The next four setters follow the same pattern.
     */
    public void setOnClickSignature(SignatureClickListener listener) {
        onClickSignature = listener;
        if (getAdapter() != null && getAdapter() instanceof PdfPageAdapter) {
            PdfPageAdapter adapter = (PdfPageAdapter) getAdapter();
            adapter.onClickSignature = listener;
            if (adapter.currentView != null) {
                adapter.currentView.setOnClickSignature(listener);
            }
        }
    }

    public void setButtonClickEventListener(ButtonClickListener listener) {
        buttonClickListener = listener;
        if (getAdapter() != null && getAdapter() instanceof PdfPageAdapter) {
            PdfPageAdapter adapter = (PdfPageAdapter) getAdapter();
            adapter.buttonClickListener = listener;
            if (adapter.currentView != null) {
                adapter.currentView.setButtonClickEventListener(listener);
            }
        }
    }

    public void setOnClickBiometric(BiometricClickListener listener) {
        onClickBiometric = listener;
        if (getAdapter() != null && getAdapter() instanceof PdfPageAdapter) {
            PdfPageAdapter adapter = (PdfPageAdapter) getAdapter();
            adapter.onClickBiometric = listener;
            if (adapter.currentView != null) {
                adapter.currentView.setOnClickBiometric(listener);
            }
        }
    }

    public void setOnClickImageField(ImageClickListener listener) {
        onClickImage = listener;
        if (getAdapter() != null && getAdapter() instanceof PdfPageAdapter) {
            PdfPageAdapter adapter = (PdfPageAdapter) getAdapter();
            adapter.onClickImage = listener;
            if (adapter.currentView != null) {
                adapter.currentView.setOnClickImage(listener);
            }
        }
    }

    public void setOnClickOcr(OcrClickListener listener) {
        onClickOcr = listener;
        if (getAdapter() != null && getAdapter() instanceof PdfPageAdapter) {
            PdfPageAdapter adapter = (PdfPageAdapter) getAdapter();
            adapter.onClickOcr = listener;
            if (adapter.currentView != null) {
                adapter.currentView.setOnClickOcr(listener);
            }
        }
    }

    /**
     * Only stored here; loadPdf replaces it with a DefaultRemoteSignerSelector.
     */
    public void setRemoteSignerSelector(RemoteSignerSelector remoteSignerSelector) {
        this.remoteSignerSelector = remoteSignerSelector;
    }

    /**
     * Only stored, so it must be set before loadPdf to affect the signature dialog built there.
     */
    public void setOnClickSignatureFactory(SignatureDialogFactory factory) {
        signatureFactory = factory;
    }

    /**
     * Opens the file and replaces all per-document state: core, template, form data, document id,
     * audit trail, collections and adapter. Any failure while opening the core or starting the
     * trail is wrapped in PdfLoadException. Listeners set beforehand are copied into the new
     * adapter; pdfEventListener, signaturePadListener and signatureFactory take effect only if set
     * before this call.
     */
    public void loadPdf(File file) throws PdfLoadException {

        DocumentHolder model = new DocumentHolder();
        model.content = new FormData();
        try {
            // Closes the previous document's core before opening the new one.
            if (pdfCore != null) {
                pdfCore.close();
            }
            pdfTemplateModel = model;
            template = pdfTemplateModel.content;
            pdfData = null;
            pdfCore = new PDFCore(context, file.getAbsolutePath());
            // Each load gets a fresh random id prefixed "DID-", and the audit trail is started
            // under that id.
            docId = "DID-" + UUID.randomUUID().toString();
            trail = new AuditTrail(AuthUtil.getClientId(), docId, "SIGNING", context);
            trail.log("START", getResources().getString(R.string.pdf_signing_started));
        } catch (Exception e) {
            throw new PdfLoadException(e);
        }

        // Starts from the horizontal dpi, raises it to at least 100 px, then caps it at one fifth
        // of the screen width, and the cap wins. E.g. xdpi 420 on a 1080 px screen gives min(420,
        // 216) = 216, and xdpi 80 on a 400 px screen gives 100 and then 80.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        edgeWidth = (int) dm.xdpi;
        if (edgeWidth < 100) {
            edgeWidth = 100;
        }
        int maxWidth = dm.widthPixels / 5;
        if (edgeWidth > maxWidth) {
            edgeWidth = maxWidth;
        }
        dialogBuilder = new AlertDialog.Builder(context);
        // New empty collections replace any maps passed earlier through setBiometrics or
        // setOcrResults.
        signatures = new ArrayList<>();
        biometrics = new HashMap<>();
        ocrResults = new HashMap<>();
        identityCards = new HashMap<>();
        PdfPageAdapter adapter = new PdfPageAdapter(context, pdfCore, trail);
        setAdapter(adapter);
        if (template == null) {
            throw new PdfLoadException("Template can not be null");
        }
        AuthUtil.initCollections(template);
        if (getPdfData() == null) {
            pdfData = new Form();
        }
        // Runs after initCollections, so the template's collections are in place when the form
        // data is checked against them.
        AuthUtil.requireNonNullItems(pdfData, template);

        FormData adapterTemplate = template;
        adapter.template = adapterTemplate;
        if (adapter.currentView != null) {
            adapter.currentView.setTemplate(adapterTemplate);
        }
        if (adapterTemplate == null) {
            adapterTemplate = new FormData();
        }
        // Builds a separate default form from the same template and gives it to the adapter next
        // to the live pdfData.
        Form defaultData = new Form();
        AuthUtil.initCollections(adapterTemplate);
        AuthUtil.initLists(defaultData);
        AuthUtil.requireNonNullItems(defaultData, adapterTemplate);
        adapter.defaultData = defaultData;

        // Passes the same list object rather than a copy, so signatures the adapter's views add
        // show up in getSignatures.
        adapter.signatures = signatures;
        if (adapter.currentView != null) {
            adapter.currentView.setSignatures(signatures);
        }
        adapter.onClickOcr = onClickOcr;
        if (adapter.currentView != null) {
            adapter.currentView.setOnClickOcr(onClickOcr);
        }
        adapter.onClickBiometric = onClickBiometric;
        if (adapter.currentView != null) {
            adapter.currentView.setOnClickBiometric(onClickBiometric);
        }
        adapter.buttonClickListener = buttonClickListener;
        if (adapter.currentView != null) {
            adapter.currentView.setButtonClickEventListener(buttonClickListener);
        }
        // These two go only to the adapter; their setters do not update an adapter that already
        // exists.
        adapter.pdfEventListener = pdfEventListener;
        adapter.signaturePadListener = signaturePadListener;

        // When there is no form data, the adapter gets placeholder items built by partial, one per
        // template field.
        if (pdfData == null) {
            Form partialData = partial(template);
            adapter.pdfData = partialData;
            if (adapter.currentView != null) {
                adapter.currentView.setPdfData(partialData);
            }
        } else {
            adapter.pdfData = pdfData;
            if (adapter.currentView != null) {
                adapter.currentView.setPdfData(pdfData);
            }
        }
        // A configured factory builds the signature dialog; otherwise SignaturePadDialog is used.
        // Either gets the same template, signatures list, trail, choice items and biometrics and
        // identity-card maps that this viewer holds.
        setOnClickSignature(signatureFactory != null
                ? signatureFactory.createDialog(context, template, signatures, trail,
                        pdfData.choiceItems, biometrics, identityCards)
                : new SignaturePadDialog(context, template, signatures, trail,
                        pdfData.choiceItems, biometrics, identityCards));
        setOnClickImageField(new SignatureDialog(context, template, pdfData.attachments, trail));

        // If the OCR or biometric dialog classes can't be loaded at runtime, the listener is set
        // to null and loading goes on without that feature.
        try {

            setOnClickOcr(new OcrInputDialog(context, template, signatures, trail, ocrResults, identityCards));
        } catch (NoClassDefFoundError e) {
            setOnClickOcr(null);
        }

        try {
            setOnClickBiometric(new BiometricPhotoDialog(context, template, signatures, trail, biometrics));
        } catch (NoClassDefFoundError e) {
            setOnClickBiometric(null);
        }
        setRemoteSignerSelector(new DefaultRemoteSignerSelector(context));

        showResultDialog();

        // An IdCardSigner is created only when the named service class is on the classpath; if it
        // is absent, the exception is ignored and loading ends normally.
        try{
            Class<?> KeRequestReceiverService = Class.forName("com.calratec.tckkreaderlib.idcardsigner.IDCardSignerService");
            IdCardSigner idcardSigner=new IdCardSigner(getContext().getApplicationContext());

        }catch (ClassNotFoundException ex){
        }
    }

    /**
     * Returns null for a null template; otherwise one blank item per non-null field in each field
     * list, with null names and values. E.g. three page fields, one of them null, give two
     * ChoiceItems. A missing field list gives an empty item list.
     */
    private Form partial(FormData template) {
        Form data = null;
        if (template != null) {
            data = new Form();
            ArrayList<ChoiceItem> choiceItems = new ArrayList<>();
            if (template.pageFields != null) {
                for (ListField f : template.pageFields) {
                    if (f == null) {
                        continue;
                    }
                    ChoiceItem i = new ChoiceItem();
                    i.name = null;
                    i.value = null;
                    choiceItems.add(i);
                }
            }
            data.choiceItems = choiceItems;

            ArrayList<LongItem> longItems = new ArrayList<>();
            if (template.dateFields != null) {
                for (DateField f : template.dateFields) {
                    if (f == null) {
                        continue;
                    }
                    LongItem i = new LongItem();
                    i.key = null;
                    i.number = null;
                    longItems.add(i);
                }
            }
            data.longItems = longItems;

            ArrayList<TextItem> textItems = new ArrayList<>();
            if (template.numberFields != null) {
                for (SignatureField f : template.numberFields) {
                    if (f == null) {
                        continue;
                    }
                    TextItem i = new TextItem();
                    i.title = null;
                    i.content = null;
                    textItems.add(i);
                }
            }
            data.textItems = textItems;

            ArrayList<TagItem> tagItems = new ArrayList<>();
            if (template.tagFields != null) {
                for (StampField f : template.tagFields) {
                    if (f == null) {
                        continue;
                    }
                    TagItem i = new TagItem();
                    i.caption = null;
                    i.tag = null;
                    tagItems.add(i);
                }
            }
            data.tagItems = tagItems;

            ArrayList<OptionItem> settingItems = new ArrayList<>();
            if (template.imageFields != null) {
                for (CheckboxField f : template.imageFields) {
                    if (f == null) {
                        continue;
                    }
                    OptionItem i = new OptionItem();
                    i.text = null;
                    // Checkbox placeholders start as FALSE rather than null.
                    i.checked = Boolean.FALSE;
                    settingItems.add(i);
                }
            }
            data.settingItems = settingItems;
        }
        return data;
    }

    public void showResultDialog() {
        // Marks rendering as wanted and drops any earlier render task or open dialog before
        // starting, so at most one result dialog is pending.
        rendering = true;
        if (renderTask != null) {
            renderTask.cancel(true);
            renderTask = null;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        // The core is captured now; if loadPdf or teardown replaces pdfCore before the background
        // step runs, the render is skipped and null is returned.
        final PDFCore core = pdfCore;
        renderTask = new BackgroundTask<Void, Void, DialogInfo>() {
            @Override
            public DialogInfo doInBackground(Void... arg0) {
                return !rendering || core == null || core != pdfCore ? null : (core.render());
            }

            @Override
            public void onPostExecute(DialogInfo result) {
                if (result != null) {
                    final int alertCount = 3;
                    // result codes for the positive, negative and neutral buttons
                    final int[] buttonPressed = new int[alertCount];
                    for (int i = 0; i < alertCount; i++) {
                        buttonPressed[i] = 1;
                    }
                    // The listener receives the array before its slots are filled; it is the same
                    // array object, so the codes written by the switch below are what the listener
                    // sees. Slots without a button keep the value 1.
                    DialogButtonListener listener = new DialogButtonListener(this, result, buttonPressed);
                    dialog = dialogBuilder.create();
                    dialog.setTitle(result.title);
                    dialog.setMessage(result.message);
                    switch (result.logKey) {
                        default:
                    }
                    // Codes per type: OK gives [2,1,1]; OK/Cancel gives [2,3,1]; Yes/No gives
                    // [5,4,1]; Yes/No/Cancel adds the neutral cancel and gives [5,4,3].
                    switch (result.buttonType) {
                        case OKDIALOG:
                            dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.okay), listener);
                            buttonPressed[0] = 2;
                            break;
                        case OKCANCELDIALOG:
                            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), listener);
                            buttonPressed[1] = 3;
                            dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.okay), listener);
                            buttonPressed[0] = 2;
                            break;
                        case YESNOCANCELDIALOG:
                            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.cancel), listener);
                            buttonPressed[2] = 3;
                            // falls through to add the yes and no buttons
                        case YESNODIALOG:
                            dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes), listener);
                            buttonPressed[0] = 5;
                            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no), listener);
                            buttonPressed[1] = 4;
                            break;
                        default:
                    }
                    // Cancelling the dialog, for example with the back button, goes to a separate
                    // listener built from the same render result.
                    dialog.setOnCancelListener(new DialogCancelListener(this, result));
                    dialog.show();
                }
            }
        };
        renderTask.execute(new TaskExecutor());
    }

    public HashMap<String, String> getBiometrics() {
        return biometrics;
    }

    public void setBiometrics(HashMap<String, String> biometrics) {
        this.biometrics = biometrics;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public HashMap<String, String> getIdentityCards() {
        return identityCards;
    }

    public HashMap<String, Boolean> getOcrResults() {
        return ocrResults;
    }

    public void setOcrResults(HashMap<String, Boolean> ocrResults) {
        this.ocrResults = ocrResults;
    }

    public BiometricClickListener getOnClickBiometric() {
        return onClickBiometric;
    }

    public ImageClickListener getOnClickImage() {
        return onClickImage;
    }

    public OcrClickListener getOnClickOcr() {
        return onClickOcr;
    }

    public SignatureClickListener getOnClickSignature() {
        return onClickSignature;
    }

    public JsonObject getOptionalData() {
        return optionalData;
    }

    public void setOptionalData(JsonObject opData) {
        optionalData = opData;
    }

    public Form getPdfData() {
        return pdfData;
    }

    public PdfEventListener getPdfEventListener() {
        return pdfEventListener;
    }

    public void setPdfEventListener(PdfEventListener pdfEventListener) {
        this.pdfEventListener = pdfEventListener;
    }

    public DocumentHolder getPdfTemplateModel() {
        return pdfTemplateModel;
    }

    public RemoteSignerSelector getRemoteSignerSelector() {
        return remoteSignerSelector;
    }

    public SignaturePadListener getSignaturePadListener() {
        return signaturePadListener;
    }

    public void setSignaturePadListener(SignaturePadListener signaturePadListener) {
        this.signaturePadListener = signaturePadListener;
    }

    public List<ItemGroup> getSignatures() {
        return signatures;
    }

    public FormData getTemplate() {
        return template;
    }

    /**
     * Calls refreshViews so that pages already shown pick up the new link-highlighting setting,
     * which bindView applies.
     */
    public void setLinksEnabled(boolean linksEnabled) {
        this.linksEnabled = linksEnabled;
        refreshViews();
    }

    /**
     * Takes effect on the next gesture: fling, scale, scroll and edge-tap paging check this flag
     * each time.
     */
    public void setDisableScrolling(boolean disableScrolling) {
        this.disableScrolling = disableScrolling;
    }

    public AuditTrail getTrail() {
        return trail;
    }
}
