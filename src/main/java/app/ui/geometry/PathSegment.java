package app.ui.geometry;

/**
 * One SVG path of a signature: it starts at a point, has one stroke width, and collects relative
 * curve commands; lastPoint is where the path currently ends.
 */
public class PathSegment {
    public static final String CURVE_COMMAND = "c";

    public final SvgPoint start;
    public final Integer strokeWidth;
    public SvgPoint lastPoint;
    public String lastCommand;
    public final StringBuilder data = new StringBuilder();

    public PathSegment(SvgPoint start, Integer strokeWidth) {
        this.start = start;
        this.strokeWidth = strokeWidth;
        this.lastPoint = start;
    }

    @Override
    public String toString() {
        return "<path stroke-width=\"" + strokeWidth + "\" d=\"M" + start + data + "\"/>";
    }
}
