/*
 * Binds BollyWoodMonthFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * those ids under the given root, and clears them again in unbind.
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

public class BollyWoodMonthFragment_ViewBinding implements Unbinder {
  private BollyWoodMonthFragment target;

  @UiThread
  public BollyWoodMonthFragment_ViewBinding(BollyWoodMonthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has a different type.
    target.bollyWoodMonthRv = Utils.findRequiredViewAsType(source, R.id.bolly_wood_month_rv, "field 'bollyWoodMonthRv'", RecyclerView.class);
    target.bollyWoodExplainSrl = Utils.findRequiredViewAsType(source, R.id.bolly_wood_explain_srl, "field 'bollyWoodExplainSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BollyWoodMonthFragment target = this.target;
    // A binding can be unbound only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bollyWoodMonthRv = null;
    target.bollyWoodExplainSrl = null;
  }
}
