package unnamed;

/**
 * Just a long list of animation and rotation constants.
 */
public class AnimationConstants {

    /**
     * Value for half pi.
     */
    public static float HALF_PI = (float) (0.5f * Math.PI);

    /**
     * Stored as a float, so Math.PI is rounded to 3.1415927f. DEG_TO_RAD and RAD_TO_DEG share the
     * same precision.
     */
    public static final float PI = (float) Math.PI;

    public static float TWO_PI = (float) (2 * Math.PI);

    /**
     * Conversion from degrees to radians
     */
    public static final float DEG_TO_RAD = 0.017453292f;

    /**
     * Value for radians to degrees
     */
    public static final float RAD_TO_DEG = 57.295776f;


}
