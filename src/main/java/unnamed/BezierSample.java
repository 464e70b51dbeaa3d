/*
 * A mutable holder; set returns this, so one instance can be refilled and chained without
 * allocating new points.
 */
package unnamed;

/** A point on a stroke curve together with the stroke width there. */
public class BezierSample {
    public float x;
    public float y;
    public float width;

    public BezierSample set(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
        return this;
    }
}
