/*
 * A PDF page view that maps taps to annotations, links and form fields, and edits field values
 * through reusable dialogs. setPage starts background loads of annotations, hit rectangles, link
 * info and the page render, and starts a 100 ms DocumentSaveLauncher poller once; onDetach stops
 * that poller. getPageAt turns a tap into page and PDF coordinates, gives the event listener and
 * annotations first refusal, then searches the template's component lists. The field it finds is
 * kept in instance fields that the text, date and drop-down dialog callbacks later read. Values
 * are written into the form data while holding formLock, and each completed edit runs
 * changeReporter.
 */
package app.biometric;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.calratec.pdfviewer.core.Annotation;
import com.calratec.pdfviewer.core.LinkInfo;
import com.calratec.pdfviewer.core.PDFCore;

import app.model.FormData;
import app.model.ButtonField;
import app.model.CheckboxField;
import app.model.ComboField;
import app.model.DateField;
import app.model.EmptyData;
import app.model.FieldBase;
import app.model.Form;
import app.model.ImageField;
import app.model.ListField;
import app.model.PdfSignatureFieldModel;
import app.model.SignatureField;
import app.model.StampField;
import app.model.TextField;
import app.model.Annotation2;
import app.model.ChoiceItem;
import app.model.LongItem;
import app.model.OptionItem;
import app.model.TagItem;
import app.model.TextItem;

