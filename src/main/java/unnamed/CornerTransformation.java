/*
 * Only forwards the radius to the RoundedCorners constructor; all drawing is inherited.
 */
package unnamed;

/**
 * Rounds all four corners by the given radius in px (Glide RoundedCorners).
 */
public class CornerTransformation extends RoundedCorners {

    public CornerTransformation(int roundingRadius) {
        super(roundingRadius);
    }
}
