/*
 * Draws a smoothed, variable-width stroke as input points arrive and records it twice: as dots
 * painted on the ViewSnapshot bitmap and as relative cubic curve commands in the snapshot's
 * PathBuilder. addPoint keeps a sliding window of recent points, fits a Bézier segment between its
 * middle two with computeControlPoints, and sets the width from a smoothed speed. StrokePoint
 * objects are recycled through pendingPoints by obtainPoint, so window points, segment and
 * controlPair stay valid only until the next call; strokePoints keeps independent clones.
 */
package app.ui.signature;

import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.ui.geometry.ControlPair;
import app.ui.geometry.PathBuilder;
import app.ui.geometry.PathSegment;
import app.ui.geometry.Segment;
import app.ui.geometry.StrokePoint;
import app.ui.geometry.SvgPoint;

import java.util.ArrayList;
import java.util.List;

public class StrokeDrawer {
    public RectF dirtyRect;
    public View view;

    public float originX;
    public float originY;

    public float speed;
    public float lastWidth;
    public List<StrokePoint> recentPoints;
    /**
     * Pool of reusable points; obtainPoint takes from its end.
     */
    public List<StrokePoint> pendingPoints;
    public float smoothing;

    public int minWidth;
    public int maxWidth;
    public Paint paint;
    public ViewSnapshot snapshot;
    public Segment segment;

    public ControlPair controlPair;

    /**
     * Not created by the constructor; it must be assigned before addPoint, because isDuplicate
     * reads it.
     */
    public List<StrokePoint> strokePoints;

