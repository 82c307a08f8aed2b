/*
 * Operations a PDF page view exposes: rendering, high-quality layer control, link and search-box
 * highlighting, selection, bitmap release, scaling, a change reporter, and hit-testing a point to
 * a page or link.
 */
package app.biometric;

import android.graphics.RectF;

import com.calratec.pdfviewer.core.LinkInfo;

public interface PdfViewControl {
    void onDetach();
    void renderBase();
    void setLinkHighlighting(boolean highlight);
    void clearSelection();
    void releaseBitmaps();
    void setChangeReporter(Runnable reporter);
    void setScale(float value);

    int getPageAt(float x, float y);
    LinkInfo getLinkAt(float x, float y);
    void setSearchBoxes(RectF[] boxes);
    void updateHq(boolean force);
    void removeHq();
}
