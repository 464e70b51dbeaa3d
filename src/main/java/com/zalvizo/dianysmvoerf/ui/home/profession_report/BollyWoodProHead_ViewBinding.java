/*
 * Connects BollyWoodProHead to its header view. The constructor looks up all fourteen view fields
 * by id. For rel_a and for rel_b, a single lookup both fills the field and attaches a click
 * handler that forwards to onViewClicked. unbind nulls every field, removes both handlers and
 * drops the kept views.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class BollyWoodProHead_ViewBinding implements Unbinder {
  /**
   * target stays non-null from construction until the first unbind, which uses the null as its
   * already-cleared check.
   */
  private BollyWoodProHead target;

  /**
   * view2131822196 holds the rel_a view and view2131822203 the rel_b view, kept so unbind can
   * clear their click handlers.
   */
  private View view2131822196;

  private View view2131822203;

  @UiThread
  public BollyWoodProHead_ViewBinding(final BollyWoodProHead target, View source) {
    this.target = target;

    View view;
    target.headBollyWoodProReportTvTitleA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_tv_title_a, "field 'headBollyWoodProReportTvTitleA'", TextView.class);
    target.headBollyWoodProReportTvTimeA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_tv_time_a, "field 'headBollyWoodProReportTvTimeA'", TextView.class);
    target.headBollyWoodProReportTvContentA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_tv_content_a, "field 'headBollyWoodProReportTvContentA'", TextView.class);
    target.headBollyWoodProReportIvPicA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_iv_pic_a, "field 'headBollyWoodProReportIvPicA'", ImageView.class);
    target.headBollyWoodProReportIvNewA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_iv_new_a, "field 'headBollyWoodProReportIvNewA'", ImageView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the same untyped view is
    // both cast for the field and given the click handler; the message names both uses.
    view = Utils.findRequiredView(source, R.id.head_bolly_wood_pro_report_rel_a, "field 'headBollyWoodProReportRelA' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and names the field in its error if
    // not.
    target.headBollyWoodProReportRelA = Utils.castView(view, R.id.head_bolly_wood_pro_report_rel_a, "field 'headBollyWoodProReportRelA'", RelativeLayout.class);
    view2131822196 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, whose id onViewClicked switches on to pick card A or B.
        target.onViewClicked(p0);
      }
    });
    target.headBollyWoodProReportMainLlA = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_main_ll_a, "field 'headBollyWoodProReportMainLlA'", LinearLayout.class);
    target.headBollyWoodProReportTvTitleB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_tv_title_b, "field 'headBollyWoodProReportTvTitleB'", TextView.class);
    target.headBollyWoodProReportTvTimeB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_tv_time_b, "field 'headBollyWoodProReportTvTimeB'", TextView.class);
    target.headBollyWoodProReportTvContentB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_tv_content_b, "field 'headBollyWoodProReportTvContentB'", TextView.class);
    target.headBollyWoodProReportIvPicB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_iv_pic_b, "field 'headBollyWoodProReportIvPicB'", ImageView.class);
    target.headBollyWoodProReportIvNewB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_iv_new_b, "field 'headBollyWoodProReportIvNewB'", ImageView.class);
    // Card B repeats card A's steps with the rel_b id, so onViewClicked sees a different id and
    // sends value 1.
    view = Utils.findRequiredView(source, R.id.head_bolly_wood_pro_report_rel_b, "field 'headBollyWoodProReportRelB' and method 'onViewClicked'");
    target.headBollyWoodProReportRelB = Utils.castView(view, R.id.head_bolly_wood_pro_report_rel_b, "field 'headBollyWoodProReportRelB'", RelativeLayout.class);
    view2131822203 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headBollyWoodProReportMainRelB = Utils.findRequiredViewAsType(source, R.id.head_bolly_wood_pro_report_main_rel_b, "field 'headBollyWoodProReportMainRelB'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BollyWoodProHead target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBollyWoodProReportTvTitleA = null;
    target.headBollyWoodProReportTvTimeA = null;
    target.headBollyWoodProReportTvContentA = null;
    target.headBollyWoodProReportIvPicA = null;
    target.headBollyWoodProReportIvNewA = null;
    target.headBollyWoodProReportRelA = null;
    target.headBollyWoodProReportMainLlA = null;
    target.headBollyWoodProReportTvTitleB = null;
    target.headBollyWoodProReportTvTimeB = null;
    target.headBollyWoodProReportTvContentB = null;
    target.headBollyWoodProReportIvPicB = null;
    target.headBollyWoodProReportIvNewB = null;
    target.headBollyWoodProReportRelB = null;
    target.headBollyWoodProReportMainRelB = null;

    // Handlers are removed before the stored views are dropped, since after the null assignment no
    // reference would be left to clear them through.
    view2131822196.setOnClickListener(null);
    view2131822196 = null;
    view2131822203.setOnClickListener(null);
    view2131822203 = null;
  }
}
