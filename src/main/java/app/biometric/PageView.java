/*
 * Displays one PDF page as a full-size base bitmap with an optional high-quality patch for the
 * zoomed visible region. It paints form-field overlays on top: signature boxes or signed images,
 * attachment images, OCR and biometric status icons, and buttons. Subclasses supply the render
 * jobs, link info and page text. renderBase renders the whole page into baseBitmap and then calls
 * updateHq, which renders only the visible part into sourceBitmap on a background executor. Static
 * fields track which page was last written to the audit trail and cache the status icons for every
 * instance. resetState and releaseBitmaps cancel pending tasks and clear this state.
 */
package app.biometric;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bravofen.taskware.R;
import com.calratec.pdfviewer.core.LinkInfo;
import com.calratec.pdfviewer.core.PDFCore;

import app.model.Annotation2;
import app.model.ButtonField;
import app.model.ComboField;
import app.model.Form;
import app.model.FormData;
import app.model.ItemGroup;
import app.model.NameValuePair;
import app.model.PdfSignatureFieldModel;
import app.model.Rectangle;
import app.model.TextField;

import app.widget.HqImageView;
import app.config.AppConfig2;
import app.config.ControlStatus;
import app.text.PageTextChar;
import app.event.PdfEventListener;
import app.event.SignaturePadListener;
import app.listener.BiometricClickListener;
import app.listener.ButtonClickListener;
import app.listener.ImageClickListener;
import app.listener.OcrClickListener;
import app.listener.SignatureClickListener;
import app.task.BackgroundTask;
import app.task.RenderJob;
import app.task.RenderResult;
import app.task.RenderTask;
import app.audit.AuditTrail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete subclasses decide how pages are rasterised through the two render factories; this class
 * decides when to render, where the results are shown, and how the overlays are drawn.
 */
public abstract class PageView extends ViewGroup {

    /**
     * hqPage and hqShown are static, so they are shared by every page view. Together they decide
     * when updateHq writes a "shown page" audit entry. Starting at -1 means page 0 qualifies on
     * the first call, because abs(-1 - 0) is 1.
     */
    public static int hqPage = -1;
    public static boolean hqShown;

    /**
     * Decoded once in the constructor when still null, then reused by every instance in
     * dispatchDraw.
     */
    public static Bitmap idCardDeniedIcon;
    public static Bitmap biometricDeniedIcon;
    public static Bitmap idCardApprovedIcon;
    public static Bitmap biometricApprovedIcon;

    /**
     * Static, so the constructor and setTemplate replace it for all page views at once.
     */
    public static FormData template;

    /**
     * Styling is read from AppConfig2 when the view is constructed. Later changes to AppConfig2 do
     * not reach existing views.
     */
    public int primaryColor = AppConfig2.primaryColor;
    public int secondaryColor = AppConfig2.secondaryColor;
    public int textColor = AppConfig2.textColor;
    public int buttonColor = AppConfig2.buttonColor;
    public int buttonTextColor = AppConfig2.buttonTextColor;
    public boolean showValueLabel = AppConfig2.showValueLabel;
    public boolean hideSignatureOutline = AppConfig2.hideSignatureOutline;
    /**
     * Default caption drawn in empty signature and button boxes. It is also the minimum-length
     * string used when sizing the caption text.
     */
    public String labelText = "Click Here";
    /**
     * Fraction of a box's width and height that the caption may fill.
     */
    public float labelScale = 0.65f;
    /**
     * Pixels by which the signature outline extends past the box on every side.
     */
    public int outlineOffset = AppConfig2.outlineOffset;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    public final Handler handler = new Handler();

    public final Context context;

    /**
     * Size passed in as parentSize. It sets baseBitmap's dimensions and bounds the patch that
     * updateHq renders.
     */
    public Point pageSize;

    public int page;
    public float ratioX;
    public float ratioY;
    /**
     * Target bitmap for updateHq renders, shown in hqImage. It is recycled and nulled by
     * releaseBitmaps.
     */
    public Bitmap sourceBitmap;
    /**
     * Target bitmap for renderBase, shown in pageImage.
     */
    public Bitmap baseBitmap;
    public PdfEventListener pdfEventListener;
    public List<ItemGroup> signatures;
    /**
     * Reused by onLayout to scale pageImage from viewSize to the current layout size.
     */
    public Matrix imageMatrix;
    public Form pdfData;

    /**
     * Unzoomed page size. onMeasure falls back to it, renderBase renders at it, and resetState
     * sets it to pageSize when it is null.
     */
    public Point viewSize;
    public ImageView pageImage;
    /**
     * Created lazily by updateHq on the first zoomed call.
     */
    public ImageView hqImage;
    public ProgressBar progressBar;
    /**
     * Kept above hqImage so the highlight boxes stay visible over the hq patch.
     */
    public View overlayView;

