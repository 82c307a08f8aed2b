package com.bravofen.taskware.utils.commons;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen unit conversions.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * Converts a length in dp to pixels with the context's display density.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
