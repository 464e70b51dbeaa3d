/*
 * Wires the views of MovieCommandMoreFragment to its fields and routes taps on the back layout to
 * onViewClicked, then undoes all of it in unbind. The constructor fills each field from a lookup
 * in source by id, and keeps the back layout's view so its click listener can be removed later.
 * unbind may run only once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ct;
import unnamed.cx;

public class MovieCommandMoreFragment_ViewBinding implements Unbinder {
    private MovieCommandMoreFragment target;

    /**
     * Holds the clicked view so unbind can clear its listener after the target's fields are
     * nulled.
     */
    private View sourceView;

    @UiThread
    public MovieCommandMoreFragment_ViewBinding(final MovieCommandMoreFragment target, View source) {
        this.target = target;

        View view;
        view = cx.a(source, 2131820915, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = cx.c(view, 2131820915, "field 'commonBackLl'", LinearLayout.class);
        sourceView = view;
        // The listener's a method forwards every tap to target.onViewClicked, which calls the
        // activity's onBackPressed.
        view.setOnClickListener(new ct() {
            @Override
            public void a(View v) {
                target.onViewClicked();
            }
        });
        target.commonBackTvTitle = cx.b(source, 2131820916, "field 'commonBackTvTitle'", TextView.class);
        target.movieCommandMoreRv = cx.b(source, 2131821977, "field 'movieCommandMoreRv'", RecyclerView.class);
        target.movieCommandMoreSrl = cx.b(source, 2131821976, "field 'movieCommandMoreSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieCommandMoreFragment target = this.target;
        // Because target is nulled right after this check, a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.movieCommandMoreRv = null;
        target.movieCommandMoreSrl = null;

        // Clearing the listener drops the anonymous class's reference to the fragment it captured.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
