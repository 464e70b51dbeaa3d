/*
 * Binds ProReportFragment's back button, title, list, refresh layout and loading view, and makes a
 * click on the back button call onViewClicked. The back button is looked up once, cast to
 * LinearLayout for its field and kept for the listener. The other four views are fetched directly
 * as their types. unbind clears all five fields and the listener, and throws if called again.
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

public class ProReportFragment_ViewBinding implements Unbinder {
  private ProReportFragment target;

  private View methodView;

  @UiThread
  public ProReportFragment_ViewBinding(ProReportFragment target, View source) {
    this.target = target;

    View methodView;
    methodView = Utils.findRequiredView(source, R.id.common_back_iv_back, "field 'commonBackLl' and method 'onViewClicked'");
    // The view under common_back_iv_back must be a LinearLayout or castView fails. The field name
    // and the id differ, so the description strings are what identify the view in any error.
    target.commonBackLl = Utils.castView(methodView, R.id.common_back_iv_back, "field 'commonBackLl'", LinearLayout.class);
    this.methodView = methodView;
    // Each click is passed on to onViewClicked, which sends the activity back.
    methodView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup checks the view's type, so these ids must hold a TextView, RecyclerView,
    // SmartRefreshLayout and CommLoadingIV, or subclasses of them.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.proReportRv = Utils.findRequiredViewAsType(source, R.id.pro_report_rv, "field 'proReportRv'", RecyclerView.class);
    target.proReportSrl = Utils.findRequiredViewAsType(source, R.id.pro_report_srl, "field 'proReportSrl'", SmartRefreshLayout.class);
    target.proReportLoading = Utils.findRequiredViewAsType(source, R.id.pro_report_loading, "field 'proReportLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the fragment's view fields are nulled. A
    // second call sees null and throws.
    ProReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.proReportRv = null;
    target.proReportSrl = null;
    target.proReportLoading = null;

    methodView.setOnClickListener(null);
    methodView = null;
  }
}