    public void addPoint(float x, float y, float pressure, float velocity, float width, long time, boolean last) {
        StrokePoint newPoint = obtainPoint(x, y, pressure, velocity, width, time, last);
        recentPoints.add(newPoint);
        // Cloned because the window point later returns to the pool and is overwritten.
        StrokePoint pointCopy = newPoint.clone();

        if (!isDuplicate(pointCopy)) {
            strokePoints.add(pointCopy);
        }

        int recentCount = recentPoints.size();
        // Window trace: call 1 gives [a, a'], call 2 [a, a', b], call 3 [a, a', b, c], which draws
        // a' to b and drops a, so drawing lags one point behind input.
        if (recentCount > 3) {
            ControlPair result = computeControlPoints(
                    recentPoints.get(0),
                    recentPoints.get(1),
                    recentPoints.get(2)
            );
            // Read both fields now, because the second computeControlPoints call overwrites the
            // same controlPair.
            StrokePoint point1_c1 = result.first;
            StrokePoint point1_c2 = result.second;
            pendingPoints.add(point1_c1);

            result = computeControlPoints(
                    recentPoints.get(1),
                    recentPoints.get(2),
                    recentPoints.get(3)
            );
            StrokePoint point2_c1 = result.first;
            StrokePoint point2_c2 = result.second;
            pendingPoints.add(point2_c2);

            // The segment runs from window point 1 to 2; its first control is the trailing control
            // fitted around point 1, its second the leading control fitted around point 2.
            segment.start = recentPoints.get(1);
            segment.control1 = point1_c2;
            segment.control2 = point2_c1;
            segment.end = recentPoints.get(2);

            long startTime = segment.start.time;
            long endTime = segment.end.time;
            float delta = (float) Math.sqrt(
                    Math.pow(segment.start.x - segment.end.x, 2) +
                            Math.pow(segment.start.y - segment.end.y, 2));
            // Equal times with zero distance give NaN, reset to 0; equal times with some distance
            // give infinity, which pushes widthNow down to minWidth.
            float velocityNow = delta / (endTime - startTime);
            if (Float.isNaN(velocityNow)) {
                velocityNow = 0.0f;
            }
            // Moving average of speed: smoothing 0.5, current speed 2 and previous 0 give 1; with
            // maxWidth 8, widthNow is max(8 / 2, minWidth) = 4, and with lastWidth 2 newWidth
            // rounds to 3.
            float newVelocity = smoothing * velocityNow + (1 - smoothing) * speed;
            float widthNow = Math.max(maxWidth / (newVelocity + 1), minWidth);
            Integer newWidth = Math.round((widthNow + lastWidth) / 2.0f);

            SvgPoint point = new SvgPoint(segment.start);
            Integer control1X = Math.round(segment.control1.x);
            Integer control1Y = Math.round(segment.control1.y);
            Integer control2X = Math.round(segment.control2.x);
            Integer control2Y = Math.round(segment.control2.y);
            SvgPoint _end = new SvgPoint(segment.end);

            //追加到SVG路径，起点或宽度变化时开始新的路径段
            PathBuilder cache = snapshot.cache;
            // A new path element starts whenever the curve does not begin where the last one ended
            // or the rounded width differs, since one element carries one stroke width.
            if (cache.current == null) {
                cache.current = new PathSegment(point, newWidth);
            }
            if (!point.equals(cache.current.lastPoint) || !newWidth.equals(cache.current.strokeWidth)) {
                cache.output.append(cache.current);
                cache.current = new PathSegment(point, newWidth);
            }
            PathSegment current = cache.current;
            SvgPoint origin = current.lastPoint;
            // Control points are rounded and made relative to the current element's last point.
            String control1 = new SvgPoint(control1X - origin.x, control1Y - origin.y).toString();
            String control2 = new SvgPoint(control2X - origin.x, control2Y - origin.y).toString();
            String end = _end.relativeTo(current.lastPoint);
            StringBuilder command = new StringBuilder();
            // The command letter is written only after a different command; otherwise a space
            // separates values, left out before a minus sign since the sign already separates
            // them.
            if (!PathSegment.CURVE_COMMAND.equals(current.lastCommand)) {
                command.append(PathSegment.CURVE_COMMAND);
            } else if (!control1.startsWith("-")) {
                command.append(" ");
            }
            command.append(control1);
            if (!control2.startsWith("-")) {
                command.append(" ");
            }
            command.append(control2);
            if (!end.startsWith("-")) {
                command.append(" ");
            }
            String curve = command.append(end).toString();
            // A curve equal to "c0 0 0 0 0 0" is not appended, but the last point and command are
            // still updated.
            current.data.append("c0 0 0 0 0 0".equals(curve) ? "" : curve);
            current.lastCommand = PathSegment.CURVE_COMMAND;
            current.lastPoint = _end;


            snapshot.ensureCanvas();
            float originalWidth = paint.getStrokeWidth();
            float widthDelta = widthNow - lastWidth;

            float length = 0;
            double lastx = 0, lasty = 0;
            double sx = 0, sy = 0;
            //估算曲线长度
            for (int f = 0; f <= 10; f++) {
                // Length is approximated by summing the chords between 11 samples at t = 0, 0.1,
                // ..., 1.
                float t = (float) f / 10;
                sx = segment.interpolate(t, segment.start.x, segment.control1.x, segment.control2.x, segment.end.x);
                sy = segment.interpolate(t, segment.start.y, segment.control1.y, segment.control2.y, segment.end.y);
                if (f > 0) {
                    double xdiff = (sx - lastx);
                    double ydiff = (sy - lasty);
                    length = (float) (Math.sqrt(xdiff * xdiff + ydiff * ydiff) + length);
                }

                lastx = sx;
                lasty = sy;
            }

            //绘制线段
            float drawSteps = (float) Math.floor(length);
            for (int f = 0; f < drawSteps; f++) {
                float t = (float) f / drawSteps;
                float tt = t * t;
                float ttt = tt * t;
                float u = 1 - t;
                float uu = u * u;
                float uuu = uu * u;
                float px = uuu * segment.start.x;
                px += 3 * uu * t * segment.control1.x;
                px += 3 * u * tt * segment.control2.x;
                px += ttt * segment.end.x;
                float py = uuu * segment.start.y;
                py += 3 * uu * t * segment.control1.y;
                py += 3 * u * tt * segment.control2.y;
                py += ttt * segment.end.y;
                // Width eases from lastWidth to widthNow by t cubed; the bitmap uses these
                // unrounded widths, the path the rounded average.
                float _width = lastWidth + ttt * widthDelta;
                paint.setStrokeWidth(_width);
                snapshot.canvas.drawPoint(px, py, paint);
                //扩展脏区域
                if (px < dirtyRect.left) {
                    dirtyRect.left = px;
                } else if (px > dirtyRect.right) {
                    dirtyRect.right = px;
                }
                // One else-if per axis is enough because resetDirtyRect leaves left <= right and
                // top <= bottom.
                if (py < dirtyRect.top) {
                    dirtyRect.top = py;
                } else if (py > dirtyRect.bottom) {
                    dirtyRect.bottom = py;
                }
            }
            paint.setStrokeWidth(originalWidth);

            speed = newVelocity;
            lastWidth = widthNow;

            // The oldest point leaves the window and returns to the pool with this segment's two
            // controls.
            StrokePoint old = recentPoints.remove(0);
            pendingPoints.add(old);
            pendingPoints.add(point1_c2);
            pendingPoints.add(point2_c1);
        } else if (recentCount == 1) {
            // A window holding one point gets a copy of it, so three points are present after the
            // second call.
            StrokePoint p1 = recentPoints.get(0);
            recentPoints.add(obtainPoint(p1.x, p1.y, p1.pressure, p1.velocity, p1.width, p1.time, p1.last));
        }
    }