import app.widget.HqImageView;
import app.config.AppConfig2;
import app.config.ControlStatus;
import app.text.PageTextChar;
import app.exception.HitException;
import app.task.BackgroundTask;
import app.task.RenderJob;
import app.task.RenderResult;
import app.audit.AuditTrail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FormPageView extends PageView implements PdfViewControl {
    /**
     * Filled in by AnnotationLoadTask; setPage sets it to null, so taps made before the load
     * finishes skip the annotation test.
     */
    public Annotation[] annotations;
    /**
     * Run after every text, date, drop-down, checkbox or radio edit, whether or not the edit was
     * accepted; those paths call it without a null check.
     */
    public Runnable changeReporter;
    /**
     * The last text field hit in getPageAt. The text dialog's OK handler and setEditText read it,
     * and each later tap that reaches the field lookup reassigns it.
     */
    public ListField editTextField;
    public final PDFCore core;
    public DateField dateField;
    public DatePicker datePicker;
    public AlertDialog dateDialog;
    public AuditTrail pageInfo;
    public SignatureField dropDownField;
    /**
     * Holds the formViewPopup constructor argument, while the formLock argument goes to the
     * superclass; every set* method below synchronizes on this object while it changes the form
     * data.
     */
    public final Form formLock;
    public CheckboxField choiceField;
    /**
     * Loaded per page by rectLoadTask; getPageAt tests these only when the core reports JavaScript
     * support.
     */
    public RectF[] hitRects;
    public StampField radioButtonField;
    public BackgroundTask<String, Void, String> stringTask;
    public BackgroundTask<Void, Void, Annotation[]> annotationLoadTask;
    public BackgroundTask<Void, Void, RectF[]> rectLoadTask;
    public BackgroundTask<String, Void, Boolean> textEntryTask;
    public BackgroundTask<Long, Void, Boolean> dateEntryTask;

    public AlertDialog.Builder choiceBuilder;
    public AlertDialog.Builder textEntryBuilder;
    public AlertDialog.Builder dateBuilder;
    public RelativeLayout textEntryView;
    public final EditText textEntryEditor;
    public AlertDialog textEntryDialog;
    public Calendar calendar;
    public boolean pollerStarted = false;
    /**
     * A single thread, so DocumentSaveLauncher runs never overlap; onDetach shuts it down and
     * setPage makes a new one if needed.
     */
    public ScheduledExecutorService scheduler;

    public FormPageView(Context context, PDFCore pdfCore, Point parentSize, Bitmap sharedHqBm, AuditTrail pageInfos, FormData data, Form formLock, Form formViewPopup, float ratioX, float ratioY) {
        super(context, parentSize, sharedHqBm, pageInfos, data, formLock, ratioX, ratioY);
        this.formLock = formViewPopup;
        this.core = pdfCore;

        // The builders and dialogs are made once here and reused for every field tap on this view.
        textEntryBuilder = new AlertDialog.Builder(context);

        dateBuilder = new AlertDialog.Builder(context);
        dateBuilder.setTitle(getContext().getString(R.string.fill_out_date_field));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        textEntryView = (RelativeLayout) inflater.inflate(R.layout.textentry, null);
        textEntryEditor = (EditText) textEntryView.findViewById(R.id.mEditText);

        TextView titleView = (TextView) textEntryView.findViewById(R.id.text_title);
        int titleColor = AppConfig2.titleTextColor;
        titleView.setTextColor(titleColor);
        titleView.setText(R.string.edit_text);

        View headerLine = textEntryView.findViewById(R.id.text_header_line);
        headerLine.setBackgroundDrawable(AppConfig2.headerLineDrawable);

        LinearLayout headerLayout = (LinearLayout) textEntryView.findViewById(R.id.text_header);
        int headerColor = AppConfig2.headerColor;
        headerLayout.setBackgroundColor(headerColor);

        RelativeLayout buttonContainer = (RelativeLayout) textEntryView.findViewById(R.id.text_buttons_container);
        int buttonsContainerColor = AppConfig2.buttonsContainerColor;
        buttonContainer.setBackgroundColor(buttonsContainerColor);

        final Button negativeButton = (Button) textEntryView.findViewById(R.id.text_negative_button);
        final Button positiveButton = (Button) textEntryView.findViewById(R.id.text_positive_button);

        // calendar starts at today and the change listener keeps it in step with the picker, so
        // the date dialog's OK handler reads the picked date from calendar.
        datePicker = (DatePicker) inflater.inflate(R.layout.dateentry, null);
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                calendar.set(year, month, day);
            }
        });

        textEntryBuilder.setView(textEntryView);
        textEntryDialog = textEntryBuilder.create();

        // The buttons belong to the custom layout rather than to the dialog, so their colours and
        // click handlers are attached in onShow, each handler replacing the one set by the
        // previous show.
        textEntryDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                int positiveButtonColor = AppConfig2.positiveButtonColor;
                positiveButton.setBackgroundColor(positiveButtonColor);

                int negativeButtonColor = AppConfig2.negativeButtonColor;
                negativeButton.setBackgroundColor(negativeButtonColor);

                int positiveTextColor = AppConfig2.positiveTextColor;
                positiveButton.setTextColor(positiveTextColor);

                int negativeTextColor = AppConfig2.negativeTextColor;
                negativeButton.setTextColor(negativeTextColor);

                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        textEntryDialog.dismiss();

                    }
                });

                positiveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Throws NullPointerException if the dialog is confirmed while no text
                        // field is recorded from a tap.
                        Objects.requireNonNull(editTextField);
                        // Read here on the UI thread and passed to the task as its only argument.
                        final String value = textEntryEditor.getText().toString();
                        final boolean closeOnSuccess = true;
                        BackgroundTask<String, Void, Boolean> task = new BackgroundTask<String, Void, Boolean>() {
                            @Override
                            @SafeVarargs
                            public final Boolean doInBackground(String... values) {
                                String newValue = values[0];

                                // The event listener can veto the edit: a false return from
                                // onTextChanged makes the task report failure before anything is
                                // stored.
                                if (getPdfEventListener() != null && editTextField != null) {
                                    if (!getPdfEventListener().onTextChanged(editTextField.name, newValue))
                                        return false;
                                }

                                // closeOnSuccess is always true, so each accepted value is stored
                                // in the form data and also passed to core.o for the current page.
                                if (closeOnSuccess) {
                                    applyEditText(FormPageView.this, newValue);
                                    core.o(page, newValue);
                                }
                                return true;
                            }

                            @Override
                            public void onPostExecute(Boolean result) {
                                // Boolean.TRUE.equals counts a null result as failure.
                                boolean success = Boolean.TRUE.equals(result);
                                changeReporter.run();
                                // On a veto the dialog reopens with the same text and the soft
                                // keyboard forced visible, so the user can correct the value.
                                if (!success) {
                                    String text = textEntryEditor.getText().toString();
                                    textEntryEditor.setText(text);
                                    textEntryDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                                    textEntryDialog.show();
                                } else {
                                    if (closeOnSuccess) {
                                        textEntryDialog.dismiss();
                                    }
                                }
                            }
                        };

                        // Kept in a field so clearSelection can cancel it.
                        textEntryTask = task;
                        task.execute(BackgroundTask.executor, value);

                    }
                });
            }
        });

        dateBuilder.setView(datePicker);

        dateBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        dateBuilder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                BackgroundTask<Long, Void, Boolean> task = new BackgroundTask<Long, Void, Boolean>() {
                    @Override
                    @SafeVarargs
                    public final Boolean doInBackground(Long... values) {
                        // The value is calendar's time at the moment OK was pressed.
                        Long millis = values[0];
                        // As for text, a false return from onDateChanged vetoes the date and the
                        // task fails before core.o is called.
                        if (getPdfEventListener() != null && dateField != null)
                            if (!getPdfEventListener().onDateChanged(dateField.name, new Date(millis)))
                                return false;

                        // The task succeeds or fails by what core.o returns for the date formatted
                        // by formatDate.
                        return core.o(page, formatDate(millis));
                    }

                    @Override
                    public void onPostExecute(Boolean result) {
                        boolean success = Boolean.TRUE.equals(result);
                        changeReporter.run();
                        if (!success) {
                            // On failure the picker reopens at the date calendar still holds,
                            // which is the one just refused.
                            showDatePicker(calendar.getTime().getTime());
                        } else {
                            // The form data is updated on the UI thread only after success, under
                            // dateField's name.
                            applyDate(FormPageView.this, calendar.getTimeInMillis());
                        }
                    }
                };

                dateEntryTask = task;
                Long millis = calendar.getTimeInMillis();
                task.execute(BackgroundTask.executor, millis);
            }
        });

        dateDialog = dateBuilder.create();
        choiceBuilder = new AlertDialog.Builder(context);
        choiceBuilder.setTitle(getContext().getString(R.string.choose_value));
        pageInfo = pageInfos;

        // The poller itself is scheduled in setPage, not here.
        scheduler = Executors.newScheduledThreadPool(1);
    }

    public void setPage(int page, PointF size) {
        Log.d("PDFPAGEVIEW:", "Page Set:"+page);
        // Cleared before the new load starts so getPageAt does not test the previous page's
        // annotations against this page.
        annotations = null;
        // Any load still running for the previous page is cancelled before a new task replaces it.
        if (annotationLoadTask != null)
            annotationLoadTask.cancel(true);

        annotationLoadTask = new AnnotationLoadTask(this);
        annotationLoadTask.execute(BackgroundTask.executor, new Void[] {});

        // Loads the page's hit rectangles off the UI thread; onPostExecute swaps them into
        // hitRects.
        rectLoadTask = new BackgroundTask<Void, Void, RectF[]>() {
            @SafeVarargs
            @Override
            public final RectF[] doInBackground(Void... params) {
                return core.k(page);
            }

            @Override
            public void onPostExecute(RectF[] result) {
                RectF[] xs = result;
                hitRects = xs;
            }
        };

        rectLoadTask.execute(BackgroundTask.executor, new Void[] {});

        Log.d("PAGEVIEW", "SET PAGE:"+page);
        // A render still running for the previous page is cancelled and dropped before the new
        // render starts.
        if (baseRenderTask != null) {
            baseRenderTask.cancel();
            baseRenderTask = null;
        }
        released = false;
        if (overlayView != null)
            overlayView.invalidate();

        this.page = page;
        if (pageImage == null) {
            pageImage = new HqImageView(context);
            pageImage.setScaleType(ImageView.ScaleType.MATRIX);
            addView(pageImage);
        }


        // Fits the page inside pageSize while keeping its aspect: pageSize 1000 by 1400 and size
        // 500 by 800 give scale min(2, 1.75) = 1.75.
        scale = Math.min(pageSize.x / size.x, pageSize.y / size.y);
        // The width is multiplied by ratioY and the height by ratioX; with both ratios 1 the
        // example above gives viewSize 875 by 1400.
        viewSize = new Point(
                (int)(size.x * scale * ratioY),
                (int)(size.y * scale * ratioX));

        // Removes the old bitmap so the previous page is not shown while the new render runs.
        pageImage.setImageBitmap(null);
        pageImage.invalidate();

        // Fills linkInfo, which getLinkAt searches.
        linkInfoTask = new LinkInfoLoadTask(this);
        linkInfoTask.execute(BackgroundTask.executor, new Void[]{});

        // Render the page in the background
        RenderJob<Void, Void> render = createHqRender(baseBitmap, viewSize.x, viewSize.y, 0, 0, viewSize.x, viewSize.y);
        showRenderError(render);
        // The render covers the whole view: patch origin 0,0 and patch size equal to viewSize,
        // drawn into baseBitmap.
        baseRenderTask = new PageRenderTask(this, render);
        baseRenderTask.task.execute(BackgroundTask.executor, new Void[] {});

        // Create and add the overlay view
        if (overlayView == null) {
            overlayView = new OverlayView(this, context);
            addView(overlayView);
        }

        requestLayout();

        // The poller is started once; onDetach resets pollerStarted. A scheduler that was shut
        // down rejects new tasks, so a fresh one is created first.
        if (!pollerStarted) {
            if (scheduler.isShutdown())
                scheduler = Executors.newScheduledThreadPool(1);
            // Fixed delay: DocumentSaveLauncher runs at once, then 100 ms after each run ends.
            scheduler.scheduleWithFixedDelay(new DocumentSaveLauncher(this), 0, 100, TimeUnit.MILLISECONDS);
            pollerStarted = true;
        }


    }

    @Override
    public void clearSelection() {

        // The two load tasks are cancelled and set to null here; only the next setPage starts them
        // again.
        if (rectLoadTask != null)
        {
            rectLoadTask.cancel(true);
            rectLoadTask = null;
        }

        if(annotationLoadTask != null)
        {
            annotationLoadTask.cancel(true);
            annotationLoadTask = null;
        }

        if (textEntryTask != null)
        {
            textEntryTask.cancel(true);
            textEntryTask = null;
        }
        if (stringTask != null)
        {
            stringTask.cancel(true);
            stringTask = null;
        }
        resetState();

        if (progressBar != null)
        {
            removeView(progressBar);
            progressBar = null;
        }
    }

    /**
     * Returns 2 when a signature, OCR, biometric, image or button component took the tap, or when
     * that lookup threw, or when a text, date, drop-down, checkbox or radio field took it (its
     * editor opens or its value changes). Otherwise it returns 1.
     */
    @Override
    public int getPageAt(float touchX, float touchY)
    {
        // View pixels per page unit: scale 2, width 1200 and viewSize.x 1000 give 2.4, so a tap
        // 240 px right of the view's left edge gives pageX 100. The touch is in parent
        // coordinates, hence the subtraction of getLeft and getTop.
        float viewToPdfScale = scale * getWidth() / viewSize.x;

        float pageX = (touchX - this.getLeft()) / viewToPdfScale;
        float pageY = (touchY - this.getTop()) / viewToPdfScale;

        // Rescales page units by the ratio of core.i(page) to core.j(page) for each axis, giving
        // the coordinates that reportHit compares with field boxes.
        float pdfX = getCore().i(getPage()).a / getCore().j(getPage()).x * pageX;
        float pdfY = getCore().i(getPage()).b / getCore().j(getPage()).y * pageY;

        boolean eventConsumed = false;

        // The listener gets a 1-based page number; a false return from onPageClicked means it
        // handled the tap, and no further lookup happens.
        if (getPdfEventListener() != null)
        {
            eventConsumed = !getPdfEventListener().onPageClicked(page + 1, touchX, touchY, pdfX, pdfY);
        }

        if (eventConsumed)
            return 1;

        // The first annotation that contains the point is selected; when none does, the selection
        // box is cleared below.
        if (annotations != null)
        {
            int i = 0;
            while (i < annotations.length && !annotations[i].contains(pageX, pageY))
                i++;
            eventConsumed = i < annotations.length;

            // A hit annotation is selected and takes the tap.
            if (eventConsumed)
            {
                setItemSelectBox(annotations[i]);
                return 1;
            }
        }

        setItemSelectBox(null);

        // Without JavaScript support no form field is looked up and the tap returns 1.
        if (!core.javascriptSupported())
            return 1;

        if (hitRects != null)
        {
            int i = 0;
            while (i < hitRects.length && !eventConsumed)
            {
                if (hitRects[i].contains(pageX, pageY))
                    eventConsumed = true;
                i++;
            }
        }

        // The first list with a hit wins, in this order: signatures, stampFields, fileFields,
        // genericFields, buttonFields. When there is no template a null list is passed, which
        // findComponent treats as no hit.
        try
        {
            // signature component
            PdfSignatureFieldModel sign = (PdfSignatureFieldModel) findComponent(pdfX, pdfY, getTemplate() == null ? null : getTemplate().signatures);

            if (sign != null) {

                activateSignatureField(sign);
                return 2;
            }

            ComboField ocr = (ComboField) findComponent(pdfX, pdfY, getTemplate() == null ? null : getTemplate().stampFields);

            if (ocr != null)
            {
                // The tap is consumed even when no OCR handler is set.
                if (getOnClickOcr() != null)
                {
                    ((OcrInputDialog) getOnClickOcr()).startCardScan(this, ocr.name, null);
                }
                return 2;
            }

            TextField biometricButton = (TextField) findComponent(pdfX, pdfY, getTemplate() == null ? null : getTemplate().fileFields);

            if (biometricButton != null)
            {
                if (getOnClickBiometric() != null)
                {
                    ((BiometricPhotoDialog) getOnClickBiometric()).showBiometricDialog(this, biometricButton.name, biometricButton.name);
                }
                return 2;
            }

            ImageField image = getTemplate() == null ? null : (ImageField) findComponent(pdfX, pdfY, getTemplate().genericFields);

            if (image != null)
            {
                if (getButtonClickEventListener() != null)
                {
                    // A missing entry in enabledStates counts as enabled; only an explicit false
                    // suppresses the click, and the tap still returns 2.
                    Boolean enabled = ControlStatus.enabledStates.get(image.name);
                    if (enabled == null || enabled)
                        getButtonClickEventListener().onButtonClick(this, image.name);
                }

                return 2;
            }

            ButtonField button = (ButtonField) findComponent(pdfX, pdfY, getTemplate() == null ? null : getTemplate().buttonFields);

            if (button != null)
            {
                activateImageField(button);
                return 2;
            }
        }
        catch (Exception ex)
        {
            // Any exception in these lookups, including the HitException findComponent throws for
            // overlapping components, ends the tap with 2.
            return 2;
        }

        try
        {
            // These lookups set the fields that the dialogs and setters read later. Only four
            // candidates go into hits, not dateField; if more than one is non-null the
            // HitException is caught below, the method returns 1 and no editor opens.
            List<FieldBase> hits = new ArrayList<FieldBase>();
            editTextField = (ListField) (getTemplate() == null ? null : findComponent(pdfX, pdfY, getTemplate().pageFields));
            dateField = (DateField) (getTemplate() == null ? null : findComponent(pdfX, pdfY, getTemplate().dateFields));
            choiceField = (CheckboxField) (getTemplate() == null ? null : findComponent(pdfX, pdfY, getTemplate().imageFields));

            radioButtonField = findRadioButton(pdfX, pdfY);

            dropDownField = (SignatureField) (getTemplate() == null ? null : findComponent(pdfX, pdfY, getTemplate().numberFields));

            hits.add(editTextField);
            hits.add(choiceField);
            hits.add(radioButtonField);
            hits.add(dropDownField);

            hits.removeAll(Collections.singleton(null));
            if (hits.size() > 1)
                throw new HitException(getContext().getString(R.string.multiple_different_component_hit));

            // Editors are tried in this order: text, date, drop-down, checkbox, radio. The text
            // editor opens single-line and is prefilled with the stored value.
            if (editTextField != null)
            {

                textEntryEditor.setSingleLine(true);
                textEntryEditor.setText(currentText(editTextField.name));
                textEntryDialog.show();
                return 2;
            }
            if (dateField != null)
            {
                // With no stored date the picker opens at the current time.
                Long millis = currentDate(dateField.name);
                showDatePicker(millis != null ? millis : System.currentTimeMillis());
                return 2;
            }
            if (dropDownField != null)
            {
                showDropDown(dropDownField);
                return 2;
            }
            if (choiceField != null)
            {
                // A checkbox toggles at once, with no dialog and no event listener veto.
                setCheckbox(choiceField.name);
                changeReporter.run();
                return 2;
            }
            if (radioButtonField != null)
            {
                // The radio button's own name is stored as its value.
                setRadioButton(radioButtonField.name);
                changeReporter.run();
                return 2;
            }

            return 1;
        }
        catch (Exception ignored)
        {

        }


        // Reached when the second lookup throws, including the multiple-hit HitException.
        return 1;
    }

    /**
     * Applies findComponent's rule to tagFields with a radio-specific message: no hit gives null,
     * one hit gives that button, several throw HitException. A missing template or list gives
     * null.
     */
    public final StampField findRadioButton(float pdfX, float pdfY) throws HitException
    {
        if (getTemplate() == null || getTemplate().tagFields == null)
            return null;

        List<StampField> hits = new ArrayList<StampField>();
        for (StampField button :  getTemplate().tagFields)
        {
            if (reportHit(pdfX, pdfY, button))
                hits.add(button);
        }

        if (hits.size() > 1)
            throw new HitException(getContext().getString(R.string.multiple_hit_radiobutton));
        if (hits.size() == 1)
            return hits.get(0);
        return null;
    }

    /**
     * Does nothing unless an image click handler is set, and casts that handler to
     * SignatureDialog.
     */
    public final void activateImageField(ButtonField imageField) {
        if (getOnClickImage() != null)
        {
            SignatureDialog dl = (SignatureDialog) getOnClickImage();

            // -1 when the dialog's context is not an Activity.
            dl.requestedOrientation = dl.context instanceof Activity ? ((Activity) dl.context).getRequestedOrientation() : -1;
            dl.signaturePad.clear();

            dl.listener = this;
            dl.signerName = imageField.name;

            int oldOrientation = dl.requestedOrientation;

            // The orientation recorded above is applied again.
            if (dl.context instanceof Activity)
            {
                ((Activity) dl.context).setRequestedOrientation(oldOrientation);
            }

            // The prepared dialog is passed to SignatureDialogSizer, run on the shared executor.
            SignatureDialogSizer sizer = new SignatureDialogSizer(dl);
            sizer.execute(BackgroundTask.executor, new Void[] {});


        }
    }

    public final void activateSignatureField(PdfSignatureFieldModel form) {
        if (getOnClickSignature() != null)
        {
            // As for image fields, only an explicit false in enabledStates blocks the signature
            // pad.
            Boolean enabled = ControlStatus.enabledStates.get(form.name);
            if (enabled == null || enabled)
            {
                SignaturePadDialog dl = (SignaturePadDialog) getOnClickSignature();
                // The template name takes priority over the field name as the signer id passed to
                // the listener and the dialog.
                String signerId = form.template != null ? form.template : form.name;

                // The listener is told the signature started before the pad is cleared and shown.
                if (getSignaturePadListener() != null)
                    getSignaturePadListener().onSignatureStart(signerId);

                dl.requestedOrientation = dl.context instanceof Activity ? ((Activity) dl.context).getRequestedOrientation() : -1;
                dl.signaturePad.clear();

                dl.listener = this;
                dl.signerId = signerId;

                // Locks the orientation to the value read just above, -1 when the context is not
                // an Activity.
                dl.lockOrientation(dl.requestedOrientation);
                dl.dialog.show();
            }
        }
    }

    public final boolean checkComponent(EmptyData control)
    {
        return control != null;
    }


    public final FieldBase findComponent(float pdfX, float pdfY, List<? extends FieldBase> components) throws HitException
    {
        // A null list means no hit. Several hits throw HitException whose message includes the
        // class of the first hit; exactly one hit returns it.
        if (components == null) return null;

        List<FieldBase> hits = new ArrayList<FieldBase>();
        for (FieldBase component : components)
            if (reportHit(pdfX, pdfY, component))
                hits.add(component);

        if (hits.size() > 1)
            throw new HitException(String.format(getContext().getString(R.string.multiple_hit_in), hits.get(0).getClass().toString()));
        if (hits.size() == 1)
            return hits.get(0);
        return null;
    }

    public final boolean reportHit(float pdfX, float pdfY, FieldBase component)
    {
        // A null entry throws NullPointerException; in getPageAt that ends in its catch block.
        Objects.requireNonNull(component);
        Annotation2 a = component.annotation;
        // Annotation pages are 1-based and page is 0-based: a.page 3 matches page 2. A field
        // without an annotation never matches.
        if (a == null || a.page - 1 != page)
            return false;
        // The field's box is in units of its page size; the tap is in PDF units.
        double sx = a.pageWidth > 0 ? getCore().i(page).a / a.pageWidth : 1;
        double sy = a.pageHeight > 0 ? getCore().i(page).b / a.pageHeight : 1;
        // Example: core.i(page).a 612 and a.pageWidth 1224 give sx 0.5, so a box at x 200 and
        // width 100 matches pdfX from 100 through 150, both edges included. A non-positive page
        // size leaves the scale at 1.
        return pdfX >= a.x * sx && pdfX <= (a.x + a.width) * sx
                && pdfY >= a.y * sy && pdfY <= (a.y + a.height) * sy;
    }

    @Override
    public void onDetach()
    {
        setItemSelectBox(null);
        // shutdownNow interrupts the poller; resetting pollerStarted lets the next setPage
        // schedule a new one.
        scheduler.shutdownNow();
        pollerStarted = false;
    }


    @Override
    public LinkInfo getLinkAt(float touchX, float touchY)
    {
        // The same view-to-page conversion as getPageAt, without the PDF rescale, because link
        // rectangles are tested in page units.
        float viewToPdfScale = scale * getWidth() / viewSize.x;

        float pageX = (touchX - this.getLeft()) / viewToPdfScale;
        float pageY = (touchY - this.getTop()) / viewToPdfScale;

        // The first link that contains the point is returned; null while linkInfo has not loaded
        // or when no link matches.
        if (linkInfo != null)
            for (LinkInfo l : linkInfo)
                if (l.contains(pageX, pageY))
                    return l;
        return null;
    }

    @Override
    public PDFCore getCore()
    {
        return core;
    }

    @Override
    public LinkInfo[] getLinkInfo()
    {
        // Asked of core for the current page on every call; nothing is cached here.
        return core.h(page);
    }

    @Override
    public PageTextChar[][] getText()
    {
        return core.p(page);
    }

    @Override
    public RenderJob<Void, Void> createHqRender(final Bitmap bitmap, final int sizeX, final int sizeY, final int patchX, final int patchY, final int patchWidth, final int patchHeight)
    {
        // The returned job's render passes the bitmap, page, full size, patch rectangle and cookie
        // to core.e and returns null.
        return new RenderResult(core)
        {
            @SafeVarargs
            @Override
            public final Object render(PDFCore.a cookie, Object... params)
            {
                core.e(bitmap, page, sizeX, sizeY, patchX, patchY, patchWidth, patchHeight, cookie);
                return null;
            }
        };
    }

    @Override
    public RenderJob<Void, Void> createPreviewRender(final Bitmap bitmap, final int sizeX, final int sizeY, final int patchX, final int patchY, final int patchWidth, final int patchHeight)
    {
        // Same shape as createHqRender, but calls core.q.
        return new RenderResult(core)
        {
            @SafeVarargs
            @Override
            public final Object render(PDFCore.a cookie, Object... params)
            {
                core.q(bitmap, page, sizeX, sizeY, patchX, patchY, patchWidth, patchHeight, cookie);
                return null;
            }
        };
    }

    public final String formatDate(Long millis)
    {
        // Returns "" unless a date field is recorded, so a date is formatted only while a date
        // field is selected.
        if (dateField == null || millis == null)
            return "";

        Date date = new Date(millis);


        // Day, month and four-digit year separated by slashes, in the default time zone. A new
        // formatter per call means calls from the background task never share a SimpleDateFormat,
        // which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        return format.format(date);
    }

    public static void applyDate(FormPageView view, Long millis)
    {
        // Static wrappers like this one let the anonymous task classes reach the private setters.
        view.setDate(millis);
    }

    private void setDate(Long millis)
    {
        // Finds or creates the LongItem keyed by dateField's name. The loop does not stop at a
        // match, so if keys repeat, the last matching item is updated.
        synchronized (formLock)
        {
            if (dateField == null)
                return;
            LongItem item = null;
            for (LongItem l : getPdfData().longItems)
                if (dateField.name != null && dateField.name.equals(l.key)) item = l;
            if (item == null) {
                item = new LongItem();
                item.key = dateField.name;
                getPdfData().longItems.add(item);
            }
            // Stored as milliseconds, which currentDate returns unchanged.
            item.number = millis;
        }
    }

    public static void applyEditText(FormPageView view, String value)
    {
        view.setEditText(value);
    }

    private void setEditText(String value)
    {
        // Same find-or-create rule for ChoiceItem, keyed by editTextField's name; nothing is
        // stored when no text field is recorded.
        synchronized (formLock)
        {
            if (editTextField == null)
                return;
            ChoiceItem item = null;
            for (ChoiceItem c : getPdfData().choiceItems)
                if (editTextField.name != null && editTextField.name.equals(c.name)) item = c;
            if (item == null) {
                item = new ChoiceItem();
                item.name = editTextField.name;
                getPdfData().choiceItems.add(item);
            }
            item.value = value;
        }
    }

    private void setRadioButton(String value)
    {

        // The null check happens before taking the lock, unlike the other setters.
        if (radioButtonField == null)
            return;
        synchronized (formLock)
        {
            TagItem item = null;
            for (TagItem t : getPdfData().tagItems)
                if (radioButtonField.name != null && radioButtonField.name.equals(t.caption)) item = t;
            if (item == null) {
                item = new TagItem();
                item.caption = radioButtonField.name;
                getPdfData().tagItems.add(item);
            }
            item.tag = value;
        }
    }

    private void setCheckbox(String name)
    {
        synchronized (formLock)
        {
            // Looks up the OptionItem by the field name, creating it when absent.
            OptionItem item = null;
            for (OptionItem o : getPdfData().settingItems)
                if (name != null && name.equals(o.text)) item = o;
            // A new item starts unchecked and is flipped just below, so the first tap checks it.
            if (item == null) {
                item = new OptionItem();
                item.text = name;
                item.checked = Boolean.FALSE;
                getPdfData().settingItems.add(item);
            }
            // A null checked counts as unchecked, so it becomes true.
            item.checked = !Boolean.TRUE.equals(item.checked);
        }
    }

    /** The stored text of a text field, "" when none. */
    public final String currentText(String name)
    {
        // Returns the first matching item with a non-null value.
        if (getPdfData() != null && getPdfData().choiceItems != null)
            for (ChoiceItem c : getPdfData().choiceItems)
                if (name != null && name.equals(c.name) && c.value != null) return c.value;
        return "";
    }

    /** The stored date of a date field, null when none. */
    public final Long currentDate(String name)
    {
        // Returns the first item with a matching key; its number may itself be null.
        if (getPdfData() != null && getPdfData().longItems != null)
            for (LongItem l : getPdfData().longItems)
                if (name != null && name.equals(l.key)) return l.number;
        return null;
    }

    /** Lets the user pick one of a drop-down field's options and stores it. */
    public final void showDropDown(final SignatureField field)
    {
        // A field with no option list shows an empty list.
        final String[] options = field.options == null ? new String[0] : field.options.toArray(new String[0]);
        choiceBuilder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // As for text fields, onTextChanged can veto the choice, and then nothing is
                // stored and changeReporter is not run.
                if (getPdfEventListener() != null && !getPdfEventListener().onTextChanged(field.name, options[which]))
                    return;
                // setDropDown stores the value under dropDownField, the field recorded by the last
                // tap, not the field parameter.
                setDropDown(options[which]);
                changeReporter.run();
            }
        });
        // setItems on the shared builder replaces the items and handler from any earlier
        // drop-down.
        choiceBuilder.create().show();
    }

    private void setDropDown(String value)
    {
        synchronized (formLock)
        {
            // Without a recorded drop-down field nothing is stored; otherwise the TextItem with a
            // matching title is found or created.
            if (dropDownField == null)
                return;
            TextItem item = null;
            for (TextItem t : getPdfData().textItems)
                if (dropDownField.name != null && dropDownField.name.equals(t.title)) item = t;
            if (item == null) {
                item = new TextItem();
                item.title = dropDownField.name;
                getPdfData().textItems.add(item);
            }
            item.content = value;
        }
    }

    @Override
    public void setScale(float scale)
    {
        // Intentionally empty.
    }

    public final void showDatePicker(long millis)
    {
        // calendar is set first, so the picker and the OK handler both start from millis.
        calendar.setTime(new Date(millis));
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        dateDialog.show();
    }

    /** Redraws the pages after a field's value or status changed. */
    public void refresh()
    {
        // changeReporter is checked for null here, unlike the edit paths.
        if (changeReporter != null)
            changeReporter.run();
        invalidate();
    }

    @Override
    public void setChangeReporter(Runnable reporter)
    {
        // Supplies the runnable that every field edit and refresh calls.
        changeReporter = reporter;
    }
}
