/*
 * Animates the container's rotation from its current angle by a target angle with a ValueAnimator.
 * It also scales the container up and back along a sine curve and switches the visible face as the
 * angle passes edge-on. The constructor looks up both faces by id and installs the touch listener,
 * so the Builder must be fully set up before build; a face that is not found stays null and is
 * skipped. The flipping flag drops any turn requested while one is running, and FlipListener hears
 * about each finished turn.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns a card (a container holding a front and a back view) over in 3D: the container rotates and,
 * once it passes edge-on, the front is hidden and the back shown (or the other way round). While
 * enabled, a drag on the card turns it over too.
 */
public class CardFlipAnimator {

    /** Turn about the horizontal axis (top over bottom). */
    public static final int DIRECTION_VERTICAL = 1;
    /** Turn about the vertical axis (left over right). */
    public static final int DIRECTION_HORIZONTAL = 2;

    /**
     * Length in ms of every turn started by a drag.
     */
    private static final long DRAG_FLIP_DURATION = 500;

    private final View container;
    private final View front;
    private final View back;
    private final int direction;
    private final float scale;
    private final FlipListener flipListener;
    /**
     * Gates drags only; calling flip directly still turns the card while this is false.
     */
    private boolean enabled = true;
    /**
     * True for the length of one animation; onAnimationEnd clears it.
     */
    private boolean flipping;

    private CardFlipAnimator(Builder builder) {
        container = builder.container;
        front = container.findViewById(builder.frontId);
        back = container.findViewById(builder.backId);
        direction = builder.direction;
        scale = builder.scale;
        flipListener = builder.flipListener;
        listenForDrags();
    }

    /** Whether a drag on the card turns it over. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Turns the card by angle degrees (negative turns the other way) about the axis of direction,
     * over duration ms; the FlipListener is told when it has finished.
     */
    public void flip(int direction, float angle, long duration) {
        flip(direction, angle, duration, 0f);
    }

    private void flip(final int direction, final float angle, long duration, final float moveY) {
        // A turn requested while another runs is dropped, not queued.
        if (flipping) {
            return;
        }
        flipping = true;
        final boolean horizontal = direction == DIRECTION_HORIZONTAL;
        // Starts from the current rotation, so two 180-degree turns bring the card back to where
        // it started.
        final float startRotation = horizontal ? container.getRotationY() : container.getRotationX();
        final float startScaleX = container.getScaleX();
        final float startScaleY = container.getScaleY();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                // Example: a start of 0 and an angle of 180 give 90 at progress 0.5, the edge-on
                // point.
                float rotation = startRotation + angle * progress;
                if (horizontal) {
                    container.setRotationY(rotation);
                } else {
                    container.setRotationX(rotation);
                }
                // The card grows (or shrinks) to scale at half-way and is back to its size at the end.
                float grow = 1f + (scale - 1f) * (float) Math.sin(Math.PI * progress);
                // Multiplies the starting scale, so a card that was already scaled keeps that
                // scale; with scale 1.2, grow is 1.2 at progress 0.5 and about 1 at 0 and 1.
                container.setScaleX(startScaleX * grow);
                container.setScaleY(startScaleY * grow);
                // Faces are re-evaluated on every frame, so the swap happens on the frame that
                // crosses 90 or 270 degrees.
                showFaces(rotation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the listener is called, so the listener may start a new turn.
                flipping = false;
                if (flipListener != null) {
                    // moveY is 0 when the turn came from the public flip.
                    flipListener.onFlip(moveY, container.getTranslationY());
                }
            }
        });
        animator.start();
    }

    /** The front faces the viewer within 90 degrees of no turn; otherwise the back does. */
    private void showFaces(float rotation) {
        // Maps any angle into the range 0 to 360, negative ones included; for example, -45 becomes
        // 315, so the front shows, and -90 becomes 270, so the back shows.
        float turned = ((rotation % 360f) + 360f) % 360f;
        boolean frontFacing = turned < 90f || turned > 270f;
        if (front != null) {
            front.setVisibility(frontFacing ? View.VISIBLE : View.INVISIBLE);
        }
        if (back != null) {
            back.setVisibility(frontFacing ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void listenForDrags() {
        // The system's minimum distance, in pixels, that a touch must move to count as a drag.
        final int touchSlop = ViewConfiguration.get(container.getContext()).getScaledTouchSlop();
        container.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!enabled) {
                    // Returning false while disabled leaves the touch to other handlers.
                    return false;
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        // Consuming DOWN is what makes the matching UP reach this listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                        float moveX = event.getRawX() - downX;
                        float moveY = event.getRawY() - downY;
                        // For vertical turns the sign is flipped so that dragging up counts as
                        // positive; for example, a drag up by 100 px gives moveY -100, move 100,
                        // and a +180 turn.
                        float move = direction == DIRECTION_HORIZONTAL ? moveX : -moveY;
                        // Moves within the touch slop, such as a tap, do not turn the card.
                        if (Math.abs(move) > touchSlop) {
                            // Uses the built direction, not a per-call one; every drag gives a
                            // half turn, with its sign taken from the drag.
                            flip(direction, move > 0 ? 180f : -180f, DRAG_FLIP_DURATION, moveY);
                        }
                        return true;
                    // MOVE and other events are consumed but do nothing, so the card does not
                    // follow the finger during the drag.
                    default:
                        return true;
                }
            }
        });
    }

    /**
     * Told when a turn has finished: moveY is the drag distance that started it (0 when flip was
     * called), cardTranslationY the card's vertical translation.
     */
    public abstract static class FlipListener {

        /**
         * Called from onAnimationEnd, on the thread that started the animation.
         */
        public abstract void onFlip(float moveY, float cardTranslationY);
    }

    /**
     * Builds a CardFlipAnimator for a card container.
     */
    public static class Builder {

        private final View container;
        private int frontId;
        private int backId;
        /**
         * Defaults: horizontal turns, no scaling, and no listener.
         */
        private int direction = DIRECTION_HORIZONTAL;
        /**
         * For example, 0.8 shrinks the card to 80% half-way through a turn and back to full size
         * at the end.
         */
        private float scale = 1f;
        private FlipListener flipListener;

        public Builder(View container) {
            this.container = container;
        }

        /** Ids of the front and back views inside the container. */
        public Builder setViewIds(int frontId, int backId) {
            this.frontId = frontId;
            this.backId = backId;
            return this;
        }

        /** DIRECTION_VERTICAL or DIRECTION_HORIZONTAL, for turns started by a drag. */
        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        /** Size of the card half-way through a turn, relative to its size (1 = unchanged). */
        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setFlipListener(FlipListener flipListener) {
            this.flipListener = flipListener;
            return this;
        }

        public CardFlipAnimator build() {
            // Building finds the faces and replaces any touch listener already set on the
            // container.
            return new CardFlipAnimator(this);
        }
    }
}
