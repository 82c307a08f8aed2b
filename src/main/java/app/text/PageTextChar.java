package app.text;

import android.graphics.RectF;

/**
 * One character of a page's text with its box on the page.
 */
public class PageTextChar extends RectF {
    public final char c;

    public PageTextChar(float left, float top, float right, float bottom, char c) {
        super(left, top, right, bottom);
        this.c = c;
    }
}
