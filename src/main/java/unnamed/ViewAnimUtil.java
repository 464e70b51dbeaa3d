/*
 * Animates a view's horizontal scale between 0 and 1 over 250 ms and switches its visibility
 * around the animation.
 */
package unnamed;

import android.view.View;

/**
 * Shows or hides a view (the underline of a focused input) by scaling it horizontally.
 */
public class ViewAnimUtil {

    private static final long DURATION = 250;

    /** Makes the view visible and grows it from zero width to full width. */
    public static void showWithScale(View view) {
        // Cancelling stops any running hide, and a cancelled animation does not run its
        // withEndAction, so a pending INVISIBLE cannot follow this show.
        view.animate().cancel();
        // The scale is reset only for a hidden view; a view that was caught halfway grows from its
        // current width.
        if (view.getVisibility() != View.VISIBLE) {
            view.setScaleX(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().scaleX(1f).setDuration(DURATION).start();
    }

    /** Shrinks the view to zero width, then makes it invisible. */
    public static void hideWithScale(final View view) {
        view.animate().cancel();
        // INVISIBLE, not GONE, so the view keeps its layout space while hidden.
        view.animate().scaleX(0f).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE)).start();
    }
}
