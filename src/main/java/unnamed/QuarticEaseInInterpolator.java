/*
 * Eases an animation in by raising progress to the fourth power, so it starts slowly and speeds
 * up.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class QuarticEaseInInterpolator implements Interpolator {
    public QuarticEaseInInterpolator() {
    }

    public QuarticEaseInInterpolator(Context context, AttributeSet attrs) {
    }

    @Override
    public float getInterpolation(float input) {
        // For example, 0.5 gives 0.0625; 0 and 1 map to themselves.
        return input * input * input * input;
    }
}
