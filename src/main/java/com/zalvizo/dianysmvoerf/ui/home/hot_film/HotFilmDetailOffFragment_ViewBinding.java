/*
 * Connects a hot film detail fragment to its inflated view: the constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches click listeners to seven of them.
 * Every listener forwards the clicked view to the fragment's single onViewClicked method, so that
 * method tells the clicks apart by view id. unbind reverses the work: it clears the fragment's
 * fields and detaches the listeners. It can run only once, so the object is used in a fixed order
 * of one construction and then one unbind.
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

public class HotFilmDetailOffFragment_ViewBinding implements Unbinder {
  /**
   * The constructor sets this field and unbind sets it to null. A null value means the bindings
   * are already cleared, and unbind uses that to reject a second call.
   */
  private HotFilmDetailOffFragment target;

  /**
   * This reference exists only so unbind can remove the back row's click listener. The other six
   * View fields below serve the same purpose for their own clickable views.
   */
  private View commonBackLlView;

  private View hotFilmDetailLlInfoTagView;

  private View hotFilmDetailIvChatView;

  private View hotFilmDetailTvYingyeMoreView;

  private View hotFilmDetailTvBuyView;

  private View hotFilmDetailLlZanView;

  /**
   * The view_click view has no field on the fragment, so this reference is the only handle left
   * for removing its listener.
   */
  private View viewClickTarget;

  /**
   * Binds against view, the fragment's inflated root. The lookups run in order, so the first
   * missing id or wrong widget type throws an exception whose message uses the description string.
   * By then, the fields bound before it are already set on the fragment.
   */
  @UiThread
  public HotFilmDetailOffFragment_ViewBinding(final HotFilmDetailOffFragment target, View view) {
    this.target = target;

    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.commonStatus = Utils.findRequiredView(view, R.id.common_status, "field 'commonStatus'");
    // Clickable views use findRequiredView and castView as two steps because the raw View is
    // needed for the listener and for the field unbind reads. The description names both the field
    // and the handler so a failed lookup points at both.
    View commonBackLlTarget = Utils.findRequiredView(view, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(commonBackLlTarget, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = commonBackLlTarget;
    // Every listener in this constructor calls the same onViewClicked. A new clickable view
    // therefore needs its id handled in the fragment's switch, or its clicks do nothing visible.
    commonBackLlTarget.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(view, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.hotFilmDetailIvBanner = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_iv_banner, "field 'hotFilmDetailIvBanner'", ImageView.class);
    target.hotFilmDetailIvPic = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_iv_pic, "field 'hotFilmDetailIvPic'", ImageView.class);
    target.hotFilmDetailRvActor = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_rv_actor, "field 'hotFilmDetailRvActor'", RecyclerView.class);
    target.hotFilmDetailSrl = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_srl, "field 'hotFilmDetailSrl'", SmartRefreshLayout.class);
    target.hotFilmDetailFlBanner = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_fl_banner, "field 'hotFilmDetailFlBanner'", FrameLayout.class);
    target.hotFilmDetailTvInfoTag = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_info_tag, "field 'hotFilmDetailTvInfoTag'", TextView.class);
    target.hotFilmDetailCbInfoTag = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_cb_info_tag, "field 'hotFilmDetailCbInfoTag'", CheckBox.class);
    target.hotFilmDetailTvInfo = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_info, "field 'hotFilmDetailTvInfo'", TextView.class);
    target.hotFilmDetailNsv = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_nsv, "field 'hotFilmDetailNsv'", NestedScrollView.class);
    // The info-tag row is bound as a clickable LinearLayout. Its TextView and CheckBox children
    // are bound separately above.
    View infoTagTarget = Utils.findRequiredView(view, R.id.hot_film_detail_ll_info_tag, "field 'hotFilmDetailLlInfoTag' and method 'onViewClicked'");
    target.hotFilmDetailLlInfoTag = Utils.castView(infoTagTarget, R.id.hot_film_detail_ll_info_tag, "field 'hotFilmDetailLlInfoTag'", LinearLayout.class);
    hotFilmDetailLlInfoTagView = infoTagTarget;
    infoTagTarget.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hotFilmDetailRvUser = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_rv_user, "field 'hotFilmDetailRvUser'", RecyclerView.class);
    View chatTarget = Utils.findRequiredView(view, R.id.hot_film_detail_iv_chat, "field 'hotFilmDetailIvChat' and method 'onViewClicked'");
    target.hotFilmDetailIvChat = Utils.castView(chatTarget, R.id.hot_film_detail_iv_chat, "field 'hotFilmDetailIvChat'", ImageView.class);
    hotFilmDetailIvChatView = chatTarget;
    chatTarget.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hotFilmDetailRvChat = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_rv_chat, "field 'hotFilmDetailRvChat'", RecyclerView.class);
    target.hotFilmDetailTvName = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_name, "field 'hotFilmDetailTvName'", TextView.class);
    target.hotFilmDetailTvEsName = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_es_name, "field 'hotFilmDetailTvEsName'", TextView.class);
    target.hotFilmDetailTvType = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_type, "field 'hotFilmDetailTvType'", TextView.class);
    target.hotFilmDetailTvTime = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_time, "field 'hotFilmDetailTvTime'", TextView.class);
    target.hotFilmDetailIvData = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_iv_data, "field 'hotFilmDetailIvData'", ImageView.class);
    target.hotFilmDetailTvDataTag = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_data_tag, "field 'hotFilmDetailTvDataTag'", TextView.class);
    target.hotFilmDetailTvData = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_data, "field 'hotFilmDetailTvData'", TextView.class);
    target.hotFilmDetailIvYingyeLogo = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_iv_yingye_logo, "field 'hotFilmDetailIvYingyeLogo'", ImageView.class);
    target.hotFilmDetailTvYingyeTitle = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_yingye_title, "field 'hotFilmDetailTvYingyeTitle'", TextView.class);
    View yingyeMoreTarget = Utils.findRequiredView(view, R.id.hot_film_detail_tv_yingye_more, "field 'hotFilmDetailTvYingyeMore' and method 'onViewClicked'");
    target.hotFilmDetailTvYingyeMore = Utils.castView(yingyeMoreTarget, R.id.hot_film_detail_tv_yingye_more, "field 'hotFilmDetailTvYingyeMore'", TextView.class);
    hotFilmDetailTvYingyeMoreView = yingyeMoreTarget;
    yingyeMoreTarget.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View buyTarget = Utils.findRequiredView(view, R.id.hot_film_detail_tv_buy, "field 'hotFilmDetailTvBuy' and method 'onViewClicked'");
    target.hotFilmDetailTvBuy = Utils.castView(buyTarget, R.id.hot_film_detail_tv_buy, "field 'hotFilmDetailTvBuy'", TextView.class);
    hotFilmDetailTvBuyView = buyTarget;
    buyTarget.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hotFilmDetailTvZan = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_zan, "field 'hotFilmDetailTvZan'", TextView.class);
    // The like row takes the clicks. Its TextView and the count and icon views bound further down
    // are updated without being clickable themselves.
    View zanTarget = Utils.findRequiredView(view, R.id.hot_film_detail_ll_zan, "field 'hotFilmDetailLlZan' and method 'onViewClicked'");
    target.hotFilmDetailLlZan = Utils.castView(zanTarget, R.id.hot_film_detail_ll_zan, "field 'hotFilmDetailLlZan'", LinearLayout.class);
    hotFilmDetailLlZanView = zanTarget;
    zanTarget.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like commonStatus, this is bound as an untyped View, so the layout may use any widget type
    // here.
    target.hotFilmDetailBottom = Utils.findRequiredView(view, R.id.hot_film_detail_bottom, "field 'hotFilmDetailBottom'");
    target.hotFilmDetailRelYingyeLogo = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_rel_yingye_logo, "field 'hotFilmDetailRelYingyeLogo'", RelativeLayout.class);
    target.hotFilmDetailTvMoneyBottom = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_money_bottom, "field 'hotFilmDetailTvMoneyBottom'", TextView.class);
    target.hotFilmDetailTvMoneyTop = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_money_top, "field 'hotFilmDetailTvMoneyTop'", TextView.class);
    target.hotFilmDetailTvZanNum = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_tv_zan_num, "field 'hotFilmDetailTvZanNum'", TextView.class);
    target.hotFilmDetailIvZan = Utils.findRequiredViewAsType(view, R.id.hot_film_detail_iv_zan, "field 'hotFilmDetailIvZan'", ImageView.class);
    // This view is bound only for its click handler. Its description names just the method because
    // the fragment has no field for it.
    viewClickTarget = Utils.findRequiredView(view, R.id.view_click, "method 'onViewClicked'");
    viewClickTarget.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local variable before clearing the field. A second call then finds null
    // and throws instead of nulling the fragment's fields again.
    HotFilmDetailOffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no references to the old views
    // after unbinding. Any field added to the constructor needs a matching line here.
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
    target.hotFilmDetailTvZan = null;
    target.hotFilmDetailLlZan = null;
    target.hotFilmDetailBottom = null;
    target.hotFilmDetailRelYingyeLogo = null;
    target.hotFilmDetailTvMoneyBottom = null;
    target.hotFilmDetailTvMoneyTop = null;
    target.hotFilmDetailTvZanNum = null;
    target.hotFilmDetailIvZan = null;

    // Each anonymous listener captures target, so listeners left on the views would keep the
    // fragment reachable through them. Each reference is cleared right after its listener is
    // removed.
    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
    hotFilmDetailLlInfoTagView.setOnClickListener(null);
    hotFilmDetailLlInfoTagView = null;
    hotFilmDetailIvChatView.setOnClickListener(null);
    hotFilmDetailIvChatView = null;
    hotFilmDetailTvYingyeMoreView.setOnClickListener(null);
    hotFilmDetailTvYingyeMoreView = null;
    hotFilmDetailTvBuyView.setOnClickListener(null);
    hotFilmDetailTvBuyView = null;
    hotFilmDetailLlZanView.setOnClickListener(null);
    hotFilmDetailLlZanView = null;
    // view_click is detached last, the same way, even though the fragment never saw it as a field.
    viewClickTarget.setOnClickListener(null);
    viewClickTarget = null;
  }
}
