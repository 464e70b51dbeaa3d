/*
 * Binds FilmprojectNewsFragment's three view fields to the views with matching ids in a given root
 * view, and clears them again on unbind. The constructor sets each field through cx.b with its id,
 * a description string and the expected class. unbind nulls the fields and drops the target, so it
 * can run only once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.filmproject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.cx;

public class FilmprojectNewsFragment_ViewBinding implements Unbinder {
    private FilmprojectNewsFragment target;

    @UiThread
    public FilmprojectNewsFragment_ViewBinding(FilmprojectNewsFragment target, View source) {
        this.target = target;

        // Each lookup passes the field name in the description string alongside the view class
        // expected for that field.
        target.mSmartRefreshLayout = cx.b(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mFilmprojectNewsRV = cx.b(source, R.id.filmproject_news_rv, "field 'mFilmprojectNewsRV'", RecyclerView.class);
        target.mKongRL = cx.b(source, R.id.item_banner_rl, "field 'mKongRL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilmprojectNewsFragment target = this.target;
        // A second unbind finds target null and throws, because the first call already cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled so that any later unbind fails at the
        // guard above.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mFilmprojectNewsRV = null;
        target.mKongRL = null;
    }
}
