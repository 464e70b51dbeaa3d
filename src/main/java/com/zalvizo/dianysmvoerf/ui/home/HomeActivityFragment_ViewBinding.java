/*
 * Connects HomeActivityFragment's view fields to its layout and routes clicks on the back row to
 * onViewClicked. The back row is looked up once, stored both in its field and in viewCommonBackLl,
 * and given a click listener that calls target.onViewClicked. The other four views are looked up
 * by id and cast to their field types. unbind nulls all five fields, removes the click listener
 * through the kept view reference and throws if called a second time.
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

public class HomeActivityFragment_ViewBinding implements Unbinder {
  private HomeActivityFragment target;

  /**
   * Kept so that unbind can still remove the listener after target.commonBackLl has been set to
   * null.
   */
  private View viewCommonBackLl;

  @UiThread
  public HomeActivityFragment_ViewBinding(final HomeActivityFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a failed lookup points
    // at both uses of this view.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBackLl = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.homeActivityRv = Utils.findRequiredViewAsType(source, R.id.home_activity_rv, "field 'homeActivityRv'", RecyclerView.class);
    target.homeActivitySrl = Utils.findRequiredViewAsType(source, R.id.home_activity_srl, "field 'homeActivitySrl'", SmartRefreshLayout.class);
    target.homeActivityLoading = Utils.findRequiredViewAsType(source, R.id.home_activity_loading, "field 'homeActivityLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.homeActivityRv = null;
    target.homeActivitySrl = null;
    target.homeActivityLoading = null;

    viewCommonBackLl.setOnClickListener(null);
    viewCommonBackLl = null;
  }
}
