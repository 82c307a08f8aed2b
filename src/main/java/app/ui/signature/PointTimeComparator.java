/*
 * Orders stroke points by ascending time for PointNormalizer's sort; the constructor ignores its
 * argument.
 */
package app.ui.signature;

import app.ui.geometry.StrokePoint;

import java.util.Comparator;

public class PointTimeComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // Long.compare avoids overflow from subtracting times.
        return Long.compare(((StrokePoint)o1).time,((StrokePoint)o2).time);
    }

    public PointTimeComparator(PointNormalizer normalizer) {}
}
