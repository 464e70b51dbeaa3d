// Stand-in for FlycoTabLayout (not served by any registry): com.flyco.tablayout.SegmentTabLayout, a
// segmented control whose selected segment is filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Segments made from setTabData titles; the selected one is filled with the select colour.
 */
public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSelectColor = 0xFFFFFFFF;
        textUnselectColor = 0xFF222831;
        indicatorHeightDp = 0;
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        setTabs(Arrays.asList(titles), null);
    }

    @Override
    void styleTab(TextView tab, boolean selected) {
        // The selected segment is filled at once, with no slide animation and no outer bar or
        // dividers as in FlycoTabLayout's SegmentTabLayout.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(selected ? 0xFF222831 : 0x00000000);
        tab.setBackground(background);
    }
}
