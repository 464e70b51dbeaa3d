/*
 * Fills HotFilmScreenFragment's six view fields from its layout and sends taps on the back layout
 * to the fragment's no-argument onViewClicked. unbind() nulls those fields and removes the
 * listener, and it throws if it is called a second time.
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
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * 功能描述：热门影片筛选结果
 */

public class HotFilmScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private HotFilmScreenFragment target;

  /**
   * Holds the common_back_ll view so that unbind() can detach its click listener.
   */
  private View backView;

  @UiThread
  public HotFilmScreenFragment_ViewBinding(final HotFilmScreenFragment target, View source) {
    this.target = target;

    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    View view;
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    // The clicked view is not passed on, because the fragment's handler takes no argument.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.homeFilmScreenRv = Utils.findRequiredViewAsType(source, R.id.home_film_screen_rv, "field 'homeFilmScreenRv'", RecyclerView.class);
    target.homeActivitySrl = Utils.findRequiredViewAsType(source, R.id.home_activity_srl, "field 'homeActivitySrl'", SmartRefreshLayout.class);
    // The cast fails if the layout's view at this id is not a CommLoadingIV.
    target.homeFilmScreenLoading = Utils.findRequiredViewAsType(source, R.id.home_film_screen_loading, "field 'homeFilmScreenLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFilmScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.homeFilmScreenRv = null;
    target.homeActivitySrl = null;
    target.homeFilmScreenLoading = null;

    // Removing the listener releases the anonymous listener, which captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
