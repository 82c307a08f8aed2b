/*
 * Captures a handwritten signature from stylus input and exports it as a bitmap, JPEG, SVG or an
 * encoded biometric signature template. Stylus touch events feed the shared StrokeDrawer in state,
 * which holds the raw stroke points and a ViewSnapshot whose bitmap onDraw paints and whose path
 * cache the SVG export reads. The template builders normalize the raw points for the view's size
 * and density and convert them using a process-wide DeviceProfile; its feature set decides which
 * fields are declared. An optional Callback hears onReset at pen down, onStart at pen lift and
 * onStop on clear.
 */
package com.calratec.signing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import core.common.helpers.PttFragment;

import app.iso.biometrics.template.AttributeKey;
import app.iso.biometrics.template.BlockHeader;
import app.iso.biometrics.template.ExtraEntry;
import app.iso.biometrics.template.Field;
import app.iso.biometrics.template.FieldType;
import app.iso.biometrics.template.HeaderExtra;
import app.iso.biometrics.template.InputDevice;
import app.iso.biometrics.template.SignatureBlock;
import app.iso.biometrics.template.SignaturePoint;
import app.iso.biometrics.template.SignatureTemplate;

import app.callbacks.Callback;
import app.ui.signature.DeviceProfile;
import app.ui.signature.PointNormalizer;
import app.ui.signature.ViewSnapshot;
import app.ui.signature.StrokeDrawer;
import app.ui.geometry.PathSegment;
import app.ui.geometry.PointConverter;
import app.ui.geometry.PathBuilder;
import app.ui.geometry.StrokePoint;
import app.ui.style.PenModes;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Signature pad view. Holds signature data and provides export to different formats.
 */
public final class SignaturePad extends View {
    /**
     * Shared drawing state: raw stroke points for export, pen widths, the dirty rectangle and the
     * snapshot holding the bitmap and SVG cache.
     */
    public        StrokeDrawer        state;
    /**
     * Pixel margin added around the dirty rectangle on each invalidation. updatePenSize sets it to
     * the widest pen width so that thick stroke edges are repainted too.
     */
    public        int                 padding;
    /**
     * True after clear and false after a pen lift; within this class only setIsEmpty writes it.
     */
    public        boolean             empty;
    public        Callback signedListener;
    public        int                 strokeLimit;
    
    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
    
        // Make background white
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setStroke(1, Color.BLACK);
        this.setBackground(drawable);
    
        // state must exist before updatePenSize, which writes its widths, and before clear, which
        // derives lastWidth from them. The clear call fires no callbacks because no listener can
        // be set yet.
        state = new StrokeDrawer(this);
        state.paint.setColor(Color.BLACK);
        state.smoothing = 0.9f;
        updatePenSize();
    
        strokeLimit = 200;
    
