/*
 * Maps animation progress to 1 − cos(ANGLE_FACTOR·input), so an input of 0 gives 0; the end value
 * depends on ANGLE_FACTOR.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class CosineInterpolator implements Interpolator {

    public CosineInterpolator(){

    }

    public CosineInterpolator(Context context, AttributeSet attrs){

    }

    @Override
    public float getInterpolation(float input) {
        return (float) (-1 * Math.cos(AnimationConstants.ANGLE_FACTOR * input) + 1);
    }
}
