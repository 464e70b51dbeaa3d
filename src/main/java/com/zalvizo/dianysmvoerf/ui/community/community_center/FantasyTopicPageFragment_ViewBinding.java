/*
 * Binds the fantasy topic page fragment's back button, title, tab strip and pager from its view.
 * Back-button clicks go through a debouncing listener to the fragment's onViewClicked. The back
 * view is kept in its own field so unbind can detach the listener after the fragment's fields are
 * cleared.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FantasyTopicPageFragment_ViewBinding implements Unbinder {
  private FantasyTopicPageFragment target;

  private View commonBackView;

  @UiThread
  public FantasyTopicPageFragment_ViewBinding(final FantasyTopicPageFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error text names both, and
    // the cast to LinearLayout follows separately.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.fantasyTopicPageTab = Utils.findRequiredViewAsType(source, R.id.fantasy_topic_page_tab, "field 'fantasyTopicPageTab'", SlidingTabLayout.class);
    target.fantasyTopicPageVp = Utils.findRequiredViewAsType(source, R.id.fantasy_topic_page_vp, "field 'fantasyTopicPageVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FantasyTopicPageFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.fantasyTopicPageTab = null;
    target.fantasyTopicPageVp = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it captured as
    // the final target.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
