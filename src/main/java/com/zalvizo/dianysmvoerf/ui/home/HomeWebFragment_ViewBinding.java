/*
 * Binds the view fields of a HomeWebFragment to the views in its inflated layout by id, and routes
 * clicks on the back row and the share icon to the fragment's onViewClicked(View), which tells
 * them apart by the clicked view's id. Construction must happen before the fragment uses any bound
 * field, and unbind reverses every assignment and listener once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.tencent.smtt.sdk.WebView;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class HomeWebFragment_ViewBinding implements Unbinder {
  private HomeWebFragment target;

  /**
   * The clickable views are kept here, apart from the fragment fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View commonBackLlView;

  private View commonBackIvShareView;

  @UiThread
  public HomeWebFragment_ViewBinding(final HomeWebFragment target, View source) {
    this.target = target;

    View view;
    target.homeWebX5webView = Utils.findRequiredViewAsType(source, R.id.home_web_x5webView, "field 'homeWebX5webView'", WebView.class);
    target.homeWebLoading = Utils.findRequiredViewAsType(source, R.id.home_web_loading, "field 'homeWebLoading'", CommLoadingIV.class);
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back_iv_share, "field 'commonBackIvShare' and method 'onViewClicked'");
    target.commonBackIvShare = Utils.castView(view, R.id.common_back_iv_share, "field 'commonBackIvShare'", ImageView.class);
    commonBackIvShareView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeWebRelTitle = Utils.findRequiredViewAsType(source, R.id.home_web_rel_title, "field 'homeWebRelTitle'", RelativeLayout.class);
    // commonStatus is typed as plain View, so it is assigned without a cast.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWebFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeWebX5webView = null;
    target.homeWebLoading = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.commonBackIvShare = null;
    target.homeWebRelTitle = null;
    target.commonStatus = null;

    // Clearing the listeners drops the anonymous classes that capture the fragment, so the
    // detached views no longer reference it.
    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
    commonBackIvShareView.setOnClickListener(null);
    commonBackIvShareView = null;
  }
}
