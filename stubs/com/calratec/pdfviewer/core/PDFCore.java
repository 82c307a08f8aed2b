/*
 * Stand-in for the PDF library's native core (com.calratec.pdfviewer.core.PDFCore), which is not
 * served anywhere. Pages are drawn with Android's own android.graphics.pdf.PdfRenderer; where the
 * host has no native PDF renderer (a JVM test host), the page count and sizes are read from the
 * file's page objects and pages are drawn blank. The form layer (widgets, annotations, links,
 * text, JavaScript alerts) needs the native library and is answered as a PDF without those parts.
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private final String path;
    /** Page sizes read from the file when no renderer is available. */
    private List<PointF> pageSizes;
    private boolean closed;

    public PDFCore(Context context, String path) throws IOException {
        this.path = path;
        File file = new File(path);
        if (!file.isFile()) throw new FileNotFoundException(path);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (RuntimeException | LinkageError e) {
            renderer = null;
            pageSizes = readPageSizes(file);
        }
    }

    /** The MediaBox of each page object, inherited from the page tree when the page has none. */
    private static List<PointF> readPageSizes(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("not a PDF file");
        Pattern box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
        PointF inherited = new PointF(612, 792);
        List<PointF> sizes = new ArrayList<>();
        Matcher obj = Pattern.compile("\\d+\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL).matcher(text);
        List<String> pages = new ArrayList<>();
        while (obj.find()) {
            String body = obj.group(1);
            if (Pattern.compile("/Type\\s*/Pages\\b").matcher(body).find()) {
                Matcher m = box.matcher(body);
                if (m.find()) inherited = size(m);
            } else if (Pattern.compile("/Type\\s*/Page\\b").matcher(body).find()) {
                pages.add(body);
            }
        }
        for (String body : pages) {
            Matcher m = box.matcher(body);
            sizes.add(m.find() ? size(m) : inherited);
        }
        if (sizes.isEmpty()) {
            // Page objects packed in object streams: the page tree's count, at the tree's size.
            Matcher count = Pattern.compile("/Count\\s+(\\d+)").matcher(text);
            int n = 0;
            while (count.find()) n = Math.max(n, Integer.parseInt(count.group(1)));
            for (int i = 0; i < Math.max(n, 1); i++) sizes.add(inherited);
        }
        return sizes;
    }

    private static PointF size(Matcher m) {
        return new PointF(Math.abs(Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1))),
                Math.abs(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2))));
    }

    public synchronized int countPages() {
        if (closed) return 0;
        return renderer == null ? pageSizes.size() : renderer.getPageCount();
    }

    /** Page size as the views use it (points). */
    public synchronized PointF j(int page) {
        if (renderer == null) {
            if (closed || page < 0 || page >= pageSizes.size()) return new PointF(612, 792);
            return new PointF(pageSizes.get(page).x, pageSizes.get(page).y);
        }
        if (page < 0 || page >= renderer.getPageCount()) return new PointF(612, 792);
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
        if (closed || bitmap == null || bitmap.isRecycled() || (cookie != null && cookie.aborted)) return;
        if (renderer == null) {
            bitmap.eraseColor(Color.WHITE);
            return;
        }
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
        return !closed;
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
        closed = true;
        if (renderer != null) {
            renderer.close();
            renderer = null;
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
        }
    }
}
