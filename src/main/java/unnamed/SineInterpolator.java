/*
 * Maps an animation's elapsed fraction through a sine scaled by AnimationConstants.SINE_SCALE; it
 * keeps no state, so t = 0 always gives 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class SineInterpolator implements Interpolator {

    public SineInterpolator() {
    }

    public SineInterpolator(Context context, AttributeSet attrs) {
    }

    @Override
    public float getInterpolation(float t) {
        float x = (float) Math.sin(AnimationConstants.SINE_SCALE * t);
        return x;
    }
}
