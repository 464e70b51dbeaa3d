/*
 * Looks up each view field of a HomeNoticeFragment by id in the inflated layout, casts it to the
 * field's type and assigns it, and makes the back row call the fragment's no-argument
 * onViewClicked. The constructor has to run on the UI thread before the fragment reads those
 * fields; unbind later nulls them and detaches the listener, and may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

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

public class HomeNoticeFragment_ViewBinding implements Unbinder {
  private HomeNoticeFragment target;

  private View commonBackLlView;

  @UiThread
  public HomeNoticeFragment_ViewBinding(final HomeNoticeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method, so a missing
    // common_back_ll view produces an error saying which binding failed.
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
    target.homeNoticeRv = Utils.findRequiredViewAsType(source, R.id.home_notice_rv, "field 'homeNoticeRv'", RecyclerView.class);
    target.homeNoticeSrl = Utils.findRequiredViewAsType(source, R.id.home_notice_srl, "field 'homeNoticeSrl'", SmartRefreshLayout.class);
    target.homeNoticeLoading = Utils.findRequiredViewAsType(source, R.id.home_notice_loading, "field 'homeNoticeLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNoticeFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.homeNoticeRv = null;
    target.homeNoticeSrl = null;
    target.homeNoticeLoading = null;

    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
  }
}
