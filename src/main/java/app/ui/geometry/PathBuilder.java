package app.ui.geometry;

/**
 * The SVG of a signature being drawn: finished paths in output, the open one in current.
 */
public class PathBuilder {
    public final StringBuilder output = new StringBuilder();
    public PathSegment current;
}
