/*
 * Finds the week fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * assigns them to its fields, failing when either is missing or of the wrong type; unbind sets
 * both back to null.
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

public class BollyWoodWeekFragment_ViewBinding implements Unbinder {
  private BollyWoodWeekFragment target;

  @UiThread
  public BollyWoodWeekFragment_ViewBinding(BollyWoodWeekFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the id is not found.
    target.bollyWoodWeekRv = Utils.findRequiredViewAsType(source, R.id.bolly_wood_week_rv, "field 'bollyWoodWeekRv'", RecyclerView.class);
    target.bollyWoodWeekExplainSrl = Utils.findRequiredViewAsType(source, R.id.bolly_wood_week_explain_srl, "field 'bollyWoodWeekExplainSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BollyWoodWeekFragment target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bollyWoodWeekRv = null;
    target.bollyWoodWeekExplainSrl = null;
  }
}
