package app.ui.geometry;

import app.iso.biometrics.template.SignaturePoint;

/**
 * Converts screen points to ISO/IEC 19794-7 sample values: X/Y in 1/1000 inch of the device (the
 * screen's dpi times the device's scale), DT in time units of timeScale per second since the
 * previous point, F as pressure x 10000, S pen down, AZ/EL in hundredths of a degree.
 */
public class PointConverter {
    public final double resolution;
    public final double timeScale;
    public final float deviceScale;
    private long previousTime = -1;

    public PointConverter(double resolution, double timeScale, float deviceScale) {
        this.resolution = resolution <= 0 ? 160 : resolution;
        this.timeScale = timeScale;
        this.deviceScale = deviceScale;
    }

    public SignaturePoint convert(StrokePoint point) {
        SignaturePoint p = new SignaturePoint();
        p.x = (int) Math.round(point.x / resolution * 1000.0 * deviceScale);
        p.y = (int) Math.round(point.y / resolution * 1000.0 * deviceScale);
        p.dt = previousTime < 0 ? 0 : (int) Math.round((point.time - previousTime) * timeScale / 1000.0);
        previousTime = point.time;
        p.f = (int) Math.round(Math.min(Math.max(point.pressure, 0f), 1f) * 10000.0);
        p.s = point.last ? 1 : 0;
        p.az = (int) Math.round(Math.toDegrees(point.velocity) * 100.0);
        p.el = (int) Math.round(Math.toDegrees(point.width) * 100.0);
        return p;
    }
}
