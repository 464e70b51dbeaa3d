/*
 * Connects the fragment's annotated view fields and its onViewClicked handler to views looked up
 * by id in the inflated layout, then undoes that on unbind. The constructor uses required lookups
 * for each id. Three views get click listeners, and each is also kept in a field here so unbind
 * can still remove its listener after the fragment's own fields are cleared. unbind works once; a
 * second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket;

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

public class FreeTicHotFilmFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the bindings as already cleared.
     */
    private FreeTicHotFilmFragment target;

    /**
     * Views that carry click listeners, held so unbind can detach them.
     */
    private View commonBackLlView;
    private View freeTicHotFilmIvTopView;
    private View freeTicHotFilmGuideView;

    @UiThread
    public FreeTicHotFilmFragment_ViewBinding(final FreeTicHotFilmFragment target, View source) {
        this.target = target;

        View view;
        // The status view is bound with no listener and no cast.
        target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackLlView = view;
        // Each click is forwarded to the fragment's onViewClicked, which chooses its action by the
        // view id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.freeTicHotFilmRv = Utils.findRequiredViewAsType(source, R.id.free_tic_hot_film_rv, "field 'freeTicHotFilmRv'", RecyclerView.class);
        target.freeTicHotFilmSrl = Utils.findRequiredViewAsType(source, R.id.free_tic_hot_film_srl, "field 'freeTicHotFilmSrl'", SmartRefreshLayout.class);
        target.freeTicHotFilmIvGuide = Utils.findRequiredViewAsType(source, R.id.free_tic_hot_film_iv_guide, "field 'freeTicHotFilmIvGuide'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.free_tic_hot_film_guide, "field 'freeTicHotFilmGuide' and method 'onViewClicked'");
        target.freeTicHotFilmGuide = view;
        freeTicHotFilmGuideView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_tic_hot_film_iv_top, "field 'freeTicHotFilmIvTop' and method 'onViewClicked'");
        target.freeTicHotFilmIvTop = Utils.castView(view, R.id.free_tic_hot_film_iv_top, "field 'freeTicHotFilmIvTop'", ImageView.class);
        freeTicHotFilmIvTopView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first makes any later call hit the exception
        // above.
        FreeTicHotFilmFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every bound field on the fragment so it no longer holds the layout's views.
        target.commonStatus = null;
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.freeTicHotFilmRv = null;
        target.freeTicHotFilmSrl = null;
        target.freeTicHotFilmIvGuide = null;
        target.freeTicHotFilmGuide = null;
        target.freeTicHotFilmIvTop = null;

        // Detaches the listeners through the kept references, since the fragment's fields were
        // nulled just above.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
        freeTicHotFilmGuideView.setOnClickListener(null);
        freeTicHotFilmGuideView = null;
        freeTicHotFilmIvTopView.setOnClickListener(null);
        freeTicHotFilmIvTopView = null;
    }
}
