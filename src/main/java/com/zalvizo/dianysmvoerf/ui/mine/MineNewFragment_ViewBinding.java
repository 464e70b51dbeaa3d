/*
 * Wires a fragment's fields to views found under a root view, and routes clicks on a fixed set of
 * those views to the fragment's single onViewClicked(View) handler. The constructor looks up each
 * view by resource id through ButterKnife's Utils helpers. These throw IllegalStateException when
 * a required id is absent or the view has the wrong type, so a layout that drops or retypes any id
 * fails at bind time. Each view that gets a click listener is also kept in a field of this object.
 * unbind() reverses the work once: it nulls the fragment's view fields, then detaches and forgets
 * each listener, and a second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.home.UPMarqueeView;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class MineNewFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. The constructor sets it and unbind() sets it to null, using that null as
   * its "already cleared" signal.
   */
  private MineNewFragment target;

  /**
   * Each of the eighteen View fields from here down is a second reference to a clickable view. It
   * is kept apart from the fragment's own field because unbind() nulls the fragment fields before
   * removing listeners, and still needs these references to call setOnClickListener(null).
   */
  private View topRelMsgView;

  private View topTvUsrLoginView;

  private View topIvFreeTicketView;

  private View buyTvMoreView;

  private View buyTvGoView;

  private View topRelMsgAView;

  private View topLlAView;

  private View topLlBView;

  private View topLlCView;

  private View topLlDView;

  private View topLlGView;

  private View topIvFView;

  private View topLlEView;

  private View topLlHView;

  private View funcRelAcView;

  private View funcRelQueView;

  private View funcRelAboutView;

  private View funcRelSetView;

  /**
   * Must run on the UI thread, and source must contain every id requested here because each lookup
   * is required. Binding a partial or different layout throws IllegalStateException at the first
   * missing id, leaving the fragment with only the fields assigned before that point.
   */
  @UiThread
  public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
    this.target = target;

    // Plain lookups like this one only assign a field; views that also need a click listener take
    // the longer path below.
    target.mineCusHeader = Utils.findRequiredViewAsType(source, R.id.mine_cus_header, "field 'mineCusHeader'", CusClassicsHeader.class);
    target.layoutMineTopTvMsgNum = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_tv_msg_num, "field 'layoutMineTopTvMsgNum'", TextView.class);
    // Reused for every clickable view: each one is looked up untyped, cast, stored in its own
    // binding field and given a listener before the next lookup overwrites this variable.
    View view;
    // The description names both the field and the onViewClicked method, so a lookup failure
    // message points at both bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.layout_mine_top_rel_msg, "field 'layoutMineTopRelMsg' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws IllegalStateException
    // naming the field if the layout uses an incompatible view class.
    target.layoutMineTopRelMsg = Utils.castView(view, R.id.layout_mine_top_rel_msg, "field 'layoutMineTopRelMsg'", RelativeLayout.class);
    // Stored here as well as in the fragment so unbind() can still remove the listener after the
    // fragment's field is nulled.
    topRelMsgView = view;
    // Every listener in this constructor forwards to the same target.onViewClicked, so the
    // fragment must tell clicks apart by the clicked view's id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous class captures the final constructor parameter, not this.target. It
        // therefore keeps the fragment reachable after unbind() nulls the binding's field, until
        // the listener itself is removed.
        target.onViewClicked(clicked);
      }
    });
    target.layoutMineTopIvUsrPic = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_iv_usr_pic, "field 'layoutMineTopIvUsrPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_top_tv_usr_login, "field 'layoutMineTopTvUsrLogin' and method 'onViewClicked'");
    target.layoutMineTopTvUsrLogin = Utils.castView(view, R.id.layout_mine_top_tv_usr_login, "field 'layoutMineTopTvUsrLogin'", TextView.class);
    topTvUsrLoginView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutMineTopTvUsrName = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_tv_usr_name, "field 'layoutMineTopTvUsrName'", TextView.class);
    target.layoutMineTopTvUsrPhone = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_tv_usr_phone, "field 'layoutMineTopTvUsrPhone'", TextView.class);
    target.layoutMineTopLlUsrLogin = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_ll_usr_login, "field 'layoutMineTopLlUsrLogin'", LinearLayout.class);
    target.layoutMineTopIvAd = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_iv_ad, "field 'layoutMineTopIvAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_top_iv_free_ticket, "field 'layoutMineTopIvFreeTicket' and method 'onViewClicked'");
    target.layoutMineTopIvFreeTicket = Utils.castView(view, R.id.layout_mine_top_iv_free_ticket, "field 'layoutMineTopIvFreeTicket'", ImageView.class);
    topIvFreeTicketView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineSrl = Utils.findRequiredViewAsType(source, R.id.mine_srl, "field 'mineSrl'", SmartRefreshLayout.class);
    target.layoutMineTopIvC = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_iv_c, "field 'layoutMineTopIvC'", ImageView.class);
    // Bound with findRequiredView and no type check, so the fragment field only needs to accept a
    // plain View; the other untyped lookups below work the same way.
    target.layoutMineTopIvCNew = Utils.findRequiredView(source, R.id.layout_mine_top_iv_c_new, "field 'layoutMineTopIvCNew'");
    target.layoutMineTopIvE = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_iv_e, "field 'layoutMineTopIvE'", ImageView.class);
    target.layoutMineTopIvENew = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_iv_e_new, "field 'layoutMineTopIvENew'", ImageView.class);
    target.layoutMineTopIvG = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_iv_g, "field 'layoutMineTopIvG'", ImageView.class);
    target.layoutMineTopIvGNew = Utils.findRequiredView(source, R.id.layout_mine_top_iv_g_new, "field 'layoutMineTopIvGNew'");
    target.layoutMineTopLlTop = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_ll_top, "field 'layoutMineTopLlTop'", LinearLayout.class);
    target.layoutMineTopIvD = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_iv_d, "field 'layoutMineTopIvD'", ImageView.class);
    target.layoutMineTopTvD = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_tv_d, "field 'layoutMineTopTvD'", TextView.class);
    target.layoutMineBuyLl = Utils.findRequiredViewAsType(source, R.id.layout_mine_buy_ll, "field 'layoutMineBuyLl'", LinearLayout.class);
    target.layoutMineTicketLl = Utils.findRequiredViewAsType(source, R.id.layout_mine_ticket_ll, "field 'layoutMineTicketLl'", LinearLayout.class);
    target.layoutMineTicketLine = Utils.findRequiredView(source, R.id.layout_mine_ticket_line, "field 'layoutMineTicketLine'");
    target.layoutMineFuncIvAcPic = Utils.findRequiredViewAsType(source, R.id.layout_mine_func_iv_ac_pic, "field 'layoutMineFuncIvAcPic'", ImageView.class);
    target.layoutMineFuncTvAcTitle = Utils.findRequiredViewAsType(source, R.id.layout_mine_func_tv_ac_title, "field 'layoutMineFuncTvAcTitle'", TextView.class);
    target.layoutMineFuncLlAc = Utils.findRequiredViewAsType(source, R.id.layout_mine_func_ll_ac, "field 'layoutMineFuncLlAc'", LinearLayout.class);
    // UPMarqueeView comes from the home package; the check fails if the layout declares this id
    // with any class not assignable to it.
    target.layoutMineFuncRollUq = Utils.findRequiredViewAsType(source, R.id.layout_mine_func_roll_uq, "field 'layoutMineFuncRollUq'", UPMarqueeView.class);
    target.layoutMineBuyTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_mine_buy_tv_title, "field 'layoutMineBuyTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_buy_tv_more, "field 'layoutMineBuyTvMore' and method 'onViewClicked'");
    target.layoutMineBuyTvMore = Utils.castView(view, R.id.layout_mine_buy_tv_more, "field 'layoutMineBuyTvMore'", TextView.class);
    buyTvMoreView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutMineBuyRvSpot = Utils.findRequiredViewAsType(source, R.id.layout_mine_buy_rv_spot, "field 'layoutMineBuyRvSpot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_buy_tv_go, "field 'layoutMineBuyTvGo' and method 'onViewClicked'");
    // This id is checked as an ImageView, so the layout must declare an ImageView or a subclass
    // for it.
    target.layoutMineBuyTvGo = Utils.castView(view, R.id.layout_mine_buy_tv_go, "field 'layoutMineBuyTvGo'", ImageView.class);
    buyTvGoView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutMineBuyTvNum = Utils.findRequiredViewAsType(source, R.id.layout_mine_buy_tv_num, "field 'layoutMineBuyTvNum'", TextView.class);
    target.mineNsv = Utils.findRequiredViewAsType(source, R.id.mine_nsv, "field 'mineNsv'", NestedScrollView.class);
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.layoutMineTopTvMsgNumA = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_tv_msg_num_a, "field 'layoutMineTopTvMsgNumA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_top_rel_msg_a, "field 'layoutMineTopRelMsgA' and method 'onViewClicked'");
    target.layoutMineTopRelMsgA = Utils.castView(view, R.id.layout_mine_top_rel_msg_a, "field 'layoutMineTopRelMsgA'", RelativeLayout.class);
    topRelMsgAView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineLlHead = Utils.findRequiredViewAsType(source, R.id.mine_ll_head, "field 'mineLlHead'", LinearLayout.class);
    // The tab strip and the pager are only looked up here; nothing in this binding links them to
    // each other, so any pairing is done by the fragment.
    target.layoutMineTicketStl = Utils.findRequiredViewAsType(source, R.id.layout_mine_ticket_stl, "field 'layoutMineTicketStl'", SlidingTabLayout.class);
    target.layoutMineTicketVp = Utils.findRequiredViewAsType(source, R.id.layout_mine_ticket_vp, "field 'layoutMineTicketVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_top_ll_a, "field 'layoutMineTopLlA' and method 'onViewClicked'");
    target.layoutMineTopLlA = Utils.castView(view, R.id.layout_mine_top_ll_a, "field 'layoutMineTopLlA'", LinearLayout.class);
    topLlAView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_top_ll_b, "field 'layoutMineTopLlB' and method 'onViewClicked'");
    target.layoutMineTopLlB = Utils.castView(view, R.id.layout_mine_top_ll_b, "field 'layoutMineTopLlB'", LinearLayout.class);
    topLlBView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_top_ll_c, "field 'layoutMineTopLlC' and method 'onViewClicked'");
    target.layoutMineTopLlC = Utils.castView(view, R.id.layout_mine_top_ll_c, "field 'layoutMineTopLlC'", LinearLayout.class);
    topLlCView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_top_ll_d, "field 'layoutMineTopLlD' and method 'onViewClicked'");
    target.layoutMineTopLlD = Utils.castView(view, R.id.layout_mine_top_ll_d, "field 'layoutMineTopLlD'", LinearLayout.class);
    topLlDView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_top_ll_g, "field 'layoutMineTopLlG' and method 'onViewClicked'");
    target.layoutMineTopLlG = Utils.castView(view, R.id.layout_mine_top_ll_g, "field 'layoutMineTopLlG'", LinearLayout.class);
    topLlGView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_top_iv_f, "field 'layoutMineTopIvF' and method 'onViewClicked'");
    // This id is checked as a LinearLayout, so the layout must declare a LinearLayout or a
    // subclass for it.
    target.layoutMineTopIvF = Utils.castView(view, R.id.layout_mine_top_iv_f, "field 'layoutMineTopIvF'", LinearLayout.class);
    topIvFView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_top_ll_e, "field 'layoutMineTopLlE' and method 'onViewClicked'");
    target.layoutMineTopLlE = Utils.castView(view, R.id.layout_mine_top_ll_e, "field 'layoutMineTopLlE'", LinearLayout.class);
    topLlEView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound between two clickable views but only as a field; it gets no listener, so it has no
    // stored copy among the listener views.
    target.layoutMineTopIvAdB = Utils.findRequiredViewAsType(source, R.id.layout_mine_top_iv_ad_b, "field 'layoutMineTopIvAdB'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_top_ll_h, "field 'layoutMineTopLlH' and method 'onViewClicked'");
    target.layoutMineTopLlH = Utils.castView(view, R.id.layout_mine_top_ll_h, "field 'layoutMineTopLlH'", LinearLayout.class);
    topLlHView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_func_rel_ac, "field 'layoutMineFuncRelAc' and method 'onViewClicked'");
    target.layoutMineFuncRelAc = Utils.castView(view, R.id.layout_mine_func_rel_ac, "field 'layoutMineFuncRelAc'", RelativeLayout.class);
    funcRelAcView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_func_rel_que, "field 'layoutMineFuncRelQue' and method 'onViewClicked'");
    target.layoutMineFuncRelQue = Utils.castView(view, R.id.layout_mine_func_rel_que, "field 'layoutMineFuncRelQue'", RelativeLayout.class);
    funcRelQueView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_func_rel_about, "field 'layoutMineFuncRelAbout' and method 'onViewClicked'");
    target.layoutMineFuncRelAbout = Utils.castView(view, R.id.layout_mine_func_rel_about, "field 'layoutMineFuncRelAbout'", RelativeLayout.class);
    funcRelAboutView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last clickable view. Adding another listener here also needs a matching stored-view field
    // and a matching removal in unbind(), or the listener will outlive the binding.
    view = Utils.findRequiredView(source, R.id.layout_mine_func_rel_set, "field 'layoutMineFuncRelSet' and method 'onViewClicked'");
    target.layoutMineFuncRelSet = Utils.castView(view, R.id.layout_mine_func_rel_set, "field 'layoutMineFuncRelSet'", RelativeLayout.class);
    funcRelSetView = view;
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
    // Copied into a local before the field is cleared so the remaining steps can still reach the
    // fragment.
    MineNewFragment target = this.target;
    // A second call ends here, so each constructed binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, the binding still counts as
    // cleared and a retry reports it as such.
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so the fragment keeps no
    // reference to the old view hierarchy. A field added to the constructor needs a matching line
    // here.
    target.mineCusHeader = null;
    target.layoutMineTopTvMsgNum = null;
    target.layoutMineTopRelMsg = null;
    target.layoutMineTopIvUsrPic = null;
    target.layoutMineTopTvUsrLogin = null;
    target.layoutMineTopTvUsrName = null;
    target.layoutMineTopTvUsrPhone = null;
    target.layoutMineTopLlUsrLogin = null;
    target.layoutMineTopIvAd = null;
    target.layoutMineTopIvFreeTicket = null;
    target.mineSrl = null;
    target.layoutMineTopIvC = null;
    target.layoutMineTopIvCNew = null;
    target.layoutMineTopIvE = null;
    target.layoutMineTopIvENew = null;
    target.layoutMineTopIvG = null;
    target.layoutMineTopIvGNew = null;
    target.layoutMineTopLlTop = null;
    target.layoutMineTopIvD = null;
    target.layoutMineTopTvD = null;
    target.layoutMineBuyLl = null;
    target.layoutMineTicketLl = null;
    target.layoutMineTicketLine = null;
    target.layoutMineFuncIvAcPic = null;
    target.layoutMineFuncTvAcTitle = null;
    target.layoutMineFuncLlAc = null;
    target.layoutMineFuncRollUq = null;
    target.layoutMineBuyTvTitle = null;
    target.layoutMineBuyTvMore = null;
    target.layoutMineBuyRvSpot = null;
    target.layoutMineBuyTvGo = null;
    target.layoutMineBuyTvNum = null;
    target.mineNsv = null;
    target.commonBackTvTitle = null;
    target.layoutMineTopTvMsgNumA = null;
    target.layoutMineTopRelMsgA = null;
    target.mineLlHead = null;
    target.layoutMineTicketStl = null;
    target.layoutMineTicketVp = null;
    target.layoutMineTopLlA = null;
    target.layoutMineTopLlB = null;
    target.layoutMineTopLlC = null;
    target.layoutMineTopLlD = null;
    target.layoutMineTopLlG = null;
    target.layoutMineTopIvF = null;
    target.layoutMineTopLlE = null;
    target.layoutMineTopIvAdB = null;
    target.layoutMineTopLlH = null;
    target.layoutMineFuncRelAc = null;
    target.layoutMineFuncRelQue = null;
    target.layoutMineFuncRelAbout = null;
    target.layoutMineFuncRelSet = null;

    // Listeners are removed through the binding's own copies because the fragment's matching
    // fields were nulled above. Clearing each listener drops the anonymous class that captured the
    // fragment, and nulling the copy leaves this binding holding no view.
    topRelMsgView.setOnClickListener(null);
    topRelMsgView = null;
    topTvUsrLoginView.setOnClickListener(null);
    topTvUsrLoginView = null;
    topIvFreeTicketView.setOnClickListener(null);
    topIvFreeTicketView = null;
    buyTvMoreView.setOnClickListener(null);
    buyTvMoreView = null;
    buyTvGoView.setOnClickListener(null);
    buyTvGoView = null;
    topRelMsgAView.setOnClickListener(null);
    topRelMsgAView = null;
    topLlAView.setOnClickListener(null);
    topLlAView = null;
    topLlBView.setOnClickListener(null);
    topLlBView = null;
    topLlCView.setOnClickListener(null);
    topLlCView = null;
    topLlDView.setOnClickListener(null);
    topLlDView = null;
    topLlGView.setOnClickListener(null);
    topLlGView = null;
    topIvFView.setOnClickListener(null);
    topIvFView = null;
    topLlEView.setOnClickListener(null);
    topLlEView = null;
    topLlHView.setOnClickListener(null);
    topLlHView = null;
    funcRelAcView.setOnClickListener(null);
    funcRelAcView = null;
    funcRelQueView.setOnClickListener(null);
    funcRelQueView = null;
    funcRelAboutView.setOnClickListener(null);
    funcRelAboutView = null;
    funcRelSetView.setOnClickListener(null);
    funcRelSetView = null;
  }
}
