package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for rendered page bitmaps. A bitmap is set before its render has finished, so
 * setting one the view already shows does not re-layout the page.
 */
public class HqImageView extends AppCompatImageView {
    private boolean inSetBitmap;

    public HqImageView(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        inSetBitmap = true;
        super.setImageBitmap(bm);
        inSetBitmap = false;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void requestLayout() {
        if (!inSetBitmap) super.requestLayout();
    }
}
