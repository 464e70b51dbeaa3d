/*
 * Eases progress in by raising it to the fifth power, so motion starts very slowly; input 0.5
 * yields 0.03125.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class EaseInQuintInterpolator implements Interpolator {
    public EaseInQuintInterpolator() {

    }

    public EaseInQuintInterpolator(Context context, AttributeSet attrs) {

    }

    @Override
    public float getInterpolation(float input) {
        return input * input * input * input * input;
    }
}
