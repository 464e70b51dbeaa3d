/*
 * Binds the three views of ComNewsFragment by id from a source view and releases them again. The
 * constructor assigns each field with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has another type. unbind nulls the same fields and may be called only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ComNewsFragment_ViewBinding implements Unbinder {
  private ComNewsFragment target;

  @UiThread
  public ComNewsFragment_ViewBinding(ComNewsFragment target, View source) {
    this.target = target;

    target.commandArticleRv = Utils.findRequiredViewAsType(source, R.id.command_article_rv, "field 'commandArticleRv'", RecyclerView.class);
    target.commandArticleSrl = Utils.findRequiredViewAsType(source, R.id.command_article_srl, "field 'commandArticleSrl'", SmartRefreshLayout.class);
    target.commandArticleLlNone = Utils.findRequiredViewAsType(source, R.id.command_article_ll_none, "field 'commandArticleLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComNewsFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails at the check above.
    this.target = null;

    target.commandArticleRv = null;
    target.commandArticleSrl = null;
    target.commandArticleLlNone = null;
  }
}
