/*
 * Shows or hides a content view by animating its layout height between 0 and a fixed pixel height,
 * while turning an arrow view 180 degrees. toggle reads the content's visibility once for the
 * arrow and once for the branch; both reads agree because rotateArrow changes no visibility. A
 * collapse keeps the view VISIBLE until its animation ends, so a toggle during it starts another
 * collapse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class CollapseToggle {
    private RotateAnimation arrowAnimation;
    private View contentView;
    private View arrowView;
    /**
     * Target height in pixels for expansion, fixed at construction rather than measured from the
     * content.
     */
    private int contentHeight ;

    public static CollapseToggle create (Context context, View contentView, View arrowView, int contentHeightDp) {
        return new CollapseToggle(context, contentView, arrowView, contentHeightDp);
    }

    private CollapseToggle(Context context, View contentView, View arrowView, int contentHeightDp) {
        this.contentView = contentView;
        this.arrowView = arrowView;
        float density = context.getResources().getDisplayMetrics().density;
        // dp to px with rounding: 45 dp at density 1.5 is 67.5, plus 0.5 is 68.0, cast to 68.
        contentHeight = (int) ((contentHeightDp * density) + 0.5);
    }

    public void toggle () {
        rotateArrow();
        if (contentView.getVisibility() == View.VISIBLE) {
            collapse(contentView);
        } else {
            expand(contentView);
        }
    }

    private void rotateArrow() {
        if (contentView.getVisibility() == View.VISIBLE) {
            // Content visible means it is about to collapse, so the arrow turns back from 180 to 0
            // degrees about its centre.
            arrowAnimation = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            arrowAnimation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        arrowAnimation.setDuration(30);
        arrowAnimation.setInterpolator(new LinearInterpolator());
        arrowAnimation.setRepeatMode(Animation.REVERSE);
        // fillAfter keeps the arrow at its end angle once the 30 ms animation finishes, so the
        // next toggle starts from the matching angle.
        arrowAnimation.setFillAfter(true);
        arrowView.startAnimation(arrowAnimation);
    }

    private void expand(final View view) {
        view.setVisibility(View.VISIBLE);
        // Starts from 0 so the view grows from nothing even though it was just made visible; when
        // finished the layout height stays at contentHeight px.
        ValueAnimator expandAnimation = animateHeight(view, 0, contentHeight);
        expandAnimation.start();
    }

    private void collapse(final View view) {
        // Uses the current measured height, so a collapse begun during an expand shrinks from
        // wherever the expand had reached.
        int viewHeight = view.getHeight();
        ValueAnimator collapseAnimation = animateHeight(view, viewHeight, 0);
        collapseAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only after the height reaches 0; the layout height is left at 0 and
                // expand restarts from there.
                view.setVisibility(View.GONE);
            }
        });
        collapseAnimation.start();
    }

    private ValueAnimator animateHeight(final View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Writing the height into the layout params and reassigning them triggers a new
                // layout on each frame; the view must already have layout params.
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
