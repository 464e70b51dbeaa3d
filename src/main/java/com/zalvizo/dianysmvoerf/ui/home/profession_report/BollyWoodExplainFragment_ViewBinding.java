/*
 * Connects BollyWoodExplainFragment to its inflated layout. The constructor looks up each
 * annotated view by id and casts it into the matching target field. For the five clickable views
 * it installs a DebouncingClickListener that forwards the clicked view to onViewClicked. It keeps
 * its own references to those five views so unbind can clear their listeners; unbind also nulls
 * every target field and can run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class BollyWoodExplainFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private BollyWoodExplainFragment target;

  /**
   * The five view references are kept apart from the target's fields because unbind nulls those
   * fields before it removes the listeners.
   */
  private View viewCommonBackLl;

  private View viewTvHistory;

  private View viewTvMonth;

  private View viewTvPro;

  private View viewTvWeek;

  @UiThread
  public BollyWoodExplainFragment_ViewBinding(final BollyWoodExplainFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException when the id is absent from the
    // layout; the description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout before it is stored; a type mismatch fails
    // with the description in the message.
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBackLl = view;
    // Each clickable view forwards the clicked view itself, so the fragment's switch can dispatch
    // on its id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bolly_wood_explain_tv_history, "field 'bollyWoodExplainTvHistory' and method 'onViewClicked'");
    target.bollyWoodExplainTvHistory = Utils.castView(view, R.id.bolly_wood_explain_tv_history, "field 'bollyWoodExplainTvHistory'", TextView.class);
    viewTvHistory = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bollyWoodExplainRvMonth = Utils.findRequiredViewAsType(source, R.id.bolly_wood_explain_rv_month, "field 'bollyWoodExplainRvMonth'", RecyclerView.class);
    target.bollyWoodExplainRvWeek = Utils.findRequiredViewAsType(source, R.id.bolly_wood_explain_rv_week, "field 'bollyWoodExplainRvWeek'", RecyclerView.class);
    target.bollyWoodExplainRvProReport = Utils.findRequiredViewAsType(source, R.id.bolly_wood_explain_rv_pro_report, "field 'bollyWoodExplainRvProReport'", RecyclerView.class);
    // Each id is looked up independently, so the binding order only decides which missing or
    // mistyped view is reported first.
    view = Utils.findRequiredView(source, R.id.bolly_wood_explain_tv_month, "field 'bollyWoodExplainTvMonth' and method 'onViewClicked'");
    target.bollyWoodExplainTvMonth = Utils.castView(view, R.id.bolly_wood_explain_tv_month, "field 'bollyWoodExplainTvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bolly_wood_explain_tv_week, "field 'bollyWoodExplainTvWeek' and method 'onViewClicked'");
    target.bollyWoodExplainTvWeek = Utils.castView(view, R.id.bolly_wood_explain_tv_week, "field 'bollyWoodExplainTvWeek'", TextView.class);
    viewTvWeek = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bolly_wood_explain_tv_pro, "field 'bollyWoodExplainTvPro' and method 'onViewClicked'");
    target.bollyWoodExplainTvPro = Utils.castView(view, R.id.bolly_wood_explain_tv_pro, "field 'bollyWoodExplainTvPro'", TextView.class);
    viewTvPro = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bollyWoodExplainSrl = Utils.findRequiredViewAsType(source, R.id.bolly_wood_explain_srl, "field 'bollyWoodExplainSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BollyWoodExplainFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so a later call sees null and throws.
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.bollyWoodExplainTvHistory = null;
    target.bollyWoodExplainRvMonth = null;
    target.bollyWoodExplainRvWeek = null;
    target.bollyWoodExplainRvProReport = null;
    target.bollyWoodExplainTvMonth = null;
    target.bollyWoodExplainTvWeek = null;
    target.bollyWoodExplainTvPro = null;
    target.bollyWoodExplainSrl = null;

    // Listeners are removed from the saved views, so clicks no longer reach the fragment after
    // unbind.
    viewCommonBackLl.setOnClickListener(null);
    viewCommonBackLl = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvPro.setOnClickListener(null);
    viewTvPro = null;
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
  }
}
