/*
 * Finds the report fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * stores them in its fields, failing if either is absent or of another type; unbind clears the
 * fields again.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BollyWoodProReportFragment_ViewBinding implements Unbinder {
  private BollyWoodProReportFragment target;

  @UiThread
  public BollyWoodProReportFragment_ViewBinding(BollyWoodProReportFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view cannot be found.
    target.bollyWoodProReportRv = Utils.findRequiredViewAsType(source, R.id.bolly_wood_pro_report_rv, "field 'bollyWoodProReportRv'", RecyclerView.class);
    target.bollyWoodProReportSrl = Utils.findRequiredViewAsType(source, R.id.bolly_wood_pro_report_srl, "field 'bollyWoodProReportSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BollyWoodProReportFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bollyWoodProReportRv = null;
    target.bollyWoodProReportSrl = null;
  }
}
