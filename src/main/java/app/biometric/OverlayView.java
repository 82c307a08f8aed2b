package app.biometric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.calratec.pdfviewer.core.LinkInfo;

/**
 * Drawn over the page: search boxes, highlighted links and the selected item's box, scaled from
 * page coordinates to the view's current size.
 */
public class OverlayView extends View {
    public final PageView owner;
    private final Paint paint = new Paint();

    public OverlayView(PageView owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (owner.viewSize == null || owner.viewSize.x == 0) return;
        float scale = owner.scale * owner.getWidth() / (float) owner.viewSize.x;
        if (owner.searchBoxes != null) {
            paint.setColor(0x8033B5E5);
            paint.setStyle(Paint.Style.FILL);
            for (RectF r : owner.searchBoxes) draw(canvas, r, scale);
        }
        if (owner.linkHighlighting && owner.linkInfo != null) {
            paint.setColor(0x80AC7225);
            paint.setStyle(Paint.Style.FILL);
            for (LinkInfo r : owner.linkInfo) draw(canvas, r, scale);
        }
        if (owner.itemSelectBox != null) {
            paint.setColor(Color.BLUE);
            paint.setStyle(Paint.Style.STROKE);
            draw(canvas, owner.itemSelectBox, scale);
        }
    }

    private void draw(Canvas canvas, RectF r, float scale) {
        canvas.drawRect(r.left * scale, r.top * scale, r.right * scale, r.bottom * scale, paint);
    }
}
