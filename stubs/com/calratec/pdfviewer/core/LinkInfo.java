/*
 * Stand-in for the PDF library's link type (see PDFCore): the link's area on the page.
 */
package com.calratec.pdfviewer.core;

import android.graphics.RectF;

public class LinkInfo extends RectF {
    public LinkInfo(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
