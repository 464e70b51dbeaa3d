/*
 * Binds the views of the MoviePlayActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's onViewClicked. The constructor looks up each view by id under a
 * root view and assigns typed fields on the target. It also keeps the three clickable views in its
 * own fields. unbind later nulls the target's fields and detaches those listeners. Construct it on
 * the UI thread before the activity reads its bound fields, and call unbind only once.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class MoviePlayActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value here marks the binding as already cleared.
     */
    private MoviePlayActivity target;

    /**
     * Kept so unbind can detach this view's click listener. viewError is kept for the same reason.
     */
    private View viewSource;
    private View viewError;

    @UiThread
    public MoviePlayActivity_ViewBinding(MoviePlayActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoviePlayActivity_ViewBinding(final MoviePlayActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws, naming the quoted field, if the id is missing or the view
        // has another type. A layout change that drops one of these ids therefore fails at binding
        // time.
        target.tvSeriesPlayVp = Utils.findRequiredViewAsType(source, R.id.tvSeries_play_vp, "field 'tvSeriesPlayVp'", StandardGSYVideoPlayer.class);
        target.tvSeriesTvName = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvName, "field 'tvSeriesTvName'", TextView.class);
        target.tvSeriesTvPoint = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvPoint, "field 'tvSeriesTvPoint'", TextView.class);
        target.tvSeriesTvArea = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvArea, "field 'tvSeriesTvArea'", TextView.class);
        target.tvSeriesTvTime = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvTime, "field 'tvSeriesTvTime'", TextView.class);
        target.tvSeriesTvDirector = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvDirector, "field 'tvSeriesTvDirector'", TextView.class);
        target.tvSeriesTvActor = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvActor, "field 'tvSeriesTvActor'", TextView.class);
        target.tvSeriesTvBlurb = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvBlurb, "field 'tvSeriesTvBlurb'", TextView.class);
        // The raw view is fetched first so the same instance can be cast for the field and also
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.tvSeries_ll_source, "field 'tvSeriesLlSource' and method 'onViewClicked'");
        target.tvSeriesLlSource = Utils.castView(view, R.id.tvSeries_ll_source, "field 'tvSeriesLlSource'", LinearLayout.class);
        viewSource = view;
        // The clicked view is passed to onViewClicked, so one activity method serves all three
        // clickable views and can tell them apart by id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSeries_ll_error, "field 'tvSeriesLlError' and method 'onViewClicked'");
        target.tvSeriesLlError = Utils.castView(view, R.id.tvSeries_ll_error, "field 'tvSeriesLlError'", LinearLayout.class);
        viewError = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSeriesTvSource = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvSource, "field 'tvSeriesTvSource'", TextView.class);
        target.tvSeriesTvVersion = Utils.findRequiredViewAsType(source, R.id.tvSeries_tvVersion, "field 'tvSeriesTvVersion'", TextView.class);
        // This view is wired only for clicks and gets no field on the activity, so viewList is its
        // only reference.
        view = Utils.findRequiredView(source, R.id.tvSeries_tvList, "method 'onViewClicked'");
        viewList = view;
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
        // The target is copied to a local and the field is nulled first, so a second call throws
        // instead of clearing twice.
        MoviePlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSeriesPlayVp = null;
        target.tvSeriesTvName = null;
        target.tvSeriesTvPoint = null;
        target.tvSeriesTvArea = null;
        target.tvSeriesTvTime = null;
        target.tvSeriesTvDirector = null;
        target.tvSeriesTvActor = null;
        target.tvSeriesTvBlurb = null;
        target.tvSeriesLlSource = null;
        target.tvSeriesLlError = null;
        target.tvSeriesTvSource = null;
        target.tvSeriesTvVersion = null;

        // Listeners are removed so the retained views no longer call into the activity after
        // unbinding.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewError.setOnClickListener(null);
        viewError = null;
        viewList.setOnClickListener(null);
        viewList = null;
    }

    /**
     * Holds the list view so unbind can remove its listener. It is used the same way as viewSource
     * and viewError.
     */
    private View viewList;
}
