/*
 * Maps animation progress to its square, so 0.5 becomes 0.25 and motion starts slowly and speeds
 * up toward 1.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class SquareInterpolator implements Interpolator {

    /**
     * Constructor
     */
    public SquareInterpolator() {
    }

    public SquareInterpolator(Context ctx, AttributeSet attr) {
    }

    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
