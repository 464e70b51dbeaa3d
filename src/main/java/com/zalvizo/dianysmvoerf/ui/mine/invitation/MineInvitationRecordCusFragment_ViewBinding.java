/*
 * Binds MineInvitationRecordCusFragment's view fields to views found by id in the inflated layout
 * and routes clicks on the back row to onViewClicked; unbind undoes both. The quoted descriptions
 * name the field or method in the error raised when a view is missing or of the wrong type. The
 * back row is kept in its own field so unbind can detach its listener after the target's fields
 * are cleared.
 */
package com.zalvizo.dianysmvoerf.ui.mine.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class MineInvitationRecordCusFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private MineInvitationRecordCusFragment target;

  /**
   * Kept so unbind can still reach the back row after the target's field for it is cleared.
   */
  private View viewCommonBackLl;

  @UiThread
  public MineInvitationRecordCusFragment_ViewBinding(
      final MineInvitationRecordCusFragment target, View source) {
    this.target = target;

    View view;
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    // Looked up once as a plain View and then cast, so the same view serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBackLl = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // Clicks reach the fragment only through this doClick call.
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.mineInvitationRecordTvNum = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_tv_num, "field 'mineInvitationRecordTvNum'", TextView.class);
    target.mineInvitationRecordIvContentBg = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_iv_content_bg, "field 'mineInvitationRecordIvContentBg'", ImageView.class);
    target.mineInvitationRecordRv = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_rv, "field 'mineInvitationRecordRv'", RecyclerView.class);
    target.mineInvitationRecordSrl = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_srl, "field 'mineInvitationRecordSrl'", SmartRefreshLayout.class);
    target.mineInvitationRecordIvNone = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_iv_none, "field 'mineInvitationRecordIvNone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInvitationRecordCusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.mineInvitationRecordTvNum = null;
    target.mineInvitationRecordIvContentBg = null;
    target.mineInvitationRecordRv = null;
    target.mineInvitationRecordSrl = null;
    target.mineInvitationRecordIvNone = null;

    // Removing the listener drops the anonymous class's captured reference to the old target.
    viewCommonBackLl.setOnClickListener(null);
    viewCommonBackLl = null;
  }
}
