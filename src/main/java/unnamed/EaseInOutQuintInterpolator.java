/*
 * Eases progress in and out along a quintic curve, slow at both ends.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class EaseInOutQuintInterpolator implements Interpolator {
    public EaseInOutQuintInterpolator() {

    }

    public EaseInOutQuintInterpolator(Context context, AttributeSet attrs) {

    }
    @Override
    public float getInterpolation(float input) {
        // Input 0.25 gives t 0.5 and 0.015625; input 0.5 gives exactly 0.5.
        float t = input /0.5f;
        if (t < 1){
            return 0.5f * t * t * t *t * t;
        }
        t = t - 2;
        return 0.5f * (t * t * t * t * t + 2);
    }
}
