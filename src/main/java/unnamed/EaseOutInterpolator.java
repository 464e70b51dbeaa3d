/*
 * Android interpolator that decelerates: progress rises fast and flattens as it reaches 1.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class EaseOutInterpolator implements Interpolator {

    public EaseOutInterpolator() {

    }

    public EaseOutInterpolator(Context context, AttributeSet attrs) {
    }

    public float getInterpolation(float input) {
        // Equals 2t − t², so t=0.5 gives 0.75.
        return -input * (input - 2);
    }
}
