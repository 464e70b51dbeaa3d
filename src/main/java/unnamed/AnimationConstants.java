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

    /** Angle scale of the sine ease curves: input 1 maps to a quarter turn. */
    public static final float ANGLE_FACTOR = (float) (0.5f * Math.PI);
    public static final float SINE_SCALE = ANGLE_FACTOR;

    /**
     * Conversion from degrees to radians
     */
    public static final float DEG_TO_RAD = 0.017453292f;

    /**
     * Value for radians to degrees
     */
    public static final float RAD_TO_DEG = 57.295776f;


}
