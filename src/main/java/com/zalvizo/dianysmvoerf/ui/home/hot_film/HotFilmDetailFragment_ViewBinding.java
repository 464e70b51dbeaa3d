/*
 * Wires the views of a hot-film detail screen into a HotFilmDetailFragment and later unwires them.
 * The constructor looks up each view by resource id in the given root, casts it to the field's
 * declared type and stores it on the fragment. For seven clickable views it also sets a click
 * listener that forwards to the fragment's single onViewClicked method. unbind reverses both
 * steps: it clears the fragment's fields, then detaches those listeners through references this
 * binder kept. The constructor must run once per inflated layout, and unbind at most once after
 * it.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound fragment and the clickable views so unbind can find them after the fragment's
 * own fields are cleared; a non-null target means the bindings are live.
 */
public class HotFilmDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses it to detect a second call.
   */
  private HotFilmDetailFragment target;

  /**
   * Kept here, not only on the fragment, so unbind can remove its listener after
   * target.commonBackLl has been nulled; the other six view fields below serve the same purpose
   * for their own views.
   */
  private View commonBackView;

  private View infoTagView;

  private View chatView;

  private View yingyeMoreView;

  private View buyView;

  private View applyView;

  private View zanView;

  /**
   * Must run on the UI thread because it sets listeners on views. source is the root to search, so
   * every id looked up here must exist inside that layout.
   */
  @UiThread
  public HotFilmDetailFragment_ViewBinding(final HotFilmDetailFragment target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field if the id is absent, so a
    // layout missing any required view fails here rather than later with a NullPointerException.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    // Reused scratch reference for each clickable view, so the same object can be cast for the
    // fragment field, stored in a binder field and given a listener.
    View view;
    // The description names both the field and the method, so a missing view reports that it is
    // needed for the click handler as well.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    // castView throws an IllegalStateException if the found view is not a LinearLayout, for
    // example if the layout changes it to a FrameLayout.
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackView = view;
    // The anonymous listener captures the final target parameter rather than this.target, so it
    // keeps calling the fragment even after unbind nulls the field; that is why unbind must also
    // detach it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call the same method with the clicked view, so the fragment
        // must branch on v.getId() to tell the back row, info tag, chat, more, buy, apply and zan
        // views apart.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, throwing if the id is missing or
    // the view has a different type.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.hotFilmDetailIvBanner = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_iv_banner, "field 'hotFilmDetailIvBanner'", ImageView.class);
    target.hotFilmDetailIvPic = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_iv_pic, "field 'hotFilmDetailIvPic'", ImageView.class);
    target.hotFilmDetailRvActor = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_rv_actor, "field 'hotFilmDetailRvActor'", RecyclerView.class);
    target.hotFilmDetailSrl = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_srl, "field 'hotFilmDetailSrl'", SmartRefreshLayout.class);
    target.hotFilmDetailFlBanner = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_fl_banner, "field 'hotFilmDetailFlBanner'", FrameLayout.class);
    target.hotFilmDetailTvInfoTag = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_info_tag, "field 'hotFilmDetailTvInfoTag'", TextView.class);
    target.hotFilmDetailCbInfoTag = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_cb_info_tag, "field 'hotFilmDetailCbInfoTag'", CheckBox.class);
    target.hotFilmDetailTvInfo = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_info, "field 'hotFilmDetailTvInfo'", TextView.class);
    target.hotFilmDetailNsv = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_nsv, "field 'hotFilmDetailNsv'", NestedScrollView.class);
    // The info-tag row is clickable while its text and checkbox children are bound without
    // listeners, so taps on it reach onViewClicked with the row itself as v.
    view = Utils.findRequiredView(source, R.id.hot_film_detail_ll_info_tag, "field 'hotFilmDetailLlInfoTag' and method 'onViewClicked'");
    target.hotFilmDetailLlInfoTag = Utils.castView(view, R.id.hot_film_detail_ll_info_tag, "field 'hotFilmDetailLlInfoTag'", LinearLayout.class);
    infoTagView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hotFilmDetailRvUser = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_rv_user, "field 'hotFilmDetailRvUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hot_film_detail_iv_chat, "field 'hotFilmDetailIvChat' and method 'onViewClicked'");
    target.hotFilmDetailIvChat = Utils.castView(view, R.id.hot_film_detail_iv_chat, "field 'hotFilmDetailIvChat'", ImageView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hotFilmDetailRvChat = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_rv_chat, "field 'hotFilmDetailRvChat'", RecyclerView.class);
    target.hotFilmDetailTvName = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_name, "field 'hotFilmDetailTvName'", TextView.class);
    target.hotFilmDetailTvEsName = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_es_name, "field 'hotFilmDetailTvEsName'", TextView.class);
    target.hotFilmDetailTvType = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_type, "field 'hotFilmDetailTvType'", TextView.class);
    target.hotFilmDetailTvTime = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_time, "field 'hotFilmDetailTvTime'", TextView.class);
    target.hotFilmDetailIvData = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_iv_data, "field 'hotFilmDetailIvData'", ImageView.class);
    target.hotFilmDetailTvDataTag = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_data_tag, "field 'hotFilmDetailTvDataTag'", TextView.class);
    target.hotFilmDetailTvData = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_data, "field 'hotFilmDetailTvData'", TextView.class);
    target.hotFilmDetailIvYingyeLogo = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_iv_yingye_logo, "field 'hotFilmDetailIvYingyeLogo'", ImageView.class);
    target.hotFilmDetailTvYingyeTitle = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_yingye_title, "field 'hotFilmDetailTvYingyeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hot_film_detail_tv_yingye_more, "field 'hotFilmDetailTvYingyeMore' and method 'onViewClicked'");
    target.hotFilmDetailTvYingyeMore = Utils.castView(view, R.id.hot_film_detail_tv_yingye_more, "field 'hotFilmDetailTvYingyeMore'", TextView.class);
    yingyeMoreView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_film_detail_tv_buy, "field 'hotFilmDetailTvBuy' and method 'onViewClicked'");
    target.hotFilmDetailTvBuy = Utils.castView(view, R.id.hot_film_detail_tv_buy, "field 'hotFilmDetailTvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_film_detail_tv_apply, "field 'hotFilmDetailTvApply' and method 'onViewClicked'");
    target.hotFilmDetailTvApply = Utils.castView(view, R.id.hot_film_detail_tv_apply, "field 'hotFilmDetailTvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hotFilmDetailTvZan = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_zan, "field 'hotFilmDetailTvZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hot_film_detail_ll_zan, "field 'hotFilmDetailLlZan' and method 'onViewClicked'");
    target.hotFilmDetailLlZan = Utils.castView(view, R.id.hot_film_detail_ll_zan, "field 'hotFilmDetailLlZan'", LinearLayout.class);
    zanView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so this id may point to any view type.
    target.hotFilmDetailBottom = Utils.findRequiredView(source, R.id.hot_film_detail_bottom, "field 'hotFilmDetailBottom'");
    target.hotFilmDetailRelYingyeLogo = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_rel_yingye_logo, "field 'hotFilmDetailRelYingyeLogo'", RelativeLayout.class);
    target.hotFilmDetailTvZanNum = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_tv_zan_num, "field 'hotFilmDetailTvZanNum'", TextView.class);
    target.hotFilmDetailIvZan = Utils.findRequiredViewAsType(source, R.id.hot_film_detail_iv_zan, "field 'hotFilmDetailIvZan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the remaining statements can still
    // reach the fragment.
    HotFilmDetailFragment target = this.target;
    // A null target means unbind already ran; failing loudly exposes a double unbind instead of
    // silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree, so the views can
    // be collected once the fragment outlives its layout.
    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.hotFilmDetailIvBanner = null;
    target.hotFilmDetailIvPic = null;
    target.hotFilmDetailRvActor = null;
    target.hotFilmDetailSrl = null;
    target.hotFilmDetailFlBanner = null;
    target.hotFilmDetailTvInfoTag = null;
    target.hotFilmDetailCbInfoTag = null;
    target.hotFilmDetailTvInfo = null;
    target.hotFilmDetailNsv = null;
    target.hotFilmDetailLlInfoTag = null;
    target.hotFilmDetailRvUser = null;
    target.hotFilmDetailIvChat = null;
    target.hotFilmDetailRvChat = null;
    target.hotFilmDetailTvName = null;
    target.hotFilmDetailTvEsName = null;
    target.hotFilmDetailTvType = null;
    target.hotFilmDetailTvTime = null;
    target.hotFilmDetailIvData = null;
    target.hotFilmDetailTvDataTag = null;
    target.hotFilmDetailTvData = null;
    target.hotFilmDetailIvYingyeLogo = null;
    target.hotFilmDetailTvYingyeTitle = null;
    target.hotFilmDetailTvYingyeMore = null;
    target.hotFilmDetailTvBuy = null;
    target.hotFilmDetailTvApply = null;
    target.hotFilmDetailTvZan = null;
    target.hotFilmDetailLlZan = null;
    target.hotFilmDetailBottom = null;
    target.hotFilmDetailRelYingyeLogo = null;
    target.hotFilmDetailTvZanNum = null;
    target.hotFilmDetailIvZan = null;

    // Each listener is cleared before its reference is dropped because the listeners still hold
    // the fragment through the captured constructor parameter; leaving them would keep the
    // fragment reachable from the views.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    infoTagView.setOnClickListener(null);
    infoTagView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    yingyeMoreView.setOnClickListener(null);
    yingyeMoreView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    // After this step, a new binder must be created before the fragment's view fields or click
    // callbacks work again.
    zanView.setOnClickListener(null);
    zanView = null;
  }
}
