package app.biometric;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * Shows an adapter's pages one at a time, side by side: the current page and its neighbours are
 * kept as children (childViews by position), a horizontal swipe or moveToNext/moveToPrevious turns
 * the page, pinch zooms the current page and drag pans it. Subclasses are told when views are
 * bound, released, scaled, settled on (onViewPageChanged) and left (onViewStopped).
 */
public abstract class ViewController extends AdapterView<Adapter>
        implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener, Runnable {

    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 5.0f;
    public static final int GAP = 20;

    public Adapter adapter;
    public int current;
    public final SparseArray<View> childViews = new SparseArray<>(3);
    public final Scroller scroller;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public float scale = 1.0f;
    public int xScroll;
    public int yScroll;
    public int lastScrollX;
    public int lastScrollY;
    public boolean userInteracting;
    public boolean scaling;
    public boolean resetLayout;

    public ViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, this);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
    }

    // ---- hooks for the subclass ----
    public abstract void onPositionChanged(int position);

    public abstract void onClearSelection(View view);

    public abstract void onViewScale(View view, Float scale);

    public abstract void onViewPageChanged(View view);

    public abstract void releaseView(int index);

    public abstract void bindView(int index, View view);

    public abstract void onViewStopped(View view);

    // ---- adapter ----
    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        for (int i = 0; i < childViews.size(); i++) {
            releaseView(childViews.keyAt(i));
        }
        this.adapter = adapter;
        childViews.clear();
        removeAllViewsInLayout();
        current = 0;
        scale = 1.0f;
        xScroll = yScroll = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return getDisplayedView();
    }

    @Override
    public void setSelection(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) return;
        current = position;
        onPositionChanged(current);
        resetLayout = true;
        requestLayout();
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public View getDisplayedView() {
        return childViews.get(current);
    }

    public void moveToNext() {
        if (adapter != null && current + 1 < adapter.getCount()) changePage(current + 1);
    }

    public void moveToPrevious() {
        if (current > 0) changePage(current - 1);
    }

    private void changePage(int page) {
        View old = getDisplayedView();
        if (old != null) {
            onViewStopped(old);
            onClearSelection(old);
        }
        current = page;
        scale = 1.0f;
        xScroll = yScroll = 0;
        onPositionChanged(current);
        resetLayout = true;
        requestLayout();
        post(this);
    }

    /** Drops every child so the pages are built and bound again. */
    public void refreshViews() {
        for (int i = 0; i < childViews.size(); i++) {
            releaseView(childViews.keyAt(i));
        }
        childViews.clear();
        removeAllViewsInLayout();
        requestLayout();
        post(this);
    }

    public void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Runs after a layout pass: the current page has settled. */
    @Override
    public void run() {
        View v = getDisplayedView();
        if (v != null) onViewPageChanged(v);
    }

    // ---- gestures ----
    @Override
    public boolean onDown(MotionEvent e) {
        scroller.forceFinished(true);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!scaling) {
            xScroll -= (int) distanceX;
            yScroll -= (int) distanceY;
            requestLayout();
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (scaling) return true;
        View v = getDisplayedView();
        boolean fitsWidth = v == null || v.getMeasuredWidth() * scale <= getWidth();
        if (fitsWidth && Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX < 0) moveToNext();
            else moveToPrevious();
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float previous = scale;
        scale = Math.min(Math.max(scale * detector.getScaleFactor(), MIN_SCALE), MAX_SCALE);
        View v = getDisplayedView();
        if (v != null && previous != scale) {
            onViewScale(v, scale);
            requestLayout();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        scaling = true;
        xScroll = yScroll = 0;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        scaling = false;
        post(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            userInteracting = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            userInteracting = false;
            View v = getDisplayedView();
            if (v != null && !scaling && v.getMeasuredWidth() * scale <= getWidth()) {
                // A drag of more than a third of the width turns the page.
                if (xScroll < -getWidth() / 3) moveToNext();
                else if (xScroll > getWidth() / 3) moveToPrevious();
                else {
                    xScroll = 0;
                    yScroll = 0;
                    requestLayout();
                }
            }
            post(this);
        }
        return true;
    }

    // ---- layout ----
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < childViews.size(); i++) {
            measureView(childViews.valueAt(i));
        }
    }

    private void measureView(View v) {
        v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int w = (int) (v.getMeasuredWidth() * scale);
        int h = (int) (v.getMeasuredHeight() * scale);
        v.measure(MeasureSpec.EXACTLY | w, MeasureSpec.EXACTLY | h);
    }

    private View getOrCreateChild(int index) {
        View v = childViews.get(index);
        if (v == null) {
            v = adapter.getView(index, null, this);
            LayoutParams params = v.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(v, 0, params, true);
            childViews.append(index, v);
            bindView(index, v);
            measureView(v);
            // A newly shown current page settles once laid out.
            if (index == current) post(this);
        }
        return v;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || adapter.getCount() == 0 || getWidth() == 0 || getHeight() == 0) return;
        if (current >= adapter.getCount()) current = adapter.getCount() - 1;

        // Pages further than one from the current are released.
        for (int i = childViews.size() - 1; i >= 0; i--) {
            int index = childViews.keyAt(i);
            if (index < current - 1 || index > current + 1) {
                View v = childViews.valueAt(i);
                releaseView(index);
                removeViewInLayout(v);
                childViews.removeAt(i);
            }
        }

        View cv = getOrCreateChild(current);
        int cvw = cv.getMeasuredWidth();
        int cvh = cv.getMeasuredHeight();
        // A page smaller than the view is centred; a larger one pans within its bounds.
        int cvLeft = cvw <= getWidth() ? (getWidth() - cvw) / 2 + (resetLayout ? 0 : xScroll)
                : Math.min(0, Math.max(getWidth() - cvw, (getWidth() - cvw) / 2 + xScroll));
        int cvTop = cvh <= getHeight() ? (getHeight() - cvh) / 2
                : Math.min(0, Math.max(getHeight() - cvh, (getHeight() - cvh) / 2 + yScroll));
        if (cvw > getWidth()) xScroll = cvLeft - (getWidth() - cvw) / 2;
        if (cvh > getHeight()) yScroll = cvTop - (getHeight() - cvh) / 2;
        resetLayout = false;
        cv.layout(cvLeft, cvTop, cvLeft + cvw, cvTop + cvh);

        if (current > 0) {
            View lv = getOrCreateChild(current - 1);
            int l = cvLeft - GAP - lv.getMeasuredWidth();
            int t = (getHeight() - lv.getMeasuredHeight()) / 2;
            lv.layout(l, t, l + lv.getMeasuredWidth(), t + lv.getMeasuredHeight());
        }
        if (current + 1 < adapter.getCount()) {
            View rv = getOrCreateChild(current + 1);
            int l = cvLeft + cvw + GAP;
            int t = (getHeight() - rv.getMeasuredHeight()) / 2;
            rv.layout(l, t, l + rv.getMeasuredWidth(), t + rv.getMeasuredHeight());
        }
        invalidate();
    }
}
