/*
 * Butter Knife binder for LiveIntroduceFragment. It finds the required RecyclerView and
 * SmartRefreshLayout under the fragment's view by id, stores them in the fragment's fields, and
 * sets them back to null on unbind. It has only the two-argument constructor, so the caller must
 * pass the root view, as onCreateView does.
 */
package com.zalvizo.dianysmvoerf.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class LiveIntroduceFragment_ViewBinding implements Unbinder {
  private LiveIntroduceFragment target;

  @UiThread
  public LiveIntroduceFragment_ViewBinding(LiveIntroduceFragment target, View source) {
    this.target = target;

    target.liveIntroduceRv = Utils.findRequiredViewAsType(source, R.id.introduce_rv, "field 'liveIntroduceRv'", RecyclerView.class);
    target.liveIntroduceSrl = Utils.findRequiredViewAsType(source, R.id.srl_live, "field 'liveIntroduceSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveIntroduceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveIntroduceRv = null;
    target.liveIntroduceSrl = null;
  }
}
