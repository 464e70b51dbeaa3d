/*
 * Maps progress through two mirrored quartic halves; the attribute constructor ignores its
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

// Quartic ease-in-out curve.
public class QuartInOutInterpolator implements Interpolator {

    public QuartInOutInterpolator() {
    }

    public QuartInOutInterpolator(Context context, AttributeSet attrs) {

    }

    @Override
    public float getInterpolation(float input) {
        // Doubling splits the range at 0.5: for example, input 0.25 gives 0.03125 and input 0.75
        // gives 0.96875.
        float x = input / 0.5f;
        if (x < 1) {
            return 0.5f * x * x * x * x;
        }
        x -= 2;
        return -0.5f * (x * x * x * x - 2);
    }
}
