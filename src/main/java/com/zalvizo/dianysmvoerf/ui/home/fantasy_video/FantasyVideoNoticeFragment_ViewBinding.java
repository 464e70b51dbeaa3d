/*
 * Binds FantasyVideoNoticeFragment's view fields for Butter Knife: the constructor finds each
 * required view under source by id, casts it to the field's type and assigns it, and hooks the
 * back row and the hot-more row to the fragment's onViewClicked. unbind reverses this and may run
 * only once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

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

public class FantasyVideoNoticeFragment_ViewBinding implements Unbinder {
  private FantasyVideoNoticeFragment target;

  /**
   * The two clickable views are kept here, not read back from target, because unbind nulls
   * target's fields before it removes these listeners.
   */
  private View commonBackLlView;

  private View fantasyVideoLlHotMoreView;

  @UiThread
  public FantasyVideoNoticeFragment_ViewBinding(final FantasyVideoNoticeFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // so every id bound here must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so one fragment handler serves both the back row and the
        // hot-more row.
        target.onViewClicked(v);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.fantasyVideoNoticeRv = Utils.findRequiredViewAsType(source, R.id.fantasy_video_notice_rv, "field 'fantasyVideoNoticeRv'", RecyclerView.class);
    target.fantasyVideoNoticeSrl = Utils.findRequiredViewAsType(source, R.id.fantasy_video_notice_srl, "field 'fantasyVideoNoticeSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fantasy_video_ll_hot_more, "field 'fantasyVideoLlHotMore' and method 'onViewClicked'");
    target.fantasyVideoLlHotMore = Utils.castView(view, R.id.fantasy_video_ll_hot_more, "field 'fantasyVideoLlHotMore'", LinearLayout.class);
    fantasyVideoLlHotMoreView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fantasyVideoHotRv = Utils.findRequiredViewAsType(source, R.id.fantasy_video_hot_rv, "field 'fantasyVideoHotRv'", RecyclerView.class);
    target.fantasyVideoLlHot = Utils.findRequiredViewAsType(source, R.id.fantasy_video_ll_hot, "field 'fantasyVideoLlHot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FantasyVideoNoticeFragment target = this.target;
    // target is nulled just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.fantasyVideoNoticeRv = null;
    target.fantasyVideoNoticeSrl = null;
    target.fantasyVideoLlHotMore = null;
    target.fantasyVideoHotRv = null;
    target.fantasyVideoLlHot = null;

    // Removing the listener stops the view from holding this binding and, through it, the
    // fragment.
    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
    fantasyVideoLlHotMoreView.setOnClickListener(null);
    fantasyVideoLlHotMoreView = null;
  }
}
