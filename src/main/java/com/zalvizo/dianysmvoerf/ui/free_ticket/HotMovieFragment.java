/*
 * Fragment that shows the fragment_hot_movie layout and loads nothing. getLayoutId names the
 * layout, onCreateView binds views onto the root returned by the base class, and loadData is
 * empty.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseFragment;

/**
 * 热门影片Fragment
 */

public class HotMovieFragment extends BaseFragment{

    /**
     * Attaches an empty Bundle, so getArguments returns a non-null bundle even though no values
     * are passed.
     */
    public static HotMovieFragment newInstance() {
        HotMovieFragment hotMovieFragment = new HotMovieFragment();
        Bundle args = new Bundle();
        hotMovieFragment.setArguments(args);
        return hotMovieFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_movie;
    }

    @Override
    public void loadData() {

    }
}
