/*
 * Binds the four views of CommandArticleFragment by id and connects the back area to
 * onViewClicked. The back view is looked up, cast into its field, kept in backView and given a
 * DebouncingClickListener that calls target.onViewClicked. The other fields use
 * findRequiredViewAsType, which throws when a view is missing or of another type. unbind clears
 * the fields and the listener and works only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CommandArticleFragment_ViewBinding implements Unbinder {
  private CommandArticleFragment target;

  private View backView;

  @UiThread
  public CommandArticleFragment_ViewBinding(CommandArticleFragment target, View source) {
    this.target = target;

    View view;
    // The assignment inside the argument keeps the found View in view, so the cast field, backView
    // and the listener below all use one object.
    target.commonBackLl = Utils.castView(view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'"), R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    // The listener captures target and keeps the fragment reachable until unbind clears it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.mCommandArticleRv = Utils.findRequiredViewAsType(source, R.id.command_article_rv, "field 'mCommandArticleRv'", RecyclerView.class);
    target.commandArticleSrl = Utils.findRequiredViewAsType(source, R.id.command_article_srl, "field 'commandArticleSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandArticleFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.mCommandArticleRv = null;
    target.commandArticleSrl = null;

    // Removing the listener drops its captured reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
