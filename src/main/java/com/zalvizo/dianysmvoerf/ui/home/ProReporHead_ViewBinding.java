/*
 * Looks up the seven views of ProReporHead's layout, stores each in its field, and makes a click
 * on the main area call onViewClicked. Six views are fetched directly as their types. The main
 * area is fetched once and cast, because it is both a field and the click source. unbind nulls
 * every field, detaches the listener and may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProReporHead_ViewBinding implements Unbinder {
  private ProReporHead target;

  private View methodView;

  @UiThread
  public ProReporHead_ViewBinding(ProReporHead target, View source) {
    this.target = target;

    View methodView;
    // Each lookup fails with its description if source lacks the id or the view there has another
    // type, so the header layout must contain every one of these ids.
    target.headProReportIvHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pro_report_iv_head_pic, "field 'headProReportIvHeadPic'", ImageView.class);
    target.itemProReportTvTitle = Utils.findRequiredViewAsType(source, R.id.item_pro_report_tv_title, "field 'itemProReportTvTitle'", TextView.class);
    target.itemProReportIvPic = Utils.findRequiredViewAsType(source, R.id.item_pro_report_iv_pic, "field 'itemProReportIvPic'", ImageView.class);
    target.itemProReportTvContent = Utils.findRequiredViewAsType(source, R.id.item_pro_report_tv_content, "field 'itemProReportTvContent'", TextView.class);
    target.itemProReportTvTime = Utils.findRequiredViewAsType(source, R.id.item_pro_report_tv_time, "field 'itemProReportTvTime'", TextView.class);
    target.itemProReportIvNew = Utils.findRequiredViewAsType(source, R.id.item_pro_report_iv_new, "field 'itemProReportIvNew'", ImageView.class);
    methodView = Utils.findRequiredView(source, R.id.item_pro_report_rel_main, "field 'itemProReportRelMain' and method 'onViewClicked'");
    // Cast of the same view that receives the listener below, so one lookup serves both uses.
    target.itemProReportRelMain = Utils.castView(methodView, R.id.item_pro_report_rel_main, "field 'itemProReportRelMain'", RelativeLayout.class);
    this.methodView = methodView;
    methodView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the header's fields are nulled through it.
    ProReporHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headProReportIvHeadPic = null;
    target.itemProReportTvTitle = null;
    target.itemProReportIvPic = null;
    target.itemProReportTvContent = null;
    target.itemProReportTvTime = null;
    target.itemProReportIvNew = null;
    target.itemProReportRelMain = null;

    // Detaching the listener keeps a later click from calling onViewClicked after the fields are
    // gone.
    methodView.setOnClickListener(null);
    methodView = null;
  }
}
