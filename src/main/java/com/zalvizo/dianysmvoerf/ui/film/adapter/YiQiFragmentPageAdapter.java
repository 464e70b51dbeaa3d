/*
 * Feeds a fixed list of fragments and matching titles to a ViewPager. The page count comes from
 * the fragment list alone, so the titles array must be at least as long as that list.
 */
package com.zalvizo.dianysmvoerf.ui.film.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class YiQiFragmentPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public YiQiFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title at a position belongs to the fragment at the same index in fragments.
        return titles[position];
    }
}
