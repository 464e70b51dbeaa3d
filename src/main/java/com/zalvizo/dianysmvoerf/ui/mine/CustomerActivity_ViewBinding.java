/*
 * Connects CustomerActivity's annotated fields and click handler to its views. The constructor
 * looks up each required view by id, stores it on the activity, and gives each clickable one a
 * DebouncingClickListener whose doClick forwards to onViewClicked, keeping that view in a field of
 * its own. unbind reverses this by nulling the activity's fields and removing every listener, and
 * it works only once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CustomerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private CustomerActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other view fields below do
   * the same for their views.
   */
  private View view2131820915;

  private View view2131821206;

  private View view2131821207;

  private View view2131821208;

  private View view2131821209;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the given description in the message, so
    // a layout missing this view fails during binding.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    view2131820915 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customerMain = Utils.findRequiredViewAsType(source, R.id.customer_main, "field 'customerMain'", FrameLayout.class);
    target.customerVp = Utils.findRequiredViewAsType(source, R.id.customer_vp, "field 'customerVp'", ViewPager.class);
    // Each tab label is looked up here for its click listener and again at the end for tvCus.
    view = Utils.findRequiredView(source, R.id.item_tv_cus_1, "method 'onViewClicked'");
    view2131821206 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv_cus_2, "method 'onViewClicked'");
    view2131821207 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tv_cus_3, "method 'onViewClicked'");
    view2131821208 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_iv_search_c, "method 'onViewClicked'");
    view2131821209 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of this array sets the index order of tvCus, which the activity treats as the page
    // order.
    target.tvCus = Utils.listOf(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.item_tv_cus_1, "field 'tvCus'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_tv_cus_2, "field 'tvCus'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_tv_cus_3, "field 'tvCus'", TextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.customerMain = null;
    target.customerVp = null;
    target.tvCus = null;

    // Removing the listeners drops the references they hold to the activity through target.
    view2131820915.setOnClickListener(null);
    view2131820915 = null;
    view2131821206.setOnClickListener(null);
    view2131821206 = null;
    view2131821207.setOnClickListener(null);
    view2131821207 = null;
    view2131821208.setOnClickListener(null);
    view2131821208 = null;
    view2131821209.setOnClickListener(null);
    view2131821209 = null;
  }
}
