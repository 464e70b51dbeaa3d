/*
 * Connects CompanyNoticeFragment's @BindView fields to views found by id in the fragment's root,
 * and routes back-row clicks to onViewClicked. The constructor does every lookup at once, so the
 * fields are ready as soon as it returns. unbind nulls those fields and removes the click
 * listener; a second call throws because target is already cleared.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center;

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

public class CompanyNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; that null check is how a repeat unbind is detected.
   */
  private CompanyNoticeFragment target;

  /**
   * Kept only so that unbind can detach the click listener it installed.
   */
  private View commonBackView;

  @UiThread
  public CompanyNoticeFragment_ViewBinding(final CompanyNoticeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent from source; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackView = view;
    // Each click reaches the fragment through doClick, which calls onViewClicked with no
    // arguments.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Each remaining field is found by id and checked against the given view class in a single
    // call.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.companyNoticeRv = Utils.findRequiredViewAsType(source, R.id.company_notice_rv, "field 'companyNoticeRv'", RecyclerView.class);
    target.companyNoticeSrl = Utils.findRequiredViewAsType(source, R.id.company_notice_srl, "field 'companyNoticeSrl'", SmartRefreshLayout.class);
    target.companyNoticeLlNone = Utils.findRequiredViewAsType(source, R.id.company_notice_ll_none, "field 'companyNoticeLlNone'", LinearLayout.class);
    target.companyNoticeLoading = Utils.findRequiredViewAsType(source, R.id.company_notice_loading, "field 'companyNoticeLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.companyNoticeRv = null;
    target.companyNoticeSrl = null;
    target.companyNoticeLlNone = null;
    target.companyNoticeLoading = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
