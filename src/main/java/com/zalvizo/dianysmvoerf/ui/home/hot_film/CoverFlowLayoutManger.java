/*
 * Lays out a horizontal list as a cover flow. After every layout pass and every horizontal scroll,
 * transformChildren scales each child by its distance from the centre and, when grey items are on,
 * desaturates it. scrollToPosition and smoothScrollToPosition aim at centring the target rather
 * than aligning it to an edge. When a layout completes or scrolling goes idle, reportSelected
 * finds the child nearest the centre and tells the listener its adapter position, but only when
 * that position has changed.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal layout for the cover flow: items shrink (and, with grey items on, lose colour) the
 * farther they are from the centre, and the item that comes to rest in the centre is reported.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    /** Told the adapter position of the item that settled in the centre. */
    public interface OnSelected {
        void onItemSelected(int position);
    }

    private boolean greyItem;
    private OnSelected selectedListener;
    /**
     * Starts as NO_POSITION, so the first completed layout always reports an item, even position
     * 0.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setGreyItem(boolean greyItem) {
        this.greyItem = greyItem;
    }

    public void setOnSelectedListener(OnSelected listener) {
        this.selectedListener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Transforms run after super has placed the children, because the distances come from the
        // decorated bounds that super just set.
        transformChildren();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        reportSelected();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Runs for every scroll step so the scale follows the finger; the distance super actually
        // scrolled is returned unchanged.
        transformChildren();
        return scrolled;
    }

    /** Scrolls so that the item sits in the centre. */
    @Override
    public void scrollToPosition(int position) {
        // With no children there is no width to measure, so the plain scroll is used and the item
        // is not centred.
        if (getChildCount() == 0) {
            super.scrollToPosition(position);
        } else {
            // The offset puts the item's left edge so that the item is centred, assuming it is as
            // wide as child 0. Example: width 1080 and child width 600 give an offset of 240, so
            // the item spans 240 to 840 with its centre at 540.
            scrollToPositionWithOffset(position, (getWidth() - getDecoratedMeasuredWidth(getChildAt(0))) / 2);
        }
    }

    /** Scrolls smoothly until the item sits in the centre. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the shift that centres the view in the box, ignoring snapPreference.
                // Example: box 0 to 1080 (centre 540) and view 900 to 1500 (centre 1200) give
                // -660, moving the view left.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state reports, so the listener hears once per settle rather than on every
        // frame of a fling.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            reportSelected();
        }
    }

    /** The child nearest the centre, or null when there are none. */
    private View centreChild() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        int centre = getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - centre);
            // The test is strict, so when two children are equally near, the earlier one in child
            // order wins.
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    private void reportSelected() {
        View child = centreChild();
        if (child == null) {
            return;
        }
        // An adapter position, not a child index, so it stays valid however many views are
        // attached.
        int position = getPosition(child);
        if (position != selectedPosition) {
            selectedPosition = position;
            if (selectedListener != null) {
                selectedListener.onItemSelected(position);
            }
        }
    }

    private void transformChildren() {
        float half = getWidth() / 2f;
        // Before measuring the width is 0, so there is nothing to measure distances against and
        // children are left unscaled.
        if (half <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - half);
            // Clamped so that anything half the width or more from the centre gets the same,
            // smallest treatment.
            float fraction = Math.min(1f, distance / half);
            // Scale runs from 1 at the centre down to 0.8 at the clamp. Example: half 540 and a
            // child centre at 810 give distance 270, fraction 0.5 and scale 0.9.
            float scale = 1f - 0.2f * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // With grey items on, the saturation falls to match the scale: 1 at the centre and 0
            // at the clamp, so 0.5 in the example above. A hardware layer with a colour-filtered
            // paint draws the child through that filter.
            if (greyItem) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(1f - fraction);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                child.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }
    }
}
