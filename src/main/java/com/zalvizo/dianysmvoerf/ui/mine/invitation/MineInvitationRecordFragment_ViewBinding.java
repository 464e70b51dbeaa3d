/*
 * Binds MineInvitationRecordFragment's view fields to views found by id in the inflated layout and
 * routes clicks on the back row to onViewClicked; unbind clears the fields and that listener. Each
 * lookup's quoted description names the field or method in the error raised when the view is
 * missing or of the wrong type.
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

public class MineInvitationRecordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private MineInvitationRecordFragment target;

  /**
   * Separate reference to the back row so its listener can be removed after the target field is
   * nulled.
   */
  private View viewCommonBackLl;

  @UiThread
  public MineInvitationRecordFragment_ViewBinding(final MineInvitationRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    // Fetched as a plain View first, because it serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBackLl = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener keeps the target captured until unbind removes it.
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.mineInvitationRecordTvNum = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_tv_num, "field 'mineInvitationRecordTvNum'", TextView.class);
    target.mineInvitationRecordRv = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_rv, "field 'mineInvitationRecordRv'", RecyclerView.class);
    target.mineInvitationRecordSrl = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_srl, "field 'mineInvitationRecordSrl'", SmartRefreshLayout.class);
    target.mineInvitationRecordIvNone = Utils.findRequiredViewAsType(source, R.id.mine_invitation_record_iv_none, "field 'mineInvitationRecordIvNone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInvitationRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.mineInvitationRecordTvNum = null;
    target.mineInvitationRecordRv = null;
    target.mineInvitationRecordSrl = null;
    target.mineInvitationRecordIvNone = null;

    viewCommonBackLl.setOnClickListener(null);
    viewCommonBackLl = null;
  }
}
