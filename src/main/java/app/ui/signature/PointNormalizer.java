/*
 * Turns stroke points into a copy that has repeated points removed, is ordered by timestamp, and
 * has y flipped so it grows upward from the bottom edge set by height.
 */
package app.ui.signature;

import app.ui.geometry.StrokePoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PointNormalizer {
    public int height;
    public int width;
    public List<StrokePoint> points;
    public final List<StrokePoint> normalize(List<StrokePoint> points){
        // The LinkedHashSet drops points equal under StrokePoint's equals and hashCode, keeping
        // the first one seen.
        Set sorted=new LinkedHashSet(points.size());

        for(StrokePoint point:points){
            sorted.add(point);
        }
        ArrayList<StrokePoint> sortedStrokePoints=new ArrayList<StrokePoint>(sorted);
        Collections.sort(sortedStrokePoints,new PointTimeComparator(this));
        // Flipped y is height - 1 - y, so with height 100 a y of 0 becomes 99; clones leave the
        // input points unchanged.
        int yOffset=height-1;
        List<StrokePoint> normalizedPoints=new ArrayList<StrokePoint>(sortedStrokePoints.size());
        for(StrokePoint point:sortedStrokePoints){
            StrokePoint pointCopy=point.clone();
            pointCopy.y=yOffset-pointCopy.y;
            normalizedPoints.add(pointCopy);
        }
        return normalizedPoints;
    }

    public PointNormalizer(List<StrokePoint> points,int strokeWidth,int height,int width){
        this.points=points;
        this.height=height;
        this.width=width;
    }
}
