/*
 * Makes a text view square by measuring as usual and then setting both sides to the larger one, so
 * 40 by 24 becomes 40 by 40.
 */
package com.bravofen.taskware.utils.custom.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EqualWidthHeightTextView extends AppCompatTextView {

    public EqualWidthHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = Math.max(width, height);

        setMeasuredDimension(size, size);
    }
}
