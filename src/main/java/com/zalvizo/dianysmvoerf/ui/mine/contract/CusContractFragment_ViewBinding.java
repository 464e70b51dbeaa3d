/*
 * Binds the contracts screen's views (status area, back area, title, tab layout and pager) to the
 * fragment's fields, and sends clicks on the back area to the fragment's onViewClicked. unbind
 * clears those fields and the back listener, and throws if called again after the binding is
 * cleared.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SegmentTabLayout;
import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingOnClickListener;
import unnamed.Utils;

public class CusContractFragment_ViewBinding implements Unbinder {
  private CusContractFragment target;

  /**
   * Held only so that unbind can detach the back listener.
   */
  private View backView;

  @UiThread
  public CusContractFragment_ViewBinding(final CusContractFragment target, View source) {
    this.target = target;

    // commonStatus is a plain View, so no cast is needed.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    View view;
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view, since the back area is the only click target.
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.cusContractCtl = Utils.findRequiredViewAsType(source, R.id.cus_contract_ctl, "field 'cusContractCtl'", SegmentTabLayout.class);
    target.cusContractVp = Utils.findRequiredViewAsType(source, R.id.cus_contract_vp, "field 'cusContractVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CusContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that the guard above rejects any later unbind.
    this.target = null;

    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.cusContractCtl = null;
    target.cusContractVp = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
