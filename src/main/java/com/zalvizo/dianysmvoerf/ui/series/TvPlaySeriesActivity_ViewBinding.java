/*
 * Binds each view field of TvPlaySeriesActivity to its view by id. It routes clicks on the
 * all-episodes, source, error and share rows to onViewClicked(View) through
 * DebouncingClickListener instances. The one-argument constructor binds against the window's decor
 * view. unbind nulls every field the constructor set and removes the four click listeners, and a
 * second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class TvPlaySeriesActivity_ViewBinding implements Unbinder {
  private TvPlaySeriesActivity target;

  /**
   * Held so unbind can remove the listeners after the activity fields are nulled. The share row
   * has no field on the activity, so shareView is its only reference here.
   */
  private View tvSeriesLlAllView;
  private View tvSeriesLlSourceView;
  private View tvSeriesLlErrorView;
  private View shareView;

  @UiThread
  public TvPlaySeriesActivity_ViewBinding(TvPlaySeriesActivity target) {
    // Searches the whole window, so the layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvPlaySeriesActivity_ViewBinding(final TvPlaySeriesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing and, for the AsType form, when the view
    // is not of the given class.
    target.tvSeriesPlayVp = Utils.findRequiredViewAsType(source, R.id.tv_series_play_vp, "field 'tvSeriesPlayVp'", StandardGSYVideoPlayer.class);
    target.tvSeriesTvName = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_name, "field 'tvSeriesTvName'", TextView.class);
    target.tvSeriesTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_point, "field 'tvSeriesTvPoint'", TextView.class);
    target.tvSeriesTvArea = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_area, "field 'tvSeriesTvArea'", TextView.class);
    target.tvSeriesTvTime = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_time, "field 'tvSeriesTvTime'", TextView.class);
    // Clickable rows are fetched as a plain View first, so one instance is both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_series_ll_all, "field 'tvSeriesLlAll' and method 'onViewClicked'");
    target.tvSeriesLlAll = Utils.castView(view, R.id.tv_series_ll_all, "field 'tvSeriesLlAll'", LinearLayout.class);
    tvSeriesLlAllView = view;
    // Every click passes the tapped view, and onViewClicked uses its id to pick the action.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSeriesRv = Utils.findRequiredViewAsType(source, R.id.tv_series_rv, "field 'tvSeriesRv'", RecyclerView.class);
    target.tvSeriesTvDirector = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_director, "field 'tvSeriesTvDirector'", TextView.class);
    target.tvSeriesTvActor = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_actor, "field 'tvSeriesTvActor'", TextView.class);
    target.tvSeriesTvBlurb = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_blurb, "field 'tvSeriesTvBlurb'", TextView.class);
    target.tvSeriesTvSource = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_source, "field 'tvSeriesTvSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_series_ll_source, "field 'tvSeriesLlSource' and method 'onViewClicked'");
    target.tvSeriesLlSource = Utils.castView(view, R.id.tv_series_ll_source, "field 'tvSeriesLlSource'", LinearLayout.class);
    tvSeriesLlSourceView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_series_ll_error, "field 'tvSeriesLlError' and method 'onViewClicked'");
    target.tvSeriesLlError = Utils.castView(view, R.id.tv_series_ll_error, "field 'tvSeriesLlError'", LinearLayout.class);
    tvSeriesLlErrorView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSeriesTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_series_tv_version, "field 'tvSeriesTvVersion'", TextView.class);
    // Looked up only to attach the click; nothing on the activity holds this view.
    view = Utils.findRequiredView(source, R.id.tv_series_ll_share, "method 'onViewClicked'");
    shareView = view;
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
    TvPlaySeriesActivity target = this.target;
    // A second unbind throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeriesPlayVp = null;
    target.tvSeriesTvName = null;
    target.tvSeriesTvPoint = null;
    target.tvSeriesTvArea = null;
    target.tvSeriesTvTime = null;
    target.tvSeriesLlAll = null;
    target.tvSeriesRv = null;
    target.tvSeriesTvDirector = null;
    target.tvSeriesTvActor = null;
    target.tvSeriesTvBlurb = null;
    target.tvSeriesTvSource = null;
    target.tvSeriesLlSource = null;
    target.tvSeriesLlError = null;
    target.tvSeriesTvVersion = null;

    // Removing the listeners drops the references the anonymous classes keep to the final target,
    // so the views no longer keep the activity reachable.
    tvSeriesLlAllView.setOnClickListener(null);
    tvSeriesLlAllView = null;
    tvSeriesLlSourceView.setOnClickListener(null);
    tvSeriesLlSourceView = null;
    tvSeriesLlErrorView.setOnClickListener(null);
    tvSeriesLlErrorView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