    /**
     * Layout size and patch rectangle of the last completed hq render. Both are null when no patch
     * is valid; updateHq compares against them to skip repeated renders.
     */
    public Point hqSize;
    public Rect hqBounds;

    public BackgroundTask<Void, Void, LinkInfo[]> linkInfoTask;

    /**
     * searchBoxes, linkInfo and itemSelectBox are cleared by resetState. Their setters only
     * invalidate overlayView.
     */
    public RectF[] searchBoxes;
    public LinkInfo linkInfo[];
    public RectF itemSelectBox;
    public boolean linkHighlighting;
    public float scale;
    public boolean released;
    /**
     * Counts the first two dispatchDraw calls for page 0, which use doubled sizes.
     */
    public int warmupFrames;
    public RenderTask<Void, Void> baseRenderTask;
    public RenderTask<Void, Void> hqTask;

    /**
     * ocrStatus shows an approved icon only for names mapped to TRUE. biometricStatus shows
     * approved for any non-null string, whatever its value.
     */
    public HashMap<String,Boolean> ocrStatus;
    public HashMap<String, String> biometricStatus;

    public BiometricClickListener biometricClickListener;
    public OcrClickListener ocrClickListener;
    public ButtonClickListener buttonClickListener;

    public SignatureClickListener signatureClickListener;
    public SignaturePadListener signaturePadListener;
    public ImageClickListener imageClickListener;

    public AuditTrail auditTrail;

    public abstract LinkInfo [] getLinkInfo();

    public abstract PageTextChar [][] getText();

    /**
     * cw and ch are the view (canvas) size; left, top, pageWidth and pageHeight describe the patch
     * to render inside it. The returned job must be a RenderResult, because showRenderError casts
     * it.
     */
    public abstract RenderJob<Void, Void> createPreviewRender(final Bitmap output, final int cw, final int ch, int left, int top, int pageWidth, int pageHeight);
    public abstract RenderJob<Void, Void> createHqRender(final Bitmap output, final int cw, final int ch, int left, int top, int pageWidth, int pageHeight);


    /**
     * Sets up bitmaps and shared state but creates no child views; pageImage, overlayView and
     * progressBar are assigned from outside.
     */
    public PageView(Context context, Point parentSize, Bitmap sharedHqBitmap, AuditTrail auditTrail, FormData template, Form pdfData, float ratioX, float ratioY) {
        super(context);
        this.context = context;
        pageSize = parentSize;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        setBackgroundColor(Color.WHITE);
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 page needs 1080 * 1920 * 4 = 8,294,400
        // bytes.
        baseBitmap = Bitmap.createBitmap(parentSize.x, parentSize.y, Bitmap.Config.ARGB_8888);
        sourceBitmap = sharedHqBitmap;
        imageMatrix = new Matrix();
        this.auditTrail = auditTrail;
        this.template=template;
        this.pdfData=pdfData;
        // Each icon is decoded only while its static field is still null. After that, later
        // instances reuse the decoded bitmap.
        if(idCardDeniedIcon == null){
            idCardDeniedIcon = BitmapFactory.decodeResource(getResources(),R.drawable.icon_idcard_notapproved);
        }
        if(biometricDeniedIcon == null){
            biometricDeniedIcon = BitmapFactory.decodeResource(getResources(),R.drawable.icon_biometric_notapproved);
        }
        if(idCardApprovedIcon == null){
            idCardApprovedIcon = BitmapFactory.decodeResource(getResources(),R.drawable.icon_idcard_approved);
        }
        if(biometricApprovedIcon == null){
            biometricApprovedIcon = BitmapFactory.decodeResource(getResources(),R.drawable.icon_biometric_approved);
        }
    }

