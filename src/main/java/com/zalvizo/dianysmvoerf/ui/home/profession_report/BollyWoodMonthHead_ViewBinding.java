/*
 * Connects BollyWoodMonthHead to its header view. The constructor looks up the six image and text
 * views of slots A and B. It also puts click handlers on the two views with the literal ids, and
 * each handler passes the tapped view to onViewClicked. unbind reverses this by nulling the
 * fields, removing both handlers and dropping the stored views.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class BollyWoodMonthHead_ViewBinding implements Unbinder {
  private BollyWoodMonthHead target;

  /**
   * The two clickable views are kept only so unbind can remove their click handlers.
   */
  private View view2131822187;

  private View view2131822191;

  @UiThread
  public BollyWoodMonthHead_ViewBinding(final BollyWoodMonthHead target, View source) {
    this.target = target;

    View view;
    target.headBollyWoodMonthIvPicA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_month_iv_pic_a, "field 'headBollyWoodMonthIvPicA'", ImageView.class);
    target.headBollyWoodMonthTvTitleA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_month_tv_title_a, "field 'headBollyWoodMonthTvTitleA'", TextView.class);
    target.headBollyWoodMonthTvContentA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_month_tv_content_a, "field 'headBollyWoodMonthTvContentA'", TextView.class);
    target.headBollyWoodMonthIvPicB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_month_iv_pic_b, "field 'headBollyWoodMonthIvPicB'", ImageView.class);
    target.headBollyWoodMonthTvTitleB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_month_tv_title_b, "field 'headBollyWoodMonthTvTitleB'", TextView.class);
    target.headBollyWoodMonthTvContentB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_month_tv_content_b, "field 'headBollyWoodMonthTvContentB'", TextView.class);
    // The message names onViewClicked because this view is looked up only for its click handler,
    // not for a field.
    view = Utils.findRequiredView(source, 2131822187, "method 'onViewClicked'");
    view2131822187 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, so onViewClicked can tell the two views apart by
        // getId.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131822191, "method 'onViewClicked'");
    view2131822191 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BollyWoodMonthHead target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBollyWoodMonthIvPicA = null;
    target.headBollyWoodMonthTvTitleA = null;
    target.headBollyWoodMonthTvContentA = null;
    target.headBollyWoodMonthIvPicB = null;
    target.headBollyWoodMonthTvTitleB = null;
    target.headBollyWoodMonthTvContentB = null;

    // Removing the handlers stops later taps from calling onViewClicked on a header whose fields
    // are now null.
    view2131822187.setOnClickListener(null);
    view2131822187 = null;
    view2131822191.setOnClickListener(null);
    view2131822191 = null;
  }
}
