/*
 * Keeps a horizontal or vertical list centred on one item. a(RecyclerView) installs this manager,
 * the snap helper and a hook on the idle scroll state. After every layout pass, the list is padded
 * so the end items can reach the centre, the items go through the transformer, and the centred
 * item is checked. Each scroll step runs the transformer again. Selection is checked only when
 * scrolling stops or a layout completes, and the listener is called only when the centred position
 * changes.
 */
package com.zalvizo.dianysmvoerf.ui.mine.collect_word;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gallery of items that always settles with one item in the centre: padding lets the first and last
 * items reach the centre, a snap helper centres the item a scroll or fling ends near, and the
 * listener is told each time another item settles there. An ItemTransformer may restyle the items
 * by their distance from the centre.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private d onItemSelectedListener;
    /**
     * Last position reported to the listener; it starts at NO_POSITION, so the first centred item
     * after layout is always reported.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Attaches this gallery to the list (the obfuscated name of attach). */
    public void a(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Lets items be drawn inside the padding added by centreEnds, so the ends still show right
        // up to the list's edges.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(this);
        // Snapping makes every drag or fling come to rest with an item centred.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only the idle state reports a selection, so items that pass through the
                    // centre during a fling are not reported.
                    notifySelection();
                }
            }
        });
    }

    /** Sets the item transformer (the obfuscated name of setItemTransformer). */
    public void a(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(d onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // Runs after each layout pass: the padding is checked, the items are restyled, then the
        // centred item is reported, in that order.
        super.onLayoutCompleted(state);
        centreEnds();
        transformItems();
        notifySelection();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The transformer runs after the super call so it sees the children at their scrolled
        // positions.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    /** Scrolls until the item at position is in the centre. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance that lines the view's centre up with the box's centre, and
                // ignores snapPreference. For example, a box of 0..1080 and a view at 1200..1800
                // give 540 - 1500 = -960.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** Pads the list by half of what an item leaves free, so the first and last items can be centred. */
    private void centreEnds() {
        // With no list or no laid-out child there is no item size to measure.
        if (recyclerView == null || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        final boolean horizontal = getOrientation() == HORIZONTAL;
        // The first child's size is used for every item. A 1080 px wide list with 600 px items
        // gets 240 px on each side, and an item wider than the list gets 0.
        final int padding = horizontal
                ? Math.max(0, (getWidth() - getDecoratedMeasuredWidth(child)) / 2)
                : Math.max(0, (getHeight() - getDecoratedMeasuredHeight(child)) / 2);
        int start = horizontal ? recyclerView.getPaddingLeft() : recyclerView.getPaddingTop();
        int end = horizontal ? recyclerView.getPaddingRight() : recyclerView.getPaddingBottom();
        // Returning when the padding already matches ends the cycle: setPadding triggers another
        // layout pass, which comes back here and stops.
        if (start == padding && end == padding) {
            return;
        }
        // Padding changes relayout the list, so they wait until this layout pass is over.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (horizontal) {
                    recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
                } else {
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
                }
            }
        });
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float parentCentre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            // Example: a list 1080 wide has its centre at 540. A child at 840..1440 has centre
            // 1140 and size 600, so its fraction is 1; a child at 240..840 is exactly centred and
            // gets 0. A zero-sized child gets 0 so there is no division by zero.
            float fraction = size == 0 ? 0 : (childCentre - parentCentre) / size;
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }

    private void notifySelection() {
        // The snap helper picks the view nearest the centre; it is null when nothing is laid out.
        View centre = snapHelper.findSnapView(this);
        if (centre == null) {
            return;
        }
        int position = getPosition(centre);
        // Repeated layouts or idle states on the same item do not call the listener again.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.a(recyclerView, centre, position);
            }
        }
    }

    /**
     * Restyles an item by fraction, its distance from the centre in item sizes: 0 in the centre,
     * -1 a whole item before it, 1 a whole item after it (clamped to -1..1).
     */
    public interface ItemTransformer {

        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    /**
     * Told when a new item settles in the centre (the obfuscated OnItemSelectedListener).
     */
    public interface d {

        void a(RecyclerView recyclerView, View item, int position);
    }
}
