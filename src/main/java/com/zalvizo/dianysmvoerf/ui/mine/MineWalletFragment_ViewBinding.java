/*
 * Looks up each required view by id in source, casting where a type is given, and stores it on the
 * target fragment. Four of these views share the same kind of listener, which forwards the clicked
 * view to target.onViewClicked. The clickable array remembers exactly those four so unbind can
 * detach them. unbind may run only once: it clears target first, so a second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * Binds the wallet fragment's views (its @BindView fields) and routes the back, withdraw, bill
 * and pay-password clicks to onViewClicked (its @OnClick). unbind releases them.
 */
public class MineWalletFragment_ViewBinding implements Unbinder {
  private MineWalletFragment target;

  /**
   * Only the views that get click listeners are kept here, in the order they are bound below.
   */
  private View[] clickable;

  @UiThread
  public MineWalletFragment_ViewBinding(final MineWalletFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the error ButterKnife raises when a required view
    // is missing from the layout.
    target.commonBackLl = Utils.findRequiredViewAsType(source, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    // commonStatus needs no cast, so the plain lookup is used.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    target.mineWalletTvMoney = Utils.findRequiredViewAsType(source, R.id.mine_wallet_tv_money, "field 'mineWalletTvMoney'", TextView.class);
    target.mineWalletTvList = Utils.findRequiredViewAsType(source, R.id.mine_wallet_tv_list, "field 'mineWalletTvList'", TextView.class);
    target.mineWalletTvCrash = Utils.findRequiredViewAsType(source, R.id.mine_wallet_tv_crash, "field 'mineWalletTvCrash'", TextView.class);
    target.mineWalletLlStatus = Utils.findRequiredViewAsType(source, R.id.mine_wallet_ll_status, "field 'mineWalletLlStatus'", LinearLayout.class);
    target.mineWalletTvStatus = Utils.findRequiredViewAsType(source, R.id.mine_wallet_tv_status, "field 'mineWalletTvStatus'", TextView.class);
    clickable = new View[]{target.commonBackLl, target.mineWalletTvCrash, target.mineWalletTvList, target.mineWalletLlStatus};
    for (View view : clickable) {
      // Each view gets its own listener instance. doClick receives the clicked view as p0, so
      // onViewClicked tells the four apart by id.
      view.setOnClickListener(new DebouncingClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the exception above.
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.commonStatus = null;
    target.mineWalletTvMoney = null;
    target.mineWalletTvList = null;
    target.mineWalletTvCrash = null;
    target.mineWalletLlStatus = null;
    target.mineWalletTvStatus = null;

    // Detaches the listeners so the views no longer hold a reference back to the fragment through
    // them.
    for (View view : clickable) {
      view.setOnClickListener(null);
    }
    clickable = null;
  }
}
