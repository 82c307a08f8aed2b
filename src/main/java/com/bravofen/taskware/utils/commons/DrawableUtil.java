/*
 * Loads the calendar dot drawable and recolors its own copy to a color given as a string, handling
 * ShapeDrawable, GradientDrawable and ColorDrawable backings.
 */
package com.bravofen.taskware.utils.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;

import com.bravofen.taskware.R;


public class DrawableUtil {

    public static Drawable getDot(Context context, String color) {
        @SuppressLint("UseCompatLoadingForDrawables") Drawable dotDrawable = context.getDrawable(R.drawable.calendar_dotted);
        if (dotDrawable != null) {
            // mutate() gives this instance its own state, so the color change does not spread to
            // other drawables loaded from the same resource.
            dotDrawable = dotDrawable.mutate();
            if (dotDrawable instanceof ShapeDrawable) {
                Paint paint = ((ShapeDrawable) dotDrawable).getPaint();
                // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB",
                // or it throws IllegalArgumentException.
                paint.setColor(Color.parseColor(color));
            } else if (dotDrawable instanceof GradientDrawable) {
                ((GradientDrawable) dotDrawable).setColor(Color.parseColor(color));
            } else if (dotDrawable instanceof ColorDrawable) {
                ((ColorDrawable) dotDrawable).setColor(Color.parseColor(color));
            }
        }
        // Null if the resource could not be loaded; a drawable of any other type comes back
        // uncolored.
        return dotDrawable;

    }

}
