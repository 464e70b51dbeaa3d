/*
 * Holds one cubic Bezier segment of a stroke and a pen width that narrows as the pen moves faster.
 * setControlPoints must be called first: it stores the four TimedPoints and updates the smoothed
 * speed and the pair of widths. Until then the point fields are null, so computeCurveLength and
 * pointAt would throw. pointAt then samples a position and a width that eases from the previous
 * segment's width to this segment's width.
 */
package unnamed;

public class BezierStrokeCalculator {
    public TimedPoint startPoint;

    public TimedPoint controlPoint1;
    public TimedPoint controlPoint2;

    public TimedPoint endPoint;
    private int minWidth = 8;
    private int maxWidth = 16;
    private float smoothingFactor = .9f;
    /**
     * pointAt fills this one object on every call instead of creating a new sample each time.
     */
    private BezierSample reusablePoint = new BezierSample();
    private float smoothedSpeed;
    private float currentWidth;
    private float previousWidth;
    private float widthDelta;

    /**
     * Takes effect only from the next setControlPoints call; widths already computed are not
     * recalculated.
     */
    public void setWidthRange(int minWidth, int maxWidth) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    public BezierStrokeCalculator setControlPoints(TimedPoint startPoint, TimedPoint controlPoint1, TimedPoint controlPoint2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.endPoint = endPoint;
        float velocity = startPoint.speedTo(endPoint);
        // A NaN left here would be stored in smoothedSpeed and carried into every later width.
        if (Float.isNaN(velocity)) velocity = 0;
        // Blends the raw speed (distance per millisecond) with the previous smoothed speed. With
        // raw speed 2 and previous 0, velocity is 0.9*2 = 1.8, giving a width of 8 + 8/1.8 ≈ 12.44
        // under the default 8..16 range. Because of Math.max(1f, ...), the width is capped at
        // maxWidth whenever velocity is 1 or less.
        velocity = smoothingFactor * velocity + (1 - smoothingFactor) * smoothedSpeed;
        // the faster the stroke, the thinner the line
        float newWidth = minWidth + (maxWidth - minWidth) / Math.max(1f, velocity);
        smoothedSpeed = velocity;
        // currentWidth starts at 0, so the first segment's width ramps up from 0.
        widthDelta = newWidth - currentWidth;
        previousWidth = currentWidth;
        currentWidth = newWidth;
        return this;
    }

    public float computeCurveLength() {
        double resolution = 10.0;
        double x, y;
        float length = 0, ii = 0;
        double[] previousPoint = new double[2];
        // Samples 11 points (t = 0, 0.1, ..., 1) and sums the 10 chord lengths between them; the
        // sum never exceeds the true arc length.
        for (int i = 0; i <= resolution; i++) {
            ii = (float) i / (float) resolution;
            x = cubicBezier(ii, startPoint.x, controlPoint1.x, controlPoint2.x, endPoint.x);
            y = cubicBezier(ii, startPoint.y, controlPoint1.y, controlPoint2.y, endPoint.y);
            if (i > 0) {
                double xdiff = x - previousPoint[0];
                double ydiff = y - previousPoint[1];
                length += Math.sqrt(xdiff * xdiff + ydiff * ydiff);
            }
            previousPoint[0] = x;
            previousPoint[1] = y;
        }
        return length;
    }

    /**
     * Bernstein form of a cubic; t = 0 returns a and t = 1 returns d.
     */
    public double cubicBezier(float t, float a, float b, float c, float d) {
        return a * (1.0 - t) * (1.0 - t) * (1.0 - t) + b * 3.0 * (1.0 - t) * (1.0 - t) * t
                + c * 3.0 * (1.0 - t) * t * t + d * t * t * t;
    }

    public BezierSample pointAt(float t) {
        float t2 = t * t;
        float t3 = t2 * t;
        float it = 1.0f - t;
        float it2 = it * it;
        float it3 = it2 * it;
        float x = startPoint.x * it3 + 3f * it2 * t * controlPoint1.x + 3f * it * t2 * controlPoint2.x + endPoint.x * t3;
        float y = startPoint.y * it3 + 3f * it2 * t * controlPoint1.y + 3f * it * t2 * controlPoint2.y + endPoint.y * t3;
        // The width is cubic in t, so it stays near previousWidth for most of the segment: at t =
        // 0.5 only 1/8 of widthDelta has been added, and at t = 1 the new width is reached.
        float width = previousWidth + widthDelta * t3;

        return reusablePoint.set(x, y, width);
    }
}
