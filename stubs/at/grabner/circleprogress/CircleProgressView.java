// Stand-in for at.grabner:circleprogress (not served by a registry here): only the members the app
// calls. It keeps the value and draws a plain progress arc.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private float maxValue = 100f;
    private boolean seekModeEnabled;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
    }

    public void setSeekModeEnabled(boolean seekModeEnabled) {
        this.seekModeEnabled = seekModeEnabled;
    }

    public boolean isSeekModeEnabled() {
        return seekModeEnabled;
    }

    /** Sets the value; the animation is left out, the arc shows the new value at once. */
    public void setValueAnimated(float valueTo, long animationDuration) {
        setValue(valueTo);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(maxValue, value));
        invalidate();
    }

    public float getCurrentValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90f, 360f * value / maxValue, false, paint);
    }
}
