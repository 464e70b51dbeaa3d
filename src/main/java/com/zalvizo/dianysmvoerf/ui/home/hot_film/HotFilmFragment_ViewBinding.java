/*
 * Fills the hot-film fragment's view fields from its layout and sends taps on seven views to that
 * fragment's onViewClicked(View). The constructor looks up each id in the source view. It assigns
 * the view to the matching target field, and for a clickable view it also keeps a private
 * reference and attaches a debouncing listener. unbind() reverses this: it nulls the target's
 * fields, detaches each listener and drops the kept references. It only works after the
 * constructor has run, and only once.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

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

/**
 * 功能描述：热映
 */

public class HotFilmFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private HotFilmFragment target;

  /**
   * Each of these View fields holds one clickable view found by the constructor, so that unbind()
   * can later remove its listener.
   */
  private View getTicketView;

  private View seeTicketView;

  private View allFilmView;

  private View orderView;

  private View capPrevView;

  private View capNextView;

  private View backView;

  /**
   * Must be called on the UI thread. source is the root view searched for every id, and
   * ButterKnife's findRequiredView fails if an id is not in it.
   */
  @UiThread
  public HotFilmFragment_ViewBinding(final HotFilmFragment target, View source) {
    this.target = target;

    // commonStatus is typed as a plain View, so no cast is needed.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    target.hotFilmIvBanner = Utils.findRequiredViewAsType(source, R.id.hot_film_iv_banner, "field 'hotFilmIvBanner'", ImageView.class);
    View view;
    // view is reused for each clickable id. The description string names the field and the handler
    // and is used in ButterKnife's error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.hot_film_iv_get_ticket, "field 'hotFilmIvGetTicket' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is stored in the field.
    target.hotFilmIvGetTicket = Utils.castView(view, R.id.hot_film_iv_get_ticket, "field 'hotFilmIvGetTicket'", ImageView.class);
    getTicketView = view;
    // Every listener passes the tapped view to one shared handler, and that view is how the
    // handler tells the seven targets apart.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_film_iv_see_ticket, "field 'hotFilmIvSeeTicket' and method 'onViewClicked'");
    target.hotFilmIvSeeTicket = Utils.castView(view, R.id.hot_film_iv_see_ticket, "field 'hotFilmIvSeeTicket'", ImageView.class);
    seeTicketView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hotFilmTvFilmNum = Utils.findRequiredViewAsType(source, R.id.hot_film_tv_film_num, "field 'hotFilmTvFilmNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hot_film_ll_all_film, "field 'hotFilmLlAllFilm' and method 'onViewClicked'");
    target.hotFilmLlAllFilm = Utils.castView(view, R.id.hot_film_ll_all_film, "field 'hotFilmLlAllFilm'", LinearLayout.class);
    allFilmView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hotFilmRvHotFilm = Utils.findRequiredViewAsType(source, R.id.hot_film_rv_hot_film, "field 'hotFilmRvHotFilm'", RecyclerView.class);
    // RecyclerCoverFlow has no import, so it must be declared in this same package.
    target.hotFilmBnCap = Utils.findRequiredViewAsType(source, R.id.hot_film_bn_cap, "field 'hotFilmBnCap'", RecyclerCoverFlow.class);
    target.hotFilmTvFilmBigNum = Utils.findRequiredViewAsType(source, R.id.hot_film_tv_film_big_num, "field 'hotFilmTvFilmBigNum'", TextView.class);
    target.hotFilmRvBigFilm = Utils.findRequiredViewAsType(source, R.id.hot_film_rv_big_film, "field 'hotFilmRvBigFilm'", RecyclerView.class);
    target.hotFilmRvFilmNews = Utils.findRequiredViewAsType(source, R.id.hot_film_rv_film_news, "field 'hotFilmRvFilmNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hot_film_iv_oreder, "field 'hotFilmIvOreder' and method 'onViewClicked'");
    target.hotFilmIvOreder = Utils.castView(view, R.id.hot_film_iv_oreder, "field 'hotFilmIvOreder'", ImageView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hotFilmCapTvTitle = Utils.findRequiredViewAsType(source, R.id.hot_film_cap_tv_title, "field 'hotFilmCapTvTitle'", TextView.class);
    target.hotFilmCapTvContent = Utils.findRequiredViewAsType(source, R.id.hot_film_cap_tv_content, "field 'hotFilmCapTvContent'", TextView.class);
    target.hotFilmTvHotTag = Utils.findRequiredViewAsType(source, R.id.hot_film_tv_hot_tag, "field 'hotFilmTvHotTag'", TextView.class);
    target.hotFilmSrl = Utils.findRequiredViewAsType(source, R.id.hot_film_srl, "field 'hotFilmSrl'", SmartRefreshLayout.class);
    // The left and right arrows and the search layout are bound only for clicks. No target field
    // is set for them, just a kept reference and a listener.
    view = Utils.findRequiredView(source, R.id.hot_film_cap_iv_left, "method 'onViewClicked'");
    capPrevView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_film_cap_iv_right, "method 'onViewClicked'");
    capNextView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_film_rl_search, "method 'onViewClicked'");
    // The hot_film_rl_search view's listener is held in backView, and unbind() detaches it from
    // there.
    backView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFilmFragment target = this.target;
    // Calling unbind() a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStatus = null;
    target.hotFilmIvBanner = null;
    target.hotFilmIvGetTicket = null;
    target.hotFilmIvSeeTicket = null;
    target.hotFilmTvFilmNum = null;
    target.hotFilmLlAllFilm = null;
    target.hotFilmRvHotFilm = null;
    target.hotFilmBnCap = null;
    target.hotFilmTvFilmBigNum = null;
    target.hotFilmRvBigFilm = null;
    target.hotFilmRvFilmNews = null;
    target.hotFilmIvOreder = null;
    target.hotFilmCapTvTitle = null;
    target.hotFilmCapTvContent = null;
    target.hotFilmTvHotTag = null;
    target.hotFilmSrl = null;

    // Removing each listener releases the anonymous listener, which captured target.
    getTicketView.setOnClickListener(null);
    getTicketView = null;
    seeTicketView.setOnClickListener(null);
    seeTicketView = null;
    allFilmView.setOnClickListener(null);
    allFilmView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    capPrevView.setOnClickListener(null);
    capPrevView = null;
    capNextView.setOnClickListener(null);
    capNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
