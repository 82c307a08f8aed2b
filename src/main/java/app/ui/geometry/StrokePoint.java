package app.ui.geometry;

/**
 * One sampled pen point: position, pressure, the pen's orientation (velocity) and tilt (width)
 * axes, event time in ms and whether the pen was already down (last).
 */
public class StrokePoint implements Cloneable {
    public float x;
    public float y;
    public float pressure;
    public float velocity;
    public float width;
    public long time;
    public boolean last;

    public StrokePoint(float x, float y, float pressure, float velocity, float width, long time, boolean last) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.velocity = velocity;
        this.width = width;
        this.time = time;
        this.last = last;
    }

    @Override
    public StrokePoint clone() {
        return new StrokePoint(x, y, pressure, velocity, width, time, last);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StrokePoint)) return false;
        StrokePoint p = (StrokePoint) o;
        return x == p.x && y == p.y && pressure == p.pressure && velocity == p.velocity
                && width == p.width && time == p.time && last == p.last;
    }

    @Override
    public int hashCode() {
        int h = Float.floatToIntBits(x);
        h = 31 * h + Float.floatToIntBits(y);
        h = 31 * h + Float.floatToIntBits(pressure);
        return 31 * h + (int) (time ^ (time >>> 32));
    }
}
