/*
 * Owns the bitmap and canvas that strokes are painted on, plus the PathBuilder collecting their
 * SVG path, and exports the drawing as an image. ensureCanvas creates the bitmap lazily at the
 * view's size the first time it is needed. cropToContent and toImageWithBackground read that same
 * bitmap, optionally trimmed to the drawn pixels.
 */
package app.ui.signature;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.ui.geometry.PathBuilder;

public class ViewSnapshot {
    public Bitmap bitmap=null;
    public Canvas canvas=null;
    public PathBuilder cache;
    public Paint paint;
    public View view;

    public ViewSnapshot(View newView, Paint newPaint) {
        view = newView;
        paint = newPaint;
        cache = new PathBuilder();
    }

    public void ensureCanvas() {
        if (bitmap == null) {
            // Created once at the view's current size and never resized; Bitmap.createBitmap
            // throws if the view still has zero width or height.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    //获取屏幕密度标识
    public int getDensityDpi() {
        return view.getContext().getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Paints the cropped drawing over opaque white, so transparent areas come out white; returns
     * null when trimming finds nothing drawn.
     */
    public Bitmap toImageWithBackground(boolean trimEmpty) {
        Bitmap cropBitmap = cropToContent(trimEmpty);
        if (cropBitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(cropBitmap.getWidth(), cropBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(cropBitmap,0,0,null);
        return result;
    }
    public Bitmap cropToContent(boolean trimEmtpy) {
        // Without trimming, the live bitmap itself is returned, so later strokes still change it.
        if (!trimEmtpy) {
            ensureCanvas();
            return bitmap;
        }
        ensureCanvas();
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;

        boolean pixelFound = false;

        // Four scans narrow the box one side at a time: leftmost column, top row from minX,
        // rightmost column from minY, bottom row within minX..maxX. Each later scan stays inside
        // bounds already known to hold a drawn pixel, so it always finds one.
        for (int x = 0; x < width; x++) {
            boolean pixelFoundOnColumn = false;
            for (int y = 0; y < height; y++) {
                // Any pixel whose ARGB value is not 0 counts as drawn.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    minX = x;
                    pixelFound = true;
                    pixelFoundOnColumn = true;
                    break;
                }
            }
            if (pixelFoundOnColumn) break;
        }
        // No drawn pixel: the signature is empty
        if (!pixelFound) {
            return null;
        }
        for (int y = 0; y < height; y++) {
            boolean pixelFoundOnRow = false;
            for (int x = minX; x < width; x++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    minY = y;
                    pixelFoundOnRow = true;
                    break;
                }
            }
            if (pixelFoundOnRow) break;
        }

        for (int x = width - 1; x >= minX; x--) {
            boolean pixelFoundOnRow = false;
            for (int y = minY; y < height; y++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    maxX = x;
                    pixelFoundOnRow = true;
                    break;
                }
            }
            if (pixelFoundOnRow) break;
        }

        for (int y = height - 1; y >= minY; y--) {
            boolean pixelFoundOnRow = false;
            for (int x = minX; x <= maxX; x++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    maxY = y;
                    pixelFoundOnRow = true;
                    break;
                }
            }
            if (pixelFoundOnRow) break;
        }

        // The bounds are inclusive, so width and height add one to their difference;
        // bounds 10..20 give a width of 11.
        return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }
}
