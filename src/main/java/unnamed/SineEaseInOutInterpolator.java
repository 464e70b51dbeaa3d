/*
 * Maps animation progress onto a sine ease-in-out curve: -0.5·(cos(πx) − 1) gives 0 at x=0, 0.5 at
 * x=0.5 and 1 at x=1, changing slowly near both ends; the Context/AttributeSet constructor ignores
 * its arguments.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class SineEaseInOutInterpolator implements Interpolator {
	/**
	 * 输出 y 值在快速开始之前在滞后的过渡中慢慢开始，然后在结束前慢慢移动。
	 */
	public SineEaseInOutInterpolator() {

	}

	public SineEaseInOutInterpolator(Context context, AttributeSet attrs) {

	}

	@Override
	public float getInterpolation(float input) {
		return (float) (-0.5 * (Math.cos(3.1415927F * input) - 1));
	}
}
