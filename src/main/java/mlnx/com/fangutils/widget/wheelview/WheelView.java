/*
 * Draws a list of strings as a vertical wheel with a highlighted middle row, which the user can
 * drag, fling and snap one item at a time. All position state lives in scrollOffset, the pixel
 * distance of the top visible row from item 0. getSelect, onDraw and notifySelectChanged each
 * derive the middle item from it as scrollOffset / itemHeight + showSize / 2. Callers set the data
 * and row count, then call refresh, which recomputes the bounds and schedules layout and a redraw.
 * Settled selections go to the ChoseChangeListener.
 */
package mlnx.com.fangutils.widget.wheelview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChoseChangeListener;
import unnamed.DensityUtils;
import unnamed.Logger3;
import unnamed.WheelViewListener;

public class WheelView extends View{
    /**
     * True from a down event that arrived while no animation was running until the next up or
     * cancel. Moves scroll the wheel only while this is set.
     */
    private boolean dragging;
    private List<String> datas = new ArrayList<>();
    private Paint chosePaint;
    private Paint notChosePaint;
    private Paint linePaint;
    private Paint unitPaint;
    private String unit;
    /**
     * Vertical spacing added to the text height to form each row's height.
     */
    private int itemGap;
    private int itemHeight;
    /**
     * Visible row count. The highlighted row has index showSize / 2, so only odd values center it.
     */
    private int showSize;
    private VelocityTracker velocityTracker;
    private int bgColor;
    private WheelViewListener wheelViewListener;
    private ChoseChangeListener choseChangeListener;
    private boolean recircle;
    /**
     * Limits for scrollOffset. Wrap-around replaces them with the int extremes, which effectively
     * removes the limits.
     */
    private int minOffset;
    private int maxOffset;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        chosePaint = new Paint();
        chosePaint.setAntiAlias(true);
        chosePaint.setTextSize(DensityUtils.sp2px(getContext(), 20));
        chosePaint.setColor(0xFFFF7834);
        chosePaint.setTextAlign(Paint.Align.CENTER);

