/*
 * Pairs a position with the wall-clock time it was set, so distance and speed between two points
 * can be computed.
 */
package unnamed;

/**
 * A timed point keeps positional and time information together.
 */
public class TimedPoint {
    public float x;
    public float y;
    public long timestamp;

    public TimedPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
    }

    public TimedPoint setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
        return this;
    }

    public float distanceTo(TimedPoint p) {
        return (float) Math.sqrt(Math.pow(p.x - x, 2) + Math.pow(p.y - y, 2));
    }

    public float speedTo(TimedPoint p) {
        long timeFromLastToCurrent = p.timestamp - timestamp;
        // Equal timestamps return 0 instead of dividing by zero. The unit is distance per
        // millisecond: points 10 apart over 5 ms give 2.
        if (timeFromLastToCurrent == 0) return 0;
        return distanceTo(p) / timeFromLastToCurrent;
    }
}
