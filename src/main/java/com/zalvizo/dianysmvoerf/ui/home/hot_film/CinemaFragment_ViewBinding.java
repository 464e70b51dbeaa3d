/*
 * Connects CinemaFragment to its layout: the constructor finds each bound view by id and sends
 * taps on the back row and the search row to onViewClicked, which tells them apart by view id. The
 * two clickable views are kept so unbind() can detach their listeners after clearing the
 * fragment's fields; a second unbind() throws.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * 城市选择
 */

public class CinemaFragment_ViewBinding implements Unbinder {
    private CinemaFragment target;

    private View backView;
    private View searchView;

    @UiThread
    public CinemaFragment_ViewBinding(final CinemaFragment target, View source) {
        this.target = target;

        View view;
        // commonStatus is declared as a plain View, so it is looked up without a type cast.
        target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hotFilmTvHotTag = Utils.findRequiredViewAsType(source, R.id.hot_film_tv_hot_tag, "field 'hotFilmTvHotTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hot_film_cinema_ll_search, "field 'hotFilmCinemaLlSearch' and method 'onViewClicked'");
        target.hotFilmCinemaLlSearch = Utils.castView(view, R.id.hot_film_cinema_ll_search, "field 'hotFilmCinemaLlSearch'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hotFilmCinemaRv = Utils.findRequiredViewAsType(source, R.id.hot_film_cinema_rv, "field 'hotFilmCinemaRv'", RecyclerView.class);
        // LetterSlideBar resolves within this package, so the view under this id must be that
        // class or a subclass.
        target.hotFilmCinemaLsb = Utils.findRequiredViewAsType(source, R.id.hot_film_cinema_lsb, "field 'hotFilmCinemaLsb'", LetterSlideBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CinemaFragment target = this.target;
        // target is nulled on the first call, which is how a repeated call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonStatus = null;
        target.commonBackLl = null;
        target.hotFilmTvHotTag = null;
        target.hotFilmCinemaLlSearch = null;
        target.hotFilmCinemaRv = null;
        target.hotFilmCinemaLsb = null;

        // Removing the listeners drops the anonymous classes that keep the fragment reachable from
        // its views.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