    /**
     * Re-renders the visible region at the current zoom. With update false, an unchanged region is
     * skipped. With update true, an unchanged region is re-rendered with the hq renderer instead
     * of the preview renderer. The audit step runs first, regardless of zoom.
     */
    public void updateHq(boolean update) {

        Log.d("PAGEVIEW", "Updateing HQ: " + page + " " + update);

        // An entry is written only when no page is marked shown and this page is next to the last
        // recorded one. For example, with hqPage 3, pages 2 and 4 log, but page 6 does not.
        if (hqShown == false && Math.abs(hqPage - page) == 1) {
            Log.d("PAGEVIEW", "Showing Page: " + page);
            // page is zero-based, while the audit text uses one-based numbers, so page 2 is
            // recorded as 3.
            int pageNumber = page+1;
            Log.d("PAGEVIEW","Audit traile giris");
            auditTrail.addEntry("CONTINUE"+auditTrail.currentStep(), getResources().getString(R.string.shown_page) + pageNumber);
            Log.d("PAGEVIEW","Audit trailden cıkıs");
            hqShown = true;
            hqPage = page;
        }

        // getLeft and friends are in the parent's coordinates. When zoomed, the view is larger
        // than the screen and its left and top may be negative.
        final Rect viewArea = new Rect(getLeft(), getTop(), getRight(), getBottom());
        // If either dimension still equals viewSize, the page counts as unzoomed and any stale
        // patch is dropped.
        if (viewArea.width() == viewSize.x || viewArea.height() == viewSize.y) {
            // The view area matches the unzoomed size, so no hq patch is needed
            // Discard partial renders
            if (hqImage != null) {
                hqImage.setImageBitmap(null);
                hqImage.invalidate();
            }
        } else {
            final Point patchViewSize = new Point(viewArea.width(), viewArea.height());
            // Render the required part of the page
            final Rect patchArea = new Rect(0, 0, pageSize.x, pageSize.y);
            if (!patchArea.intersect(viewArea)) {
                // If the patch is offscreen, just don't do anything
                return;
            }
            patchArea.offset(-viewArea.left, -viewArea.top);
            // hqBounds is null before the first render, so the first zoomed call never counts as
            // unchanged.
            final boolean area_unchanged = patchArea.equals(hqBounds) && patchViewSize.equals(hqSize);
            // Do nothing if the image area is the same as before,
            // unless it's an update
            if (area_unchanged && !update)
                return;
            // An update of an unchanged area uses the hq renderer
            final boolean force = area_unchanged && update;
            // Let's cancel anything else going on
            if (hqTask != null) {
                hqTask.cancel();
                hqTask = null;
            }

            // Create the image view lazily
            if (hqImage == null) {
                hqImage = new HqImageView(context);
                hqImage.setScaleType(ImageView.ScaleType.MATRIX);

                addView(hqImage);
                // addView places hqImage on top, so the overlay must be raised again to stay above
                // it.
                overlayView.bringToFront();
            }

            RenderJob<Void, Void> renderer;
            if (force) {
                renderer = createHqRender(sourceBitmap, viewArea.width(), viewArea.height(), patchArea.left, patchArea.top, patchArea.width(), patchArea.height());
            } else {
                renderer = createPreviewRender(sourceBitmap, viewArea.width(), viewArea.height(), patchArea.left, patchArea.top, patchArea.width(), patchArea.height());
            }

            // Only warns the user. The task below is still created and run with this renderer.
            showRenderError(renderer);

            // Runs when the render completes. The size and bounds are recorded only then, so a
            // cancelled render never marks its area as current.
            hqTask = new RenderTask<Void, Void>(renderer) {
                @Override
                public void onPostExecute(Void result) {
                    // The bitmap is shown only after the render completes, then placed at the
                    // patch rectangle inside the view.
                    hqSize = patchViewSize;
                    hqBounds = patchArea;
                    hqImage.setImageBitmap(sourceBitmap);
                    hqImage.invalidate();
                    hqImage.layout(hqBounds.left, hqBounds.top, hqBounds.right, hqBounds.bottom);
                }
            };
            hqTask.task.executeOnExecutor(BackgroundTask.EXECUTOR);
        }

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Rect patchArea =  null;
        Point viewSize = null;
        // On the first two frames of page 0, one dimension of viewSize is doubled. A 1080x1920
        // portrait view becomes 2160x1920, and patchArea becomes (0,0,2160,3840).
        if(page == 0 && warmupFrames<2) {
            // Needs size twice as large
            final Rect viewArea = new Rect(getLeft(), getTop(), getRight(), getBottom());
            if (viewArea.width() > viewArea.height()) {
                viewSize = new Point(viewArea.width(), viewArea.height() * 2);
            } else {
                viewSize = new Point(viewArea.width() * 2, viewArea.height());
            }
            patchArea = new Rect(0, 0, pageSize.x*2, pageSize.y*2);
            warmupFrames ++;
        }
        else {
            final Rect viewArea = new Rect(getLeft(), getTop(), getRight(), getBottom());
            viewSize = new Point(viewArea.width(), viewArea.height());
            patchArea = new Rect(0, 0, pageSize.x, pageSize.y);
        }

        // A single Paint is shared by all boxes; its colour and stroke width are reset before each
        // use.
        Paint p = new Paint();
        p.setColor(primaryColor);

        List<Annotation2> signatureAnnotations = new ArrayList<Annotation2>();
        if(template!=null && template.signatures!=null){
            for(PdfSignatureFieldModel sfm:template.signatures){
                signatureAnnotations.add(sfm.annotation);
            }
        }

        // Each ItemGroup's title is matched against an annotation name, and its description holds
        // the Base64 image drawn for that signature.
        List<ItemGroup> signatureBitmap = getSignatures();

        for (Annotation2 sa : signatureAnnotations) {

            // A missing entry means enabled; only an explicit false hides the box.
            Boolean isItemEnabled = ControlStatus.enabledStates.get(sa.name);
            if (isItemEnabled == null) {
                isItemEnabled = true;
            }
            if (!isItemEnabled) {
                continue;
            }

            // A null result means the annotation belongs to another page.
            Rectangle signatureRect = toViewRect(sa, viewSize, patchArea);
            if (signatureRect == null) {
                continue;
            }
            ItemGroup matchingSignature = null;

            for (ItemGroup it : signatureBitmap) {
                if (it.title.equals(sa.name)) {
                    matchingSignature = it;
                    break;
                }
            }



            if (matchingSignature != null) {
                drawEncodedImage(canvas, matchingSignature.description, signatureRect);
            }
            else if (AppConfig2.signatureBoxEnabled) {

                // Rectangle.right and bottom hold width and height, not edges. A 300-wide box gets
                // corner radius 300 / 100 * 6 = 18 and stroke width 300 * 0.04 = 12.
                float r = (signatureRect.right / 100) * 6;
                p.setStrokeWidth(signatureRect.right * 0.04f);
                if(!hideSignatureOutline){
                    p.setColor(secondaryColor);
                    // The outline rectangle is the box grown by outlineOffset on every side, drawn
                    // in secondaryColor before the box itself.
                    canvas.drawRoundRect(signatureRect.left - outlineOffset, signatureRect.top - outlineOffset, signatureRect.left - outlineOffset + signatureRect.right + (outlineOffset * 2), signatureRect.top - outlineOffset + signatureRect.bottom + (outlineOffset * 2), r, r, p);
                    p.setColor(primaryColor);
                }
                canvas.drawRoundRect(signatureRect.left, signatureRect.top, signatureRect.left + signatureRect.right, signatureRect.top + signatureRect.bottom, r, r, p);


                TextPaint textPaint = new TextPaint();
                textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
                textPaint.setColor(textColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

                // The longer of the caption and "(value)" is used for sizing, so both lines fit at
                // one text size. With "Click Here" (10 chars) and "(Ali)" (5 chars), sizing uses
                // "Click Here".
                String text = null;
                if(showValueLabel && sa.value!=null){
                    text = "(" + sa.value + ")";
                }
                String signatureText = labelText;
                if (text != null && text.length() >= signatureText.length()) {
                    signatureText = text;
                }

                // With a non-empty value, two lines share the height, so the height budget is
                // halved. Baselines sit at 3/7 and 5/7 of the box: for a box 140 high, that is top
                // + 60 and top + 100.
                if(sa.value!=null && !sa.value.equals("") && text!=null){
                    fitTextSize(textPaint,signatureRect.right * labelScale, signatureRect.bottom * labelScale / 2.0f, signatureText);
                    canvas.drawText(labelText, signatureRect.left + (signatureRect.right / 2.0f), signatureRect.top + (signatureRect.bottom * 3.0f / 7.0f), textPaint);
                    canvas.drawText(text, signatureRect.left +  (signatureRect.right / 2.0f), signatureRect.top + (signatureRect.bottom * 5.0f / 7.0f), textPaint);
                }
                else{
                    // With no value shown, a single line is used, its baseline at the vertical
                    // centre of the box.
                    fitTextSize(textPaint,signatureRect.right * labelScale, signatureRect.bottom * labelScale, signatureText);
                    canvas.drawText(signatureText, signatureRect.left + (signatureRect.right / 2.0f), signatureRect.top + (signatureRect.bottom / 2.0f), textPaint);
                }
            }

        }

        // Button-field boxes are matched against pdfData.attachments by key, and a match's value
        // holds the Base64 image. These boxes skip the enabled check and the outline, and show the
        // value whatever showValueLabel is.
        List<Annotation2> buttonAnnotations = new ArrayList<Annotation2>();
        if(template!=null && template.buttonFields!=null){
            for(ButtonField bf:template.buttonFields){
                buttonAnnotations.add(bf.annotation);
            }
        }
        // pdfData must be non-null here, and so must its attachments list.
        List<NameValuePair> attachmentList = pdfData.attachments;

        for (Annotation2 sa : buttonAnnotations) {
            Rectangle butonRect = toViewRect(sa, viewSize, patchArea);
            if (butonRect == null) {
                continue;
            }
            NameValuePair matchingSignature = null;

            for (NameValuePair it : attachmentList) {
                if (it.key.equals(sa.name)) {
                    matchingSignature = it;
                    break;
                }
            }

            if (matchingSignature != null) {
                drawEncodedImage(canvas, matchingSignature.value, butonRect);
            } else {
                float r = (butonRect.right / 100) * 6;
                p.setStrokeWidth(butonRect.right * 0.04f);
                canvas.drawRoundRect(butonRect.left, butonRect.top, butonRect.left + butonRect.right, butonRect.top + butonRect.bottom, r, r, p);

                TextPaint textPaint = new TextPaint();
                textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
                textPaint.setColor(textColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

                String text = null;
                if (sa.value != null) {
                    text = "(" + sa.value + ")";
                }
                String buttonText = labelText;
                if (text != null && text.length() >= buttonText.length()) {
                    buttonText = text;
                }

                if (sa.value != null && !sa.value.equals("") && text != null) {
                    fitTextSize(textPaint, butonRect.right * labelScale, butonRect.bottom * labelScale / 2.0f, buttonText);
                    canvas.drawText(labelText, butonRect.left + (butonRect.right / 2.0f), butonRect.top + (butonRect.bottom * 3.0f / 7.0f), textPaint);
                    canvas.drawText(text, butonRect.left + (butonRect.right / 2.0f), butonRect.top + (butonRect.bottom * 5.0f / 7.0f), textPaint);
                } else {
                    fitTextSize(textPaint, butonRect.right * labelScale, butonRect.bottom * labelScale, buttonText);
                    canvas.drawText(buttonText, butonRect.left + (butonRect.right / 2.0f), butonRect.top + (butonRect.bottom / 2.0f), textPaint);
                }
            }

        }

        // OCR icons come from template stampFields. A missing status map, or a name mapped to null
        // or false, gives the denied icon.
        for(Annotation2 ocrAnnot:getAnnotationsOfType("OCR")){
            Rectangle signatureRect = toViewRect(ocrAnnot, viewSize, patchArea);
            if (signatureRect == null) {
                continue;
            }
            Bitmap icon = idCardDeniedIcon;
            if(ocrStatus!=null){
                Boolean isOcrApproved = ocrStatus.get(ocrAnnot.name);
                icon = Boolean.TRUE.equals(isOcrApproved) ? idCardApprovedIcon : idCardDeniedIcon;
            }
            // A null source rectangle draws the whole icon stretched to fill the box, without
            // keeping its aspect ratio.
            canvas.drawBitmap(icon, null, new Rect((int)signatureRect.left,(int)signatureRect.top,(int)(signatureRect.left+signatureRect.right),(int)(signatureRect.top+signatureRect.bottom)), null);
        }

        // Biometric icons come from template fileFields.
        for(Annotation2 bmAnnot:getAnnotationsOfType("BIOMETRIC")){
            Rectangle signatureRect = toViewRect(bmAnnot, viewSize, patchArea);
            if (signatureRect == null) {
                continue;
            }

            for(TextField textField : getTemplate().fileFields){
                // the file fields are only walked here, nothing is looked up
            }

            Bitmap icon = biometricDeniedIcon;
            if(biometricStatus!=null){
                String status = biometricStatus.get(bmAnnot.name);
                icon = status!=null ? biometricApprovedIcon : biometricDeniedIcon;
            }
            canvas.drawBitmap(icon,null,new Rect((int)signatureRect.left,(int)signatureRect.top,(int)(signatureRect.left+signatureRect.right),(int)(signatureRect.top+signatureRect.bottom)),null);
        }

        List<Annotation2> buttonAnnotationsForButtons = getAnnotationsOfType("BUTTON");

        // buttonColor replaces primaryColor for the remaining boxes.
        p.setColor(buttonColor);

        for (Annotation2 sa : buttonAnnotationsForButtons) {

            Boolean isItemEnabled = ControlStatus.enabledStates.get(sa.name);
            if (isItemEnabled == null) {
                isItemEnabled = true;
            }
            if (!isItemEnabled) {
                continue;
            }

            Rectangle signatureRect = toViewRect(sa, viewSize, patchArea);

            if (signatureRect == null) {
                continue;
            }

            float r = (signatureRect.right / 100) * 6;
            p.setStrokeWidth(signatureRect.right * 0.04f);
            canvas.drawRoundRect(signatureRect.left, signatureRect.top, signatureRect.left + signatureRect.right, signatureRect.top + signatureRect.bottom, r, r, p);

            TextPaint textPaint = new TextPaint();
            textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
            // Button captions use buttonTextColor instead of textColor.
            textPaint.setColor(buttonTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

            String text = null;
            if(sa.value!=null) {
                text = "(" + sa.value + ")";
            }
            String buttonText = labelText;
            if (text != null && text.length() >= buttonText.length()) {
            buttonText = text;
            }

            if(sa.value!=null && !sa.value.equals("") && text!=null){
                fitTextSize(textPaint,signatureRect.right * labelScale, signatureRect.bottom * labelScale / 2.0f, buttonText);
                canvas.drawText(labelText, signatureRect.left + (signatureRect.right / 2.0f), signatureRect.top + (signatureRect.bottom * 3.0f / 7.0f), textPaint);
                canvas.drawText(text, signatureRect.left +  (signatureRect.right / 2.0f), signatureRect.top + (signatureRect.bottom * 5.0f / 7.0f), textPaint);
            }
            else{
                fitTextSize(textPaint,signatureRect.right * labelScale, signatureRect.bottom * labelScale, buttonText);
                canvas.drawText(buttonText, signatureRect.left + (signatureRect.right / 2.0f), signatureRect.top + (signatureRect.bottom / 2.0f), textPaint);
            }
        }
    }

    /**
     * Maps an annotation from PDF page units to view pixels. It returns left and top plus width
     * and height in right and bottom, or null when the annotation is on another page.
     * annotation.page is one-based. Example: page 1 matches getPage() 0; pageWidth 595 with
     * viewSize.x 1190 gives scale 2, so x 100 becomes 200 and width 200 becomes 400, minus
     * patchArea.left.
     */
    public final Rectangle toViewRect(Annotation2 annotation, Point viewSize, Rect patchArea){

        if(annotation.page-1 != getPage()){
            return null;
        }
        double scaleRatioX = viewSize.x / annotation.pageWidth;
        double scaleRatioY = viewSize.y / annotation.pageHeight;

        double moveX = annotation.x * scaleRatioX;
        double moveY = annotation.y * scaleRatioY;
        moveX -= (patchArea.left);
        moveY -= (patchArea.top);

        double scaledWidth = annotation.width * scaleRatioX;
        double scaledHeight = annotation.height * scaleRatioY;

        Rectangle r = new Rectangle();
        r.left = (float)moveX;
        r.top = (float)moveY;
        r.right = (float)scaledWidth;
        r.bottom = (float)scaledHeight;
        return r;
    }

    /**
     * Decodes the Base64 image on every call. It scales the image uniformly to fit the box, then
     * centres it along the axis that has spare room. Example: a 400x100 box and an 800x400 image
     * give ratio min(0.5, 0.25) = 0.25, so 200x100. Because 400 > 200, the image is drawn at x =
     * left + 100, top.
     */
    public final void drawEncodedImage(Canvas canvas, String value, Rectangle signatureRectangle){
        // get the scaled bitmap of the source image
        byte[] decodedString = Base64.decode(value,Base64.DEFAULT);
        Bitmap sourceImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        float ratio = Math.min(
                signatureRectangle.right / sourceImage.getWidth(),
                signatureRectangle.bottom / sourceImage.getHeight());
        int width = (int) (ratio * sourceImage.getWidth());
        int height = (int) (ratio * sourceImage.getHeight());
        Bitmap scaledVersionFromSource =
                Bitmap.createScaledBitmap(sourceImage, width, height, false);
        if (signatureRectangle.right > scaledVersionFromSource.getWidth()) {
            float centeredXPosition = signatureRectangle.left + ((signatureRectangle.right - scaledVersionFromSource.getWidth()) / 2.0f);
            canvas.drawBitmap(scaledVersionFromSource, centeredXPosition, signatureRectangle.top, null);
        }
        else {
            float centeredYPosition = signatureRectangle.top + ((signatureRectangle.bottom - scaledVersionFromSource.getHeight()) / 2.0f);
            canvas.drawBitmap(scaledVersionFromSource, signatureRectangle.left, centeredYPosition, null);
        }
    }

    /**
     * "OCR" collects stampFields annotations and "BIOMETRIC" collects fileFields annotations,
     * skipping null ones. Any other type yields an empty list. A fresh list is returned on every
     * call.
     */
    public final List<Annotation2> getAnnotationsOfType(String fieldType){
        ArrayList<Annotation2> annots = new ArrayList<Annotation2>();
        if(fieldType.equals("OCR")){
            if(template!=null && template.stampFields!=null){
                for(ComboField sfm:template.stampFields){
                    if (sfm.annotation != null) annots.add(sfm.annotation);
                }
            }
            return annots;
        }
        else if(fieldType.equals("BIOMETRIC")){
            if(template!=null && template.fileFields!=null){
                for(TextField sfm:template.fileFields){
                    if (sfm.annotation != null) annots.add(sfm.annotation);
                }
            }
            return annots;
        }
        else if(fieldType.equals("BUTTON")){
            // button fields add no annotations
        }
        return annots;
    }

    /**
     * Only shows a short toast when the job's output is null. The caller carries on regardless,
     * and the argument must be a RenderResult or the cast fails.
     */
    public final void showRenderError(RenderJob render) {
        if (((RenderResult) render).output == null) {
            Toast.makeText(getContext(), getContext().getString(R.string.pdf_too_huge_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Measures the text at size 48, then scales the size linearly so the bounds fit both limits.
     * Example: bounds 240x36 with limits 180x45 give width size 48 * 180 / 240 = 36 and height
     * size 48 * 45 / 36 = 60. The smaller value, 36, is used.
     */
    public static void fitTextSize(Paint p, float width, float height, String text) {
        final float defaultTextSize = 48;

        p.setTextSize(defaultTextSize);
        final Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        float desiredWidth = defaultTextSize * width / bounds.width();
        float desiredHeight = defaultTextSize * height / bounds.height();
        float desiredTextSize = desiredWidth > desiredHeight ? desiredHeight : desiredWidth;

        p.setTextSize(desiredTextSize);
    }

    /**
     * Clears the shared audit markers so the next page shown is logged again, then cancels work
     * through resetState before recycling. The fields are nulled so later code can test them for
     * null.
     */
    public void releaseBitmaps(){
        Log.d("PAGEVIEW","Release Bitmap");
        hqShown = false;
        hqPage = -1;
        resetState();
        if (baseBitmap != null) {
            baseBitmap.recycle();
        }
        baseBitmap = null;
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }
        sourceBitmap = null;
    }


    /**
     * Clearing hqSize and hqBounds forces the next updateHq to render again, even for the same
     * area.
     */
    public void removeHq(){


        if(hqShown==true){
            Log.d("PAGEVIEW","Leaving Page"+page);
            hqShown = false;
        }
        Log.d("PAGEVIEW", "called remove hq:" + page);
        if (hqTask != null) {
            hqTask.cancel();
            hqTask = null;
        }
        hqSize = null;
        hqBounds = null;
        if (hqImage != null) {
            hqImage.setImageBitmap(null);
            hqImage.invalidate();
        }
    }


    /**
     * Cancels both tasks first, so an older render cannot overwrite the new one. It then renders
     * the whole page at viewSize into baseBitmap at origin (0,0) with the hq renderer, and calls
     * updateHq(true). viewSize must be set before this is called.
     */
    public void renderBase(){
    
        if (baseRenderTask != null) {

            baseRenderTask.cancel();
            baseRenderTask = null;
        }
        if (hqTask != null) {

            hqTask.cancel();
            hqTask = null;
        }
        RenderJob<Void, Void> renderer = createHqRender(baseBitmap,viewSize.x,viewSize.y,0,0,viewSize.x,viewSize.y);
        showRenderError(renderer);
        baseRenderTask = new RenderTask<Void, Void>(renderer) {
            @Override
            public void onPostExecute(Void result) {
                pageImage.setImageBitmap(baseBitmap);
                pageImage.invalidate();
            }
        };
        baseRenderTask.task.executeOnExecutor(BackgroundTask.EXECUTOR);

        updateHq(true);
        invalidate();
    }

    /**
     * Returns the view to a reusable blank state: every task is cancelled, page goes back to 0,
     * and all images and highlight data are cleared.
     */
    public final void resetState() {
        if (baseRenderTask != null) {
            baseRenderTask.cancel();
            baseRenderTask = null;
        }
        if (hqTask != null) {
            hqTask.cancel();
            hqTask = null;
        }
        if (linkInfoTask != null) {
            linkInfoTask.cancel(true);
            linkInfoTask = null;
        }
        released = true;
        page = 0;
        if (viewSize == null)
            viewSize = pageSize;
        if (pageImage != null) {
            pageImage.setImageBitmap(null);
            pageImage.invalidate();
        }
        if (hqImage != null) {
            hqImage.setImageBitmap(null);
            hqImage.invalidate();
        }
        hqSize = null;
        hqBounds = null;
        searchBoxes = null;
        linkInfo = null;
        itemSelectBox = null;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public PDFCore getCore() { return null; }

    @Override
    public boolean isOpaque() {
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The new size is compared with pageImage's previous size so the matrix is rebuilt only on
        // a change. A 1080x1920 viewSize laid out at 2160x3840 gets scale (2, 2).
        int w = r - l;
        int h = b - t;
        if (pageImage != null) {
            if (pageImage.getWidth() !=  w || pageImage.getHeight() != h) {
                imageMatrix.setScale(w/(float)viewSize.x, h/(float)viewSize.y);
                pageImage.setImageMatrix(imageMatrix);
                pageImage.invalidate();
            }
            pageImage.layout(0, 0, w, h);
        }

        if (overlayView != null) {
            overlayView.layout(0, 0, w, h);
        }

        // An hq patch is valid only for the layout size it was rendered at. Any size change drops
        // it; otherwise it is re-placed at hqBounds.
        if (hqSize != null) {
            if (hqSize.x != w || hqSize.y != h) {
                hqSize = null;
                hqBounds = null;
                if (hqImage != null) {
                    hqImage.setImageBitmap(null);
                    hqImage.invalidate();
                }
            } else {
                hqImage.layout(hqBounds.left, hqBounds.top, hqBounds.right, hqBounds.bottom);
            }
        }

        if (progressBar != null) {
            int pw = progressBar.getMeasuredWidth();
            int ph = progressBar.getMeasuredHeight();
            // Centres the progress bar using the size measured in onMeasure.
            progressBar.layout((w-pw)/2, (h-ph)/2, (w+pw)/2, (h+ph)/2);
        }
    }

    @Override
    public void onMeasure(int wMeasureSpec, int hMeasureSpec) {
        // An UNSPECIFIED mode falls back to viewSize.
        int w = View.MeasureSpec.getMode(wMeasureSpec) == View.MeasureSpec.UNSPECIFIED ? viewSize.x : View.MeasureSpec.getSize(wMeasureSpec);
        int h = View.MeasureSpec.getMode(hMeasureSpec) == View.MeasureSpec.UNSPECIFIED ? viewSize.y : View.MeasureSpec.getSize(hMeasureSpec);
        setMeasuredDimension(w, h);

        if (progressBar != null) {
            int smaller = Math.min(pageSize.x, pageSize.y);
            // ORing the AT_MOST mode bits with a size builds the spec directly. For pageSize
            // 1080x1920, this limits the bar to 540 pixels.
            int size = View.MeasureSpec.AT_MOST | (smaller/2);
            progressBar.measure(size, size);
        }
    }

    /**
     * The setters in this group only store state and invalidate overlayView when it exists.
     */
    public void setSearchBoxes(RectF[] searchBoxes) {
        this.searchBoxes = searchBoxes;
        if (overlayView != null) {
            overlayView.invalidate();
        }
    }

    public void setLinkHighlighting(boolean f) {
        linkHighlighting = f;
        if (overlayView != null)
            overlayView.invalidate();
    }

    public int getPage() {
        return page;
    }

    public void setItemSelectBox(RectF rect) {
        itemSelectBox = rect;
        if (overlayView != null) {
            overlayView.invalidate();
        }
    }

    public Form getPdfData() { return pdfData; }

    public void setPdfData(Form pdfData) {
        this.pdfData = pdfData;
    }

    /**
     * Read by dispatchDraw to find signed images by title.
     */
    public List<ItemGroup> getSignatures() { return signatures; }

    public void setSignatures(List<ItemGroup> signatures) {
        this.signatures = signatures;
    }

    /**
     * Returns the shared static template.
     */
    public FormData getTemplate() { return template; }

    public void setTemplate(FormData template) {
        this.template = template;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public PointF[][] getDraw() { return null; }

    public HashMap<String,Boolean> getOcrStatus() {
        return ocrStatus;
    }

    public void setOcrStatus(HashMap<String,Boolean> ocrStatus) {
        this.ocrStatus = ocrStatus;
    }

    /**
     * The click and event listeners below are only stored and returned in this class.
     */
    public BiometricClickListener getOnClickBiometric() { return biometricClickListener; }

    public void setOnClickBiometric(BiometricClickListener biometricClickListener) { this.biometricClickListener = biometricClickListener; }

    public OcrClickListener getOnClickOcr() {
        return ocrClickListener;
    }

    public void setOnClickOcr(OcrClickListener ocrClickListener) {
        this.ocrClickListener = ocrClickListener;
    }

    public HashMap<String,String> getBiometricStatus() {
        return biometricStatus;
    }

    public void setBiometricStatus(HashMap<String,String> biometricStatus) {
        this.biometricStatus = biometricStatus;
    }

    public SignatureClickListener getOnClickSignature() { return signatureClickListener; }

    public void setOnClickSignature(SignatureClickListener signatureClickListener) { this.signatureClickListener = signatureClickListener; }

    public ButtonClickListener getButtonClickEventListener() { return buttonClickListener; }

    public void setButtonClickEventListener(ButtonClickListener buttonClickListener) { this.buttonClickListener = buttonClickListener;}


    public SignaturePadListener getSignaturePadListener() {
        return signaturePadListener;
    }

    public void setSignaturePadListener(SignaturePadListener signaturePadListener) {
        this.signaturePadListener = signaturePadListener;
    }

    public void setOnClickImage(ImageClickListener imageClickListener) { this.imageClickListener = imageClickListener; }
    public ImageClickListener getOnClickImage() { return imageClickListener; }

    public void setPdfEventListener(PdfEventListener pdfEventListener){
        this.pdfEventListener=pdfEventListener;

    }

    public PdfEventListener getPdfEventListener() { return pdfEventListener; }
}
