/*
 * Maps linear animation progress to eased progress and keeps no state.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class QuadInterpolator implements android.view.animation.Interpolator{

    public QuadInterpolator() {
    }

    public QuadInterpolator(Context context, AttributeSet attrs) {
    }

    // Quadratic ease-in for the first half, ease-out for the second half.
    @Override
    public float getInterpolation(float input) {
        float output;
        input /= 0.5f;
        if (input < 1f){
            output =  0.5f*input*input;
        }else {
            // --input decrements before (input-2) is read. For example, input 0.75 becomes 1.5,
            // then 0.5, giving -0.5*(0.5*-1.5-1) = 0.875; an input of 1 returns exactly 1.
            output = -0.5f*(--input*(input-2)-1);
        }
        return output;
    }
}
