package app.ui.geometry;

/**
 * The two Bézier control points computed around a stroke point.
 */
public class ControlPair {
    public StrokePoint first;
    public StrokePoint second;
}
