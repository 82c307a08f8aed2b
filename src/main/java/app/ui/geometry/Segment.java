package app.ui.geometry;

/**
 * A cubic Bézier piece of a stroke.
 */
public class Segment {
    public StrokePoint start;
    public StrokePoint control1;
    public StrokePoint control2;
    public StrokePoint end;

    /** The cubic Bézier of the four values at t. */
    public double interpolate(float t, float start, float c1, float c2, float end) {
        double u = 1 - t;
        return start * u * u * u + 3.0 * c1 * u * u * t + 3.0 * c2 * u * t * t + end * t * t * t;
    }
}
