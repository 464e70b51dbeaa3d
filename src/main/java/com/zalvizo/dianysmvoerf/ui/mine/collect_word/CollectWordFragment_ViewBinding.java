/*
 * Binds the five view fields of CollectWordFragment and routes clicks on the back and rule views
 * to onViewClicked through DebouncingClickListener subclasses. The constructor throws if a
 * required id is missing or has the wrong view type. unbind works only once; it clears the
 * fragment's fields and both listeners.
 */
package com.zalvizo.dianysmvoerf.ui.mine.collect_word;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CollectWordFragment_ViewBinding implements Unbinder {
  private CollectWordFragment target;

  private View backView;

  private View ruleView;

  @UiThread
  public CollectWordFragment_ViewBinding(final CollectWordFragment target, View source) {
    this.target = target;

    View view;
    // commonStatus needs no cast because its field is declared as a plain View.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    // The back view is used twice: castView assigns it to commonBackLl, and it also gets the click
    // listener, so it is kept in backView for unbind.
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.collectWordRvWord = Utils.findRequiredViewAsType(source, R.id.collect_word_rv_word, "field 'collectWordRvWord'", RecyclerView.class);
    target.collectWordRvBigWord = Utils.findRequiredViewAsType(source, R.id.collect_word_rv_big_word, "field 'collectWordRvBigWord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.collect_word_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared first, which marks the binding as
    // released before the fragment's fields are nulled; a second call then throws.
    CollectWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.collectWordRvWord = null;
    target.collectWordRvBigWord = null;

    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
