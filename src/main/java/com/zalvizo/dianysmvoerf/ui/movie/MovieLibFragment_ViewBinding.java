/*
 * Binds MovieLibFragment's views for ButterKnife. The constructor looks up each required view in
 * the inflated source by id, casts it, writes it straight into the fragment's fields, and routes
 * back-row clicks to onViewClicked through a debouncing listener. unbind reverses this by clearing
 * those fields and detaching the listener. Because it assigns the fields directly, it must stay in
 * the fragment's package and the fields must not be private.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class MovieLibFragment_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound flag: unbind sets it to null, and a second unbind then throws.
     */
    private MovieLibFragment target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View commonBackView;

    @UiThread
    public MovieLibFragment_ViewBinding(final MovieLibFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and it appears in the error raised if
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        this.commonBackView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Looks up the view and casts it to the field's type in one step, failing if the view is
        // absent or of another type.
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.movieLibRvArea = Utils.findRequiredViewAsType(source, R.id.movie_lib_rv_area, "field 'movieLibRvArea'", RecyclerView.class);
        target.movieLibRvTag = Utils.findRequiredViewAsType(source, R.id.movie_lib_rv_tag, "field 'movieLibRvTag'", RecyclerView.class);
        target.movieLibRvYear = Utils.findRequiredViewAsType(source, R.id.movie_lib_rv_year, "field 'movieLibRvYear'", RecyclerView.class);
        target.movieLibRvMovie = Utils.findRequiredViewAsType(source, R.id.movie_lib_rv_movie, "field 'movieLibRvMovie'", RecyclerView.class);
        target.movieLibIvNone = Utils.findRequiredViewAsType(source, R.id.movie_lib_iv_none, "field 'movieLibIvNone'", ImageView.class);
        target.movieLibSrl = Utils.findRequiredViewAsType(source, R.id.movie_lib_srl, "field 'movieLibSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieLibFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second call hits the guard even if the clearing below
        // throws.
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.movieLibRvArea = null;
        target.movieLibRvTag = null;
        target.movieLibRvYear = null;
        target.movieLibRvMovie = null;
        target.movieLibIvNone = null;
        target.movieLibSrl = null;

        // Detaching the listener drops the reference to the target, so the fragment is no longer
        // reachable through the retained view.
        this.commonBackView.setOnClickListener(null);
        this.commonBackView = null;
    }
}