        notChosePaint = new Paint();
        notChosePaint.setAntiAlias(true);
        notChosePaint.setTextSize(DensityUtils.sp2px(getContext(), 18));
        notChosePaint.setColor(0x44000000);
        notChosePaint.setTextAlign(Paint.Align.CENTER);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(DensityUtils.sp2px(getContext(), 15));
        unitPaint.setColor(0x44000000);
        unitPaint.setTextAlign(Paint.Align.LEFT);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xFFFF7834);

        bgColor = 0xffffffff;
        itemGap = DensityUtils.dp2px(getContext(), 30);
        showSize = 5;
        updateScrollBounds();
    }

    private void updateScrollBounds(){
        // Row height is the chosen paint's text height plus the gap, so swapping that paint
        // changes spacing only after this method runs.
        itemHeight = (int) (DensityUtils.getTextHeight(chosePaint) + itemGap);
        if(recircle) {
            minOffset = Integer.MIN_VALUE;
            maxOffset = Integer.MAX_VALUE;
        }else{
            // Without wrap-around, the offset runs from -(showSize-1)/2 rows, where item 0 sits in
            // the middle row, to the offset that puts the last item there. For example, itemHeight
            // 100, showSize 3 and 12 items give min -100 and max 1000, and 1000/100 + 1 = 11, the
            // last index.
            minOffset = -itemHeight*((showSize -1 )/2);
            maxOffset = itemHeight*(datas.size() - (showSize -1 )/2 - 1);
        }
        // Pulls the current position into the new range, for example after the list shrinks, so
        // the selection moves to the nearest valid item.
        if(scrollOffset > maxOffset){
            scrollOffset = maxOffset;
        }else if(scrollOffset < minOffset) {
            scrollOffset = minOffset;
        }
    }

    public boolean isRecircle() {
        return recircle;
    }

    public void setRecircle(boolean recircle) {
        this.recircle = recircle;
        updateScrollBounds();
        invalidate();
    }

    public void setDatas(List<String> data){
        // Stores the list itself. The bounds use its size only after updateScrollBounds runs,
        // normally through refresh.
        datas = data;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setChosePaint(Paint chosePaint) {
        this.chosePaint = chosePaint;
    }

    public void setNotChosePaint(Paint notChosePaint) {
        this.notChosePaint = notChosePaint;
    }

    public void setLinePaint(Paint linePaint) {
        this.linePaint = linePaint;
    }

    public void setUnitPaint(Paint unitPaint) {
        this.unitPaint = unitPaint;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setWheelViewLis(WheelViewListener wheelViewLis) {
        this.wheelViewListener = wheelViewLis;
    }

    public void setShowSize(int showSize) {
        // Does not recompute the bounds or the measured size; refresh afterwards applies the new
        // row count.
        this.showSize = showSize;
    }

    public void setWheelChoseChangeLis(ChoseChangeListener wheelChoseChangeLis) {
        this.choseChangeListener = wheelChoseChangeLis;
    }

    /** Moves to the item at index without animation, so that it sits in the middle row. */
    public void setSelectIndex(int index) {
        // For example, showSize 3, itemHeight 100 and index 5 give offset 400, and 400/100 + 1 =
        // 5. updateScrollBounds then clamps the result.
        scrollOffset = (index - showSize / 2) * itemHeight;
        updateScrollBounds();
        invalidate();
    }

    public Paint getChosePaint() {
        return chosePaint;
    }

    public Paint getNotChosePaint() {
        return notChosePaint;
    }

    public void refresh(){
        // Recomputes the bounds first so a shrunken list cannot leave the offset past its end.
        // Layout is requested again because the measured height depends on showSize and the chosen
        // paint.
        updateScrollBounds();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        },100);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        },100);
    }

    public String getSelect(){
        // Needs a non-empty list, because the modulo by its size would divide by zero. The double
        // modulo maps negative indexes into range in wrap-around mode; for example, -2 with 12
        // items gives 10.
        Integer index = (scrollOffset/itemHeight + showSize / 2);
        return datas.get((index % datas.size() + datas.size()) % datas.size());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is 100dp wide and showSize rows high. An AT_MOST axis takes the smaller
        // of the preferred and available sizes, and any other axis takes the given size. When
        // neither axis is AT_MOST, the View default applies.
        int mWidth = DensityUtils.dp2px(getContext(), 100);
        int mHeight = (int) (DensityUtils.getTextHeight(chosePaint) * showSize + itemGap
                * showSize);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST
                && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(Math.min(mWidth, widthSize),
                    Math.min(mHeight, heightSize));
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(Math.min(mWidth, widthSize), heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, Math.min(mHeight, heightSize));
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    private float lastTouchY;
    private int scrollOffset;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, including the down, feeds the tracker. The tracker is created on demand and
        // freed after a fling.
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // A touch during a snap or fling animation does not start a drag, so its moves are
                // ignored until the next touch after the animation ends.
                if(!animating){
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(dragging) {
                    // Moving the finger up makes the offset grow, which brings later items into
                    // view. The clamp stops it at the first and last item unless wrap-around has
                    // widened the bounds.
                    scrollOffset += (lastTouchY - event.getY());
                    lastTouchY = event.getY();
                    if(scrollOffset < minOffset){
                        scrollOffset = minOffset;
                    }else if(scrollOffset > maxOffset) {
                        scrollOffset = maxOffset;
                    }
                    invalidate();
                }
                break;
            // Up, cancel and any other action end a drag. Velocity is measured in pixels per
            // second and negated so its sign matches the offset change.
            default:
                if(dragging){
                    if(velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        float vY = velocityTracker.getYVelocity();
                        Logger3.debug("vY:" + vY);
                        flingScroll(-vY);
                        releaseVelocityTracker();
                    }else{
                        snapToItem();
                    }
                }
                dragging = false;
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        // scrollIndex is the item in the top row. Translating by that row's start minus
        // scrollOffset shifts the rows by the part-row remainder. For example, offset 250 with
        // itemHeight 100 draws from item 2, moved up 50 pixels.
        int scrollIndex = scrollOffset/itemHeight;
        int deltaHeightTop = itemHeight*(showSize/2);
        // The two lines border the middle row, at showSize/2 and showSize/2 + 1 row heights from
        // the top.
        canvas.drawLine(0,deltaHeightTop,getWidth(),deltaHeightTop,linePaint);
        int deltaHeightBot = itemHeight*(showSize/2 + 1);
        canvas.drawLine(0,deltaHeightBot,getWidth(),deltaHeightBot,linePaint);
        if(datas.size() > 0) {
            canvas.save();
            canvas.translate(0, itemHeight * (scrollIndex) - scrollOffset);
            float choseWidth = 0;
            int cItem = 0;
            // Draws showSize + 1 rows so the part row entering at the bottom is filled while
            // scrolling.
            for (int i = scrollIndex; i < showSize + scrollIndex + 1; i++,cItem++) {
                // Without wrap-around, positions outside the list are left blank; with
                // wrap-around, the index wraps by the list size.
                if((recircle || i < datas.size()) && (recircle || i >= 0)) {
                    int printIndex = i;
                    if(recircle){
                        printIndex %= datas.size();
                        printIndex = (printIndex + datas.size()) % datas.size();
                    }
                    canvas.save();
                    canvas.translate(0, itemHeight * (cItem));
                    float cLineX = getWidth() / 2;
                    float y = DensityUtils.getBaselineY(notChosePaint, itemHeight / 2);
                    Paint drawPaint = notChosePaint;
                    boolean isSelected = false;
                    if(cItem == showSize/2){
                        drawPaint = chosePaint;
                        isSelected = true;
                        y = DensityUtils.getBaselineY(chosePaint, itemHeight / 2);
                    }
                    String text = datas.get(printIndex);
                    // A WheelViewListener takes over drawing of the middle item only and receives
                    // a row-sized Rect. choseWidth then stays 0, so the unit is placed 5dp right
                    // of center.
                    if (isSelected && wheelViewListener != null) {
                        wheelViewListener.drawSelected(canvas, printIndex,
                                new Rect(0, 0, getWidth(),
                                        itemHeight));
                    }else{
                        canvas.drawText(text, cLineX, y, drawPaint);
                        if (isSelected) {
                            choseWidth = DensityUtils.getTextWidth(chosePaint, text);
                        }
                    }
                    canvas.restore();
                }
            }
            canvas.restore();

            if (!TextUtils.isEmpty(this.unit)) {
                // The unit sits 5dp right of the chosen text's right edge, on the baseline
                // centered in the middle row. It is drawn after the scroll translation is undone,
                // so it does not move with the items.
                float unitx = getWidth() / 2 + choseWidth / 2 + DensityUtils.dp2px(getContext(),5);
                float unity = DensityUtils.getBaselineY(chosePaint,
                        itemHeight / 2 + itemHeight * (showSize / 2));
                canvas.drawText(unit, unitx, unity, unitPaint);
            }
        }
    }

    private boolean animating;
    private void flingScroll(float v0) {
        // Speeds under 600 pixels per second just snap to the nearest row.
        if (Math.abs(v0) < 600) {
            snapToItem();
            return;
        }
        int startOffset = scrollOffset;
        // Travel is a fifth of the velocity, clamped to the bounds and then truncated to a whole
        // row. For example, offset 200, itemHeight 100 and v0 2000 give an end of 600 over 500 ms.
        // Duration caps at 2000 ms from 8000 pixels per second up.
        int endOffset = (int) (v0/5 + scrollOffset);
        if(endOffset < minOffset){
            endOffset = minOffset;
        }
        if(endOffset > maxOffset){
            endOffset = maxOffset;
        }
        int choseIndex = endOffset/itemHeight;
        endOffset = choseIndex * itemHeight;
        int duration = (int) Math.abs(v0)/4;
        if (duration > 2000) {
            duration = 2000;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startOffset,
                endOffset);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int t = (Integer) animation.getAnimatedValue();
                scrollOffset = t;
                invalidate();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // animating blocks new drags until the end or cancel callback, which also reports
                // the settled item.
                animating = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                animating = false;
                notifySelectChanged();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
                animating = false;
                notifySelectChanged();
            }
        });
        valueAnimator.start();
    }

    /**
     * up or down
     */
    private void snapToItem() {
        // Integer division truncates toward zero, so gap keeps the sign of scrollOffset.
        int choseIndex = (scrollOffset/itemHeight);
        int gap = scrollOffset - choseIndex*itemHeight;
        // Less than half a row away, the wheel returns to that row's boundary; for example, 230
        // goes back to 200 with itemHeight 100.
        if(Math.abs(gap) < itemHeight*0.5f){
            ValueAnimator va = ValueAnimator.ofInt(scrollOffset,choseIndex * itemHeight);
            va.setDuration(100);
            va.setInterpolator(new LinearInterpolator());
            va.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    animating = false;
                    notifySelectChanged();
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                    animating = false;
                    notifySelectChanged();
                }
            });

            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollOffset = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            });
            va.start();
        }else{
            int startOffset = scrollOffset;
            int endOffset;
            // Otherwise the wheel moves one row further in gap's direction: 260 goes to 300, and
            // -260 goes to -300.
            if(gap > 0){
                endOffset = (choseIndex + 1)*itemHeight;
            }else {
                endOffset = (choseIndex - 1)*itemHeight;
            }
            ValueAnimator va = ValueAnimator.ofInt(startOffset,endOffset);
            va.setDuration(100);
            va.setInterpolator(new LinearInterpolator());
            va.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    animating = false;
                    notifySelectChanged();
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                    animating = false;
                    notifySelectChanged();
                }
            });

            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollOffset = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            });
            va.start();
        }
    }

    private void notifySelectChanged(){
        if(choseChangeListener != null && datas.size() > 0){
            // Uses the same middle-item formula as getSelect. The empty check above keeps the
            // modulo from dividing by zero.
            int choseIndex = (scrollOffset/itemHeight + showSize / 2);
            choseIndex = (choseIndex % datas.size() + datas.size()) % datas.size();
            choseChangeListener.onChoseChange(datas.get(choseIndex));
        }
    }


    private void trackVelocity(MotionEvent event) {
        // Created lazily because releaseVelocityTracker drops the tracker after each fling.
        if(velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }
}