    public final ControlPair computeControlPoints(StrokePoint s1, StrokePoint s2, StrokePoint s3) {
        float dx1 = s1.x - s2.x;
        float dy1 = s1.y - s2.y;
        float dx2 = s2.x - s3.x;
        float dy2 = s2.y - s3.y;

        float m1x = (s1.x + s2.x) / 2.0f;
        float m1y = (s1.y + s2.y) / 2.0f;
        float m2x = (s2.x + s3.x) / 2.0f;
        float m2y = (s2.y + s3.y) / 2.0f;

        float p1 = (s1.pressure + s2.pressure) / 2.0f;
        float p2 = (s2.pressure + s3.pressure) / 2.0f;

        float v1 = (s1.velocity + s2.velocity) / 2.0f;
        float v2 = (s2.velocity + s3.velocity) / 2.0f;

        float w1 = (s1.width + s2.width) / 2.0f;
        float w2 = (s2.width + s3.width) / 2.0f;

        float l1 = (float) Math.sqrt(dx1 * dx1 + dy1 * dy1);
        float l2 = (float) Math.sqrt(dx2 * dx2 + dy2 * dy2);

        float dxm = (m1x - m2x);
        float dym = (m1y - m2y);
        // k splits the line between the midpoints by the side lengths; three coincident points
        // give 0/0 = NaN, treated as 0.
        float k = l2 / (l1 + l2);
        if (Float.isNaN(k)) k = 0.0f;
        float cmx = m2x + dxm * k;
        float cmy = m2y + dym * k;
        float tx = s2.x - cmx;
        float ty = s2.y - cmy;

        // The midpoints are shifted so the line joining them passes through s2: for (0,0), (10,0),
        // (10,10) the pair is (7.5,-2.5) and (12.5,2.5). The shared controlPair is overwritten on
        // every call.
        s1 = obtainPoint(m1x + tx, m1y + ty, p1, v1, w1, s1.time, s1.last);
        s3 = obtainPoint(m2x + tx, m2y + ty, p2, v2, w2, s1.time, s1.last);

        ControlPair spair = controlPair;
        spair.first = s1;
        spair.second = s3;
        return spair;

    }

    /**
     * Reuses the last pooled point when there is one and otherwise allocates, so no caller may
     * keep a point after handing it back to the pool.
     */
    public final StrokePoint obtainPoint(float x, float y, float pressure, float velocity, float width, long time, boolean last) {
        int pendingCount = pendingPoints.size();
        if (pendingCount == 0) {
            StrokePoint result = new StrokePoint(x, y, pressure, velocity, width, time, last);
            return result;
        } else {
            StrokePoint pooledPoint = pendingPoints.remove(pendingCount - 1);
            pooledPoint.x = x;
            pooledPoint.y = y;
            pooledPoint.pressure = pressure;
            pooledPoint.velocity = velocity;
            pooledPoint.width = width;
            pooledPoint.time = time;
            pooledPoint.last = last;
            return pooledPoint;
        }
    }

    /**
     * Sets the dirty rectangle to the box spanned by (originX, originY) and (x, y); addPoint only
     * grows it.
     */
    public void resetDirtyRect(float x, float y) {
        this.dirtyRect.left = Math.min(originX, x);
        this.dirtyRect.right = Math.max(originX, x);

        this.dirtyRect.top = Math.min(originY, y);
        this.dirtyRect.bottom = Math.max(originY, y);
    }

    //检查是否与上一个点重复
    public final boolean isDuplicate(StrokePoint strokePoint){
        // Only the last recorded point is compared, exactly on position, pressure, velocity and
        // width; time and last are ignored.
        if(strokePoints.size()<=0){
            return false;
        }
        StrokePoint lastStrokePoint=strokePoints.get(strokePoints.size()-1);
        if(lastStrokePoint.x==strokePoint.x&&lastStrokePoint.y==strokePoint.y&&lastStrokePoint.pressure==strokePoint.pressure&&
                lastStrokePoint.velocity==strokePoint.velocity&&
                lastStrokePoint.width==strokePoint.width){
            return true;
        }
        return false;
    }

    /**
     * The round cap makes each dot drawn with drawPoint a disc as wide as the current stroke
     * width.
     */
    public StrokeDrawer(View view) {
        recentPoints=new ArrayList<StrokePoint>();
        pendingPoints=new ArrayList<StrokePoint>();
        segment=new Segment();
        controlPair=new ControlPair();
        this.view=view;
        paint=new Paint();
        snapshot=new ViewSnapshot(view,paint);
        dirtyRect=new RectF();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }
}
