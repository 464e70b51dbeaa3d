/*
 * Custom picker view that draws adapter strings in rows around currentItem, with highlighted
 * centre text, divider lines and an optional label. Touch moves add to scrollOffset, and each full
 * row of drag goes through setCurrentItem, which notifies the changing listeners. Releasing the
 * finger rounds the remainder to the nearest row and animates the offset back to zero. Row height,
 * measured size and text size all derive from the public fields a and b, so changes to them show
 * at the next measure and draw. In cyclic mode indices wrap modulo the count instead of stopping
 * at the ends.
 */
package mlnx.com.fangutils.dateview.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.OnWheelChangedListener;
import unnamed.WheelAdapter;

/**
 * Adapter-driven picker wheel: shows the items of a {@link WheelAdapter} around the current one,
 * scrolls by dragging, and tells its changing listeners the old and new index on every step.
 */
public class WheelView extends View {
    /**
     * Five rows set the measured height; onDraw paints three rows on each side of the centre,
     * seven in all, so items slide in during a drag.
     */
    private static final int VISIBLE_ITEMS = 5;

    /** Item text size in px; 0 keeps the default of 18sp. */
    public int a;
    /** Extra height of each row in px. */
    public int b;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Pixel offset of the drag not yet turned into whole steps. */
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemPaint.setColor(0xFF999999);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(0xFF333333);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Keeps the current index (clamped into the new range) and redraws. */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Example: with currentItem 25 and a new adapter of 12 items it becomes 11; with an empty
        // adapter it becomes 0.
        int count = itemCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        // Any drag offset in progress is dropped, since it measured the old rows.
        scrollOffset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text drawn to the right of the selected item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Ignores an index outside the adapter's range (or no adapter); notifies listeners on change. */
    public void setCurrentItem(int index) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Java's % keeps the sign, hence the added count: with 12 items, -1 becomes 11 and 13
            // becomes 1.
            index = (index % count + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterating a copy lets a listener add or remove listeners during its callback.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float textSize() {
        return a > 0 ? a : DensityUtils.sp2px(getContext(), 18);
    }

    private int rowHeight() {
        // Example: a = 40 and b = 10 give a row of 90 px.
        return (int) (textSize() * 2) + b;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired height is five rows, 450 px with a = 40 and b = 10; resolveSize gives way to
        // an exact or smaller limit from the parent.
        int height = resolveSize(rowHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        int width = resolveSize(DensityUtils.dp2px(getContext(), 60), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        int row = rowHeight();
        float centerY = getHeight() / 2f;
        itemPaint.setTextSize(textSize());
        selectedPaint.setTextSize(textSize());
        // The two lines mark the top and bottom of the centre row.
        canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, linePaint);
        canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, linePaint);
        if (count == 0) {
            return;
        }
        // Ascent is negative, so this offset moves the glyphs' vertical middle onto y: with ascent
        // -30 and descent 8 it is 11.
        float baseline = -(itemPaint.descent() + itemPaint.ascent()) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            // Example: with a row of 90, i = -1 and no drag, the item is drawn 90 px above the
            // centre baseline; scrollOffset shifts all rows together.
            float y = centerY + i * row + scrollOffset + baseline;
            canvas.drawText(text, getWidth() / 2f, y, i == 0 ? selectedPaint : itemPaint);
        }
        if (label != null) {
            String current = adapter.getItem(currentItem);
            // The label starts 4dp right of the selected text's right edge; that text is centred,
            // so its half width is added.
            float x = getWidth() / 2f + (current == null ? 0 : selectedPaint.measureText(current) / 2f)
                    + DensityUtils.dp2px(getContext(), 4);
            Paint.Align align = selectedPaint.getTextAlign();
            selectedPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, x, centerY + baseline, selectedPaint);
            // The alignment is restored because every later item draw reuses this paint.
            selectedPaint.setTextAlign(align);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward drag makes the offset positive, which stepByOffset turns into earlier
                // items.
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                stepByOffset();
                invalidate();
                break;
            // Up, cancel and any other action end the drag by snapping.
            default:
                snapBack();
                break;
        }
        return true;
    }

    /** Turns whole rows of drag into index steps (dragging down shows earlier items). */
    private void stepByOffset() {
        int row = rowHeight();
        // Example: with a row of 90 and an offset of +200, two steps go to earlier items and 20 px
        // remain.
        while (Math.abs(scrollOffset) >= row) {
            int step = scrollOffset > 0 ? -1 : 1;
            int next = currentItem + step;
            if (!cyclic && (next < 0 || next >= itemCount())) {
                // At a non-cyclic end, the leftover drag is discarded instead of moving rows past
                // the first or last item.
                scrollOffset = 0;
                return;
            }
            setCurrentItem(next);
            // Each step returns one row of offset, so the drawn rows stay where the finger put
            // them after the index change.
            scrollOffset += step * row;
        }
    }

    private void snapBack() {
        int row = rowHeight();
        // Example: with a row of 90 and an offset of -50, the view moves to the next item and the
        // offset becomes +40, which then animates to 0.
        if (Math.abs(scrollOffset) > row / 2f) {
            int next = currentItem + (scrollOffset > 0 ? -1 : 1);
            if (cyclic || (next >= 0 && next < itemCount())) {
                setCurrentItem(next);
                scrollOffset += scrollOffset > 0 ? -row : row;
            }
        }
        ValueAnimator animator = ValueAnimator.ofFloat(scrollOffset, 0);
        // Each frame writes scrollOffset and redraws until the value reaches 0 after 150 ms.
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }
}
