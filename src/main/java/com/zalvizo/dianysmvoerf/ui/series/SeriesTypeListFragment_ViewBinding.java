/*
 * Looks up the fragment's back row, title text, list, empty-state image and refresh layout in the
 * given root view and stores them in the fragment's fields. It also attaches a click handler to
 * the back row that calls the fragment's no-argument onViewClicked. unbind undoes this: it nulls
 * each stored field and detaches that handler, and may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.series;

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

public class SeriesTypeListFragment_ViewBinding implements Unbinder {
  private SeriesTypeListFragment target;

  /**
   * Kept apart from target.commonBackLl because unbind nulls that field before it detaches the
   * click listener.
   */
  private View commonBackLlView;

  @UiThread
  public SeriesTypeListFragment_ViewBinding(final SeriesTypeListFragment target, View source) {
    this.target = target;

    View view;
    // Unlike the AsType lookups below, this fetches a plain View first, so the same instance can
    // be cast into the field and can also receive the listener.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.seriesTypeSeriesRv = Utils.findRequiredViewAsType(source, R.id.series_type_series_rv, "field 'seriesTypeSeriesRv'", RecyclerView.class);
    target.seriesTypeSeriesIvNone = Utils.findRequiredViewAsType(source, R.id.series_type_series_iv_none, "field 'seriesTypeSeriesIvNone'", ImageView.class);
    target.seriesTypeSeriesSrl = Utils.findRequiredViewAsType(source, R.id.series_type_series_srl, "field 'seriesTypeSeriesSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesTypeListFragment target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.seriesTypeSeriesRv = null;
    target.seriesTypeSeriesIvNone = null;
    target.seriesTypeSeriesSrl = null;

    // The anonymous listener holds the final target, so removing it stops the view from keeping
    // the fragment reachable.
    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
  }
}