        this.clear();
    }
    
    /* Signature formatting */
    
    private byte[] getISO2007Data() {
    
        // The raw strokePoints, view size and snapshot density feed the normalizer; the template
        // gets the normalized path, not the raw list.
        PointNormalizer normalizer = new PointNormalizer(this.state.strokePoints, this.state.view.getWidth(),
                this.state.view.getHeight(), this.state.snapshot.getDensityDpi());
    
        SignatureTemplate template = new SignatureTemplate();
    
    
        // DeviceProfile.instance is a shared static built from Build.MODEL on the first export,
        // then reused by both encoders.
        if (DeviceProfile.instance == null) {
            DeviceProfile.instance = new DeviceProfile(Build.MODEL);
        }
        DeviceProfile profile = DeviceProfile.instance;
    
        if (profile == null) {
            return null;
        }
    
        PointConverter converter = new PointConverter(normalizer.width, 1000.0, profile.scale);
        
        
        List<StrokePoint> path = (ArrayList<StrokePoint>) normalizer.normalize(normalizer.points);
        
        
        Log.d("New Signature: ", String.valueOf(path.size()));
        
        // Each converted point goes into both the first point set and the first block, so a new
        // template must already hold at least one of each; an empty path adds nothing.
        for (StrokePoint point : path) {
            SignaturePoint p = converter.convert(point);
            template.pointSets.get(0).add(p);
            template.blocks.get(0).points.add(p);
        }
    
        final AttributeKey scalingValue = AttributeKey.SCALING_VALUE;
    
        // A field is declared only for a feature the profile supports, each with a fixed scaling
        // value except S, which gets none. The 2014 encoder repeats this table in its block
        // header.
        if (profile.features.contains(FieldType.X)) {
            final Field x = new Field(FieldType.X);
            
            x.attributes.put(scalingValue, 39296.0);
            
            template.addField(x);
        }
        if (profile.features.contains(FieldType.Y)) {
            final Field y = new Field(FieldType.Y);
            
            y.attributes.put(scalingValue, 39296.0);
            
            template.addField(y);
        }
        if (profile.features.contains(FieldType.F)) {
            final Field f = new Field(FieldType.F);
            
            f.attributes.put(scalingValue, 10000.0);
            
            template.addField(f);
        }
        if (profile.features.contains(FieldType.DT)) {
            final Field dt = new Field(FieldType.DT);
            
            template.addField(dt);
            
            dt.attributes.put(scalingValue, 1000.0);
        }
        if (profile.features.contains(FieldType.S)) {
            final Field s = new Field(FieldType.S);
            
            template.addField(s);
        }
        if (profile.features.contains(FieldType.AZ)) {
            final Field az = new Field(FieldType.AZ);
            
            template.addField(az);
            az.attributes.put(scalingValue, 100.0);
        }
        if (profile.features.contains(FieldType.EL)) {
            final Field el = new Field(FieldType.EL);
            template.addField(el);
            
            el.attributes.put(scalingValue, 100.0);
        }
        
        return template.encode2007();
    }
    
    private byte[] getISO2014Data() {
    
        PointNormalizer normalizer = new PointNormalizer(this.state.strokePoints, this.state.view.getWidth(),
                this.state.view.getHeight(), this.state.snapshot.getDensityDpi());
    
        SignatureTemplate template = new SignatureTemplate();
    
    
        if (DeviceProfile.instance == null) {
            DeviceProfile.instance = new DeviceProfile(Build.MODEL);
        }
    
        DeviceProfile profile = DeviceProfile.instance;
    
        if (profile == null) {
            return null;
        }
    
    
        // The 2014 layout keeps the points in a block with its own header: creation time, an
        // ELECTROMAGNETIC input device, zero reserved values and one default extra entry.
        SignatureBlock signature = new SignatureBlock();
    
        BlockHeader headers = new BlockHeader();
        headers.date = new Date();
        headers.device = InputDevice.ELECTROMAGNETIC;
        headers.reserved1 = 0;
        headers.reserved2 = 0;
        HeaderExtra extras = new HeaderExtra();
        ArrayList<ExtraEntry> extraEntries = new ArrayList<>();
        extraEntries.add(new ExtraEntry());
        extras.entries = extraEntries;
        headers.extra = extras;
    
    
        PointConverter converter = new PointConverter(normalizer.width, 1000.0, profile.scale);
    
    
        // Convert points
    
    
        List<StrokePoint> path = (ArrayList<StrokePoint>) normalizer.normalize(normalizer.points);
        
        
        Log.d("New Signature: ", String.valueOf(path.size()));
        
        for (StrokePoint point : path) {
            SignaturePoint p = converter.convert(point);
            signature.points.add(p);
        }
    
        signature.header = headers;
        // && binds tighter than ||, so the list is replaced when it is null or holds exactly one
        // block with no points. For a template with one empty block, blocks becomes [signature]
        // and block 0 below is this signature. If the template started with a non-empty block, the
        // signature lands at index 1 and the fields go to the older block.
        if (template.blocks == null || template.blocks.size() == 1 && template.blocks.get(0).points.size() == 0) {
            template.blocks = new ArrayList<>();
        }
        template.blocks.add(signature);
    
        final AttributeKey scalingValue = AttributeKey.SCALING_VALUE;
        SignatureBlock block = template.blocks.get(0);
        if (profile.features.contains(FieldType.X)) {
            Field f = new Field(FieldType.X);
            
            f.attributes.put(scalingValue, 39296.0);
            
            // fields is keyed by type, so each type appears at most once per header.
            block.header.fields.put(f.type, f);
        }
        if (profile.features.contains(FieldType.Y)) {
            Field f = new Field(FieldType.Y);
            
            f.attributes.put(scalingValue, 39296.0);
            
            block.header.fields.put(f.type, f);
        }
        if (profile.features.contains(FieldType.F)) {
            Field f = new Field(FieldType.F);
            
            f.attributes.put(scalingValue, 10000.0);
            
            block.header.fields.put(f.type, f);
        }
        if (profile.features.contains(FieldType.DT)) {
            Field f = new Field(FieldType.DT);
            
            block.header.fields.put(f.type, f);
            
            f.attributes.put(scalingValue, 1000.0);
        }
        if (profile.features.contains(FieldType.S)) {
            Field f = new Field(FieldType.S);
            
            block.header.fields.put(f.type, f);
        }
        if (profile.features.contains(FieldType.AZ)) {
            Field f = new Field(FieldType.AZ);
            
            block.header.fields.put(f.type, f);
            f.attributes.put(scalingValue, 100.0);
        }
        if (profile.features.contains(FieldType.EL)) {
            Field f = new Field(FieldType.EL);
            block.header.fields.put(f.type, f);
            
            f.attributes.put(scalingValue, 100.0);
        }
        
        return template.encode2014();
    }
    
    /* Drawing signatures */
    
    /**
     * Add the historical points of a motion event to the signature pad's state.
     * @param event Input motion event to consume.
     */
    public final void addHistory(MotionEvent event) {
        // Historical samples are the older positions batched into this event, read oldest first.
        // They go straight into strokePoints without state.addPoint, and any sample
        // state.isDuplicate matches is dropped.
        int historySize = event.getHistorySize();
        for (int i = 0; i < historySize; i++) {
    
            // AXIS_TILT matches the tilt read for the current sample in
            // onTouchEvent. Historical samples of an ACTION_DOWN event get false as the last
            // argument, and all others get true.
            StrokePoint point = new StrokePoint(
                    event.getHistoricalX(i),
                    event.getHistoricalY(i),
                    event.getHistoricalPressure(i),
                    event.getHistoricalOrientation(i),
                    event.getHistoricalAxisValue(MotionEvent.AXIS_TILT, i),
                    event.getHistoricalEventTime(i),
                    event.getAction() != MotionEvent.ACTION_DOWN);
            if (!state.isDuplicate(point)) {
                state.strokePoints.add(point);
            }
        }
    }
    
    /**
     * Clears signature pad state. Also undisplays signature on the view.
     */
    public void clear() {
        state.recentPoints = new ArrayList<>();
        state.strokePoints = new ArrayList<>();
        state.speed = 0.0f;
        // lastWidth restarts at the midpoint of the pen range; for example, widths 6 and 14 px
        // give 10.
        state.lastWidth = (state.minWidth + state.maxWidth) / 2;
        ViewSnapshot snapshot = state.snapshot;
        // The bitmap is dropped and ensureCanvas is called only when a bitmap exists. During the
        // constructor there is none, so nothing is rebuilt there.
        if (snapshot.bitmap != null) {
            snapshot.bitmap = null;
            snapshot.ensureCanvas();
        }
        PathBuilder svg = snapshot.cache;
        svg.output.setLength(0);
        svg.current = null;
        // setIsEmpty(true) fires onStop when a listener is set; invalidate then repaints the whole
        // view.
        this.setIsEmpty(true);
        this.invalidate();
    }
    
    /**
     * Change pen size dynamically.
     */
    public void updatePenSize() {
        // Mode 0 uses fixed widths of 3 to 7 dp, and any other mode takes PenModes.minPenWidth and
        // maxPenWidth. At density 2.0, mode 0 gives minWidth 6, maxWidth 14 and padding 14 px.
        if (PenModes.lastActivePenMode == 0)
        {
            state.minWidth = dpToPx(3);
            state.maxWidth = dpToPx(7);
            this.padding = this.dpToPx(7);
            return;
        }
        
        state.minWidth = dpToPx(PenModes.minPenWidth);
        state.maxWidth = dpToPx(PenModes.maxPenWidth);
        this.padding = this.dpToPx(PenModes.maxPenWidth);
    }
    
    public Bitmap getSignatureAsBitmap() {
        return state.snapshot.toImageWithBackground(false);
    }
    
    /* Output formats */
    
    public byte[] getSignatureAsJPEG() {
        ViewSnapshot snapshot = state.snapshot;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        snapshot.toImageWithBackground(false).compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes = stream.toByteArray();
        int dpi = snapshot.getDensityDpi();
        // Write density unit and X/Y density into the JFIF header
        byte high = (byte) (dpi >> 8);
        byte low = (byte) (dpi & 0xff);
        // Offsets 13 to 17 are the density fields of a JFIF APP0 segment placed right after the
        // JPEG start marker. 1 selects dots per inch, followed by the X and Y densities as
        // big-endian 16-bit values. For 320 dpi, high is 1 and low is 64; a dpi above 65535 loses
        // its upper bits.
        bytes[13] = 1;
        bytes[14] = high;
        bytes[15] = low;
        bytes[16] = high;
        bytes[17] = low;
        return bytes;
    }
    
    public String getSignatureAsSvg() {
        ViewSnapshot snapshot = state.snapshot;
        // ensureCanvas runs before each read of the bitmap; the SVG size is the bitmap's size, not
        // the view's.
        snapshot.ensureCanvas();
        int width = snapshot.bitmap.getWidth();
        snapshot.ensureCanvas();
        int height = snapshot.bitmap.getHeight();
        PathBuilder svg = snapshot.cache;
        PathSegment pendingPath = svg.current;
        // The pending path is appended to this output only, not to the stored content.
        StringBuilder content = new StringBuilder(svg.output);
        if (pendingPath != null) {
            content.append(pendingPath);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n");
        builder.append("<svg xmlns=\"http://www.w3.org/2000/svg\" version=\"1.2\" baseProfile=\"tiny\" ");
        builder.append("height=\"");
        builder.append(height);
        builder.append("\" ");
        builder.append("width=\"");
        builder.append(width);
        builder.append("\">");
        builder.append("<g ");
        builder.append("stroke-linejoin=\"round\" ");
        builder.append("stroke-linecap=\"round\" ");
        builder.append("fill=\"none\" ");
        builder.append("stroke=\"black\"");
        // The group gives every path inside round joins and caps, no fill and a black stroke.
        return builder.append(">").append(content).append("</g>").append("</svg>").toString();
    }
    
    public Bitmap getTransparentSignatureBitmap() {
        ViewSnapshot snapshot = state.snapshot;
        // Returns the snapshot's own bitmap, the same reference onDraw paints, not a copy; a later
        // clear drops the snapshot's reference to it.
        snapshot.ensureCanvas();
        return snapshot.bitmap;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        ViewSnapshot snapshot = state.snapshot;
        Bitmap bitmap = snapshot.bitmap;
        // Until the snapshot has a bitmap, only the white bordered background set in the
        // constructor shows.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, snapshot.paint);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so events on a disabled pad and events
        // without a stylus pass to other handlers.
        if (!this.isEnabled()) {
            return false;
        }
        boolean pressurePen = false;
        int targetTool = -1;
        // The first stylus pointer is tracked; events with only finger, mouse or eraser pointers
        // are rejected. With a finger at index 0 and a stylus at index 1, targetTool is 1.
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (event.getToolType(i) == MotionEvent.TOOL_TYPE_STYLUS) {
                pressurePen = true;
                targetTool = i;
                break;
            }
        }
        
        if (!pressurePen) {
            return false;
        }
        if (!pressurePen && event.getPointerCount() > 1) {
            return false;
        }
    
        if (!pressurePen) {
            targetTool = 0;
        }
    
    
        float x = event.getX(targetTool);
        float y = event.getY(targetTool);
        float pressure = event.getPressure(targetTool);
        // latitude holds AXIS_ORIENTATION and longitude holds AXIS_TILT of the tracked pointer.
        // time is the event's own time, shared by all its pointers.
        float latitude = event.getAxisValue(MotionEvent.AXIS_ORIENTATION, targetTool);
        float longitude = event.getAxisValue(MotionEvent.AXIS_TILT, targetTool);
    
        long time = event.getEventTime();
        
        Log.d(
                "TAG: ",
                "x: " + x + " y: " + y + " pressure: " + pressure + " azimuth: " + latitude + " altitude " + longitude + " historicEventCount: " + event.getHistorySize()
        );
    
        // getAction is compared unmasked, so a second pointer going down or up, cancel and hover
        // actions all reach default and return false without changing state.
        int action = event.getAction();
    
        // Also add the pre-history of the event; 211, 212 and 213 are handled like down, up and move
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case 211:
                // Keeps parents such as scroll containers from intercepting the rest of the
                // stroke.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                state.recentPoints.clear();
                state.originX = x;
                state.originY = y;
                // Because the down case falls through, the down sample reaches addPoint twice:
                // here with false, then in the move case with true, after its history.
                state.addPoint(x, y, pressure, latitude, longitude, time, false);
    
                if (signedListener != null) {
                    // onReset fires on every pen down, not only the first.
                    signedListener.onReset();
                }
                // Falls through to the move handling
            case MotionEvent.ACTION_MOVE:
            case 213:
                state.resetDirtyRect(x, y);
                addHistory(event);
                state.addPoint(x, y, pressure, latitude, longitude, time, true);
                break;
            case MotionEvent.ACTION_UP:
            case 212:
                state.resetDirtyRect(x, y);
                addHistory(event);
                state.addPoint(x, y, pressure, latitude, longitude, time, true);
                
                this.getParent().requestDisallowInterceptTouchEvent(true);
                // Every pen lift marks the pad signed and fires onStart again, so a three-stroke
                // signature calls it three times.
                setIsEmpty(false);
                break;
            default:
                return false;
        }
    
        // Define the update region as a rectangular view section.
    
        RectF r = state.dirtyRect;
        // For example, a dirty rectangle from 100 to 140 with padding 14 invalidates 86 to 154;
        // the int casts truncate toward zero.
        int scaledPadding = padding;
    
        invalidate((int) (r.left - scaledPadding), (int) (r.top - scaledPadding),
                (int) (r.right + scaledPadding), (int) (r.bottom + scaledPadding));
    
        return true;
    }
    
    /**
     * true gives onStop and false gives onStart; with no listener, only the field changes.
     */
    private void setIsEmpty(boolean empty) {
        this.empty = empty;
    
        if (signedListener != null) {
            if (empty) {
                signedListener.onStop();
            }
            else {
                signedListener.onStart();
            }
        }
    }
    
    public final int dpToPx(float f) {
        // Rounds density times dp to the nearest pixel: at density 2.75, 7 dp is 19.25 and becomes
        // 19.
        float density = getContext().getResources().getDisplayMetrics().density;
        return Math.round(density * f);
    }
    
    public byte[] getSignatureData(int format) {
        // The 2014 encoding is chosen when PttFragment.isFormat accepts the value with 2; any
        // other value gets the 2007 encoding.
        if (PttFragment.isFormat(format, 2)) {
            return getISO2014Data();
        }
        return getISO2007Data();
    }
    
    public void setOnSignedListener(Callback onSignedListener) {
        // Replaces any earlier listener, and null stops callbacks. Since the constructor's clear
        // runs before any listener exists, the first callback comes from touch input or a later
        // clear.
        this.signedListener = onSignedListener;
    }
}
