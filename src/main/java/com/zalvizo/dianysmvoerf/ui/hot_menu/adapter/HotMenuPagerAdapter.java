/*
 * Adapts a fixed list of prepared page views to a ViewPager. Each page view is its own key object:
 * instantiateItem adds the view to the container and returns it, and destroyItem removes it again.
 * The list keeps every view, so a page comes back as the same instance.
 */
package com.zalvizo.dianysmvoerf.ui.hot_menu.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager over ready-made page views, one page per view in the given order.
 */
public class HotMenuPagerAdapter extends PagerAdapter {
    private final List<View> pages;

    public HotMenuPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity is the test, because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        // A View can have only one parent and addView throws if it already has one, so a page
        // still held elsewhere is detached first.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detached from the container; the view stays in the list, ready for the next
        // instantiateItem.
        container.removeView((View) object);
    }
}
