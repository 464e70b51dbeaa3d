// Stand-in for FlycoTabLayout (not served by any registry): com.flyco.tablayout.SlidingTabLayout, tabs for
// the pages of a ViewPager whose indicator follows the paging.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One tab per page of the bound ViewPager: a tap turns the pager, paging selects the tab.
 */
public class SlidingTabLayout extends TabStrip implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private String[] titles;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the pager; tab titles are the adapter's page titles. */
    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, null);
    }

    /** Binds the pager with the given titles, one per page. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles != null && titles.length != viewPager.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.titles = titles;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles, or the adapter's pages, and selects the pager's page. */
    public void notifyDataSetChanged() {
        List<String> tabTitles = new ArrayList<>();
        if (titles != null) {
            tabTitles.addAll(Arrays.asList(titles));
        } else if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                tabTitles.add(title == null ? "" : title.toString());
            }
        }
        // setTabs gives every tab an equal share of the width and the row never scrolls, while
        // FlycoTabLayout's SlidingTabLayout is a HorizontalScrollView whose tabs take their text
        // width plus padding unless tl_tab_space_equal is set.
        setTabs(tabTitles, null);
        if (viewPager != null) {
            setCurrentTab(viewPager.getCurrentItem());
        }
    }

    @Override
    void onTabClick(int position) {
        int previous = currentTab;
        super.onTabClick(position);
        if (viewPager != null && position != previous) {
            viewPager.setCurrentItem(position);
        }
    }

    /** Indicator width in dp; 0 hides the indicator. */
    public void setIndicatorWidth(float indicatorWidth) {
        indicatorWidthDp = indicatorWidth;
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    /** Title size in sp. */
    public void setTextsize(float textsize) {
        textSizeSp = textsize;
        updateTabStyles();
    }

    /** The obfuscated name of showDot. */
    public void b(int position) {
        showDot(position);
    }

    /** The obfuscated name of hideMsg. */
    public void c(int position) {
        hideMsg(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The inherited setCurrentTab only restyles the tabs and never turns the bound pager,
        // unlike FlycoTabLayout's SlidingTabLayout.setCurrentTab, which also calls setCurrentItem
        // on the ViewPager.
        setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
