/*
 * Stand-in for the PDF library's annotation type (see PDFCore): an area of the page and its kind.
 */
package com.calratec.pdfviewer.core;

import android.graphics.RectF;

public class Annotation extends RectF {
    public final int type;

    public Annotation(float left, float top, float right, float bottom, int type) {
        super(left, top, right, bottom);
        this.type = type;
    }
}
