/*
 * Stand-in for the PDF library's native core (com.calratec.pdfviewer.core.PDFCore), which is not
 * served anywhere. Pages are drawn with Android's own android.graphics.pdf.PdfRenderer; the form
 * layer (widgets, annotations, links, text, JavaScript alerts) needs the native library and is
 * answered as a PDF without those parts.
 */
package com.calratec.pdfviewer.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

import app.signing.viewer.dialog.DialogInfo;
import app.text.PageTextChar;

public class PDFCore {

    /** A render's cookie: abort() asks a running render to stop. */
    public static class a {
        public volatile boolean aborted;

        public void abort() {
            aborted = true;
        }
    }

    /** A page's size in PDF units. */
    public static class PageBox {
        public final float a;
        public final float b;

        public PageBox(float a, float b) {
            this.a = a;
            this.b = b;
        }
    }

    private final ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private final String path;

    public PDFCore(Context context, String path) throws IOException {
        this.path = path;
        descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        renderer = new PdfRenderer(descriptor);
    }

    public synchronized int countPages() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    /** Page size as the views use it (points). */
    public synchronized PointF j(int page) {
        if (renderer == null || page < 0 || page >= renderer.getPageCount()) return new PointF(612, 792);
        PdfRenderer.Page p = renderer.openPage(page);
        try {
            return new PointF(p.getWidth(), p.getHeight());
        } finally {
            p.close();
        }
    }

    /** Page size in PDF units; the renderer works in points, so it is the same size. */
    public PageBox i(int page) {
        PointF size = j(page);
        return new PageBox(size.x, size.y);
    }

    /**
     * Draws the page scaled to sizeX x sizeY into bitmap, the patch at (patchX, patchY) landing at the
     * bitmap's origin.
     */
    public synchronized void e(Bitmap bitmap, int page, int sizeX, int sizeY, int patchX, int patchY, int patchW, int patchH, a cookie) {
        if (renderer == null || bitmap == null || bitmap.isRecycled() || (cookie != null && cookie.aborted)) return;
        if (page < 0 || page >= renderer.getPageCount()) return;
        PdfRenderer.Page p = renderer.openPage(page);
        try {
            bitmap.eraseColor(Color.WHITE);
            Matrix m = new Matrix();
            m.setScale(sizeX / (float) p.getWidth(), sizeY / (float) p.getHeight());
            m.postTranslate(-patchX, -patchY);
            p.render(bitmap, null, m, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        } finally {
            p.close();
        }
    }

    /** Updates a drawn patch after a change: the renderer redraws it. */
    public void q(Bitmap bitmap, int page, int sizeX, int sizeY, int patchX, int patchY, int patchW, int patchH, a cookie) {
        e(bitmap, page, sizeX, sizeY, patchX, patchY, patchW, patchH, cookie);
    }

    /** The page's annotations: the renderer reads none. */
    public Annotation[] f(int page) {
        return new Annotation[0];
    }

    /** The page's widget areas: the renderer reads none. */
    public RectF[] k(int page) {
        return new RectF[0];
    }

    /** The page's links: the renderer reads none. */
    public LinkInfo[] h(int page) {
        return new LinkInfo[0];
    }

    /** The page's text: the renderer reads none. */
    public PageTextChar[][] p(int page) {
        return new PageTextChar[0][];
    }

    /**
     * Sets the focused widget's text. The document's widgets are not written here (the app keeps
     * the values in its own form data), so the value is accepted.
     */
    public boolean o(int page, String value) {
        return renderer != null;
    }

    /** The form layer is handled by the app's own hit testing. */
    public boolean javascriptSupported() {
        return true;
    }

    /** Waits for the document's next JavaScript alert: this core runs no JavaScript. */
    public DialogInfo render() {
        return null;
    }

    public String getPath() {
        return path;
    }

    public synchronized void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
    }
}
