/*
 * Ease-out quartic interpolator, mapping t to 1 - (1 - t)^4.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class EaseOutQuartInterpolator implements Interpolator {
    public EaseOutQuartInterpolator() {

    }

    public EaseOutQuartInterpolator(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public float getInterpolation(float input) {
        // The assignment runs first, so the later reads of input see t - 1; t = 0.5 gives 1 -
        // 0.0625 = 0.9375.
        return (-((input = input - 1) * input * input * input - 1));
    }
}
