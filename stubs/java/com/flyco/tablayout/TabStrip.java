// Stand-in for FlycoTabLayout (not served by any registry): the part its tab layouts share here — a
// horizontal row of equal-width TextView tabs with a selected colour, an indicator line and red dots.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Row of tabs; a tap selects a tab (or reports a reselect) through the OnTabSelectListener.
 */
abstract class TabStrip extends LinearLayout {

    private final List<TextView> tabs = new ArrayList<>();
    private final Set<Integer> dots = new HashSet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTabSelectListener listener;
    int currentTab;
    /** How far the pager has moved from currentTab towards the next tab (0..1), for the indicator. */
    float pageOffset;
    int textSelectColor = 0xFF333333;
    int textUnselectColor = 0xFF999999;
    float textSizeSp = 14;
    /** Indicator width in dp; -1 spans the tab, 0 hides it. */
    float indicatorWidthDp = -1;
    float indicatorHeightDp = 2;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    /** Replaces the tabs by one per title, each with the icons at the same index (0 = none). */
    void setTabs(List<String> titles, List<int[]> icons) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles.get(i));
            tab.setTag(icons == null ? null : icons.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    /** A tap on a new tab selects it and calls onTabSelect; on the current tab it calls onTabReselect. */
    void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    /**
     * Changes only the highlighted tab and resets the indicator offset; no listener is told and no
     * pager is moved.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        pageOffset = 0;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Shows a small red dot at the top right of the tab's title. */
    public void showDot(int position) {
        dots.add(position);
        invalidate();
    }

    public void hideMsg(int position) {
        dots.remove(position);
        invalidate();
    }

    void updateTabStyles() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            int[] icons = (int[]) tab.getTag();
            int icon = icons == null ? 0 : icons[selected ? 0 : 1];
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            styleTab(tab, selected);
        }
        invalidate();
    }

    /** Lets a layout give the selected tab its own look. */
    void styleTab(TextView tab, boolean selected) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tabs.isEmpty()) {
            return;
        }
        if (indicatorWidthDp != 0 && indicatorHeightDp > 0 && currentTab < tabs.size()) {
            TextView tab = tabs.get(currentTab);
            float left = tab.getLeft() + pageOffset * tab.getWidth();
            float width = indicatorWidthDp < 0 ? tab.getWidth() : Math.min(dp(indicatorWidthDp), tab.getWidth());
            left += (tab.getWidth() - width) / 2;
            // The indicator takes the selected text colour, whereas FlycoTabLayout gives it a
            // colour of its own (tl_indicator_color), set apart from the text colours.
            paint.setColor(textSelectColor);
            canvas.drawRect(left, getHeight() - dp(indicatorHeightDp), left + width, getHeight(), paint);
        }
        paint.setColor(Color.RED);
        for (int position : dots) {
            if (position < 0 || position >= tabs.size()) {
                continue;
            }
            TextView tab = tabs.get(position);
            float textWidth = tab.getPaint().measureText(tab.getText().toString());
            float radius = dp(3);
            float cx = tab.getLeft() + (tab.getWidth() + textWidth) / 2 + radius;
            float cy = tab.getTop() + (tab.getHeight() - tab.getTextSize()) / 2;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
