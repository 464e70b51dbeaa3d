/*
 * Returns the constant ROTATE_DEGREES; under Android's clockwise-positive rotation, a negative
 * angle is a counter-clockwise quarter turn.
 */
package unnamed;

/**
 * Settings for showing a hand-written signature image: the signature is written in landscape,
 * so it is turned by transformArg() degrees to read upright on the portrait bill screen.
 */
public class SignImageConfig {
    private static final int ROTATE_DEGREES = -90;

    public static int transformArg() {
        return ROTATE_DEGREES;
    }
}
