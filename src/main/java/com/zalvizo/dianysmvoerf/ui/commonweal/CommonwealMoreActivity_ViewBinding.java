/*
 * Looks up six views of CommonwealMoreActivity by id, assigns them to the activity's fields, and
 * sets those fields back to null on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one accepts any root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which is given the field name as a quoted label so that a missing
 * view or a view of the wrong type can be reported by name.
 */
package com.zalvizo.dianysmvoerf.ui.commonweal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.weight.SmartScrollView;

import butterknife.internal.Utils;
import unnamed.doq;

public class CommonwealMoreActivity_ViewBinding implements Unbinder {
  private CommonwealMoreActivity target;

  @UiThread
  public CommonwealMoreActivity_ViewBinding(CommonwealMoreActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonwealMoreActivity_ViewBinding(CommonwealMoreActivity target, View source) {
    this.target = target;

    target.mKongIv = Utils.findRequiredViewAsType(source, R.id.kong_IV, "field 'mKongIv'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", doq.class);
    target.showImg_1M = Utils.findRequiredViewAsType(source, R.id.show_img_1M, "field 'showImg_1M'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SmartScrollView.class);
    target.yiqiCommonwealLoading = Utils.findRequiredViewAsType(source, R.id.yiqi_CommonwealLoading, "field 'yiqiCommonwealLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonwealMoreActivity target = this.target;
    // A binding can be unbound only once: the first call nulls target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKongIv = null;
    target.refreshLayout = null;
    target.showImg_1M = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.yiqiCommonwealLoading = null;
  }
}
