package app.ui.geometry;

/**
 * A point rounded to whole pixels, as written in SVG path data.
 */
public class SvgPoint {
    public final Integer x;
    public final Integer y;

    public SvgPoint(StrokePoint point) {
        this.x = Math.round(point.x);
        this.y = Math.round(point.y);
    }

    public SvgPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** "dx dy" from the other point to this one. */
    public String relativeTo(SvgPoint other) {
        return new SvgPoint(x - other.x, y - other.y).toString();
    }

    @Override
    public String toString() {
        return x + " " + y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SvgPoint)) return false;
        SvgPoint p = (SvgPoint) o;
        return x.equals(p.x) && y.equals(p.y);
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }
}
