/*
 * Wires the fragment's layout to its fields and its single click handler. The constructor looks up
 * each view by id inside the inflated root and stores it on the fragment, cast to the field's type
 * where needed. It also attaches click listeners to eight views, all of which forward to
 * onViewClicked, so that method must tell them apart by the view it receives. Those eight views
 * are also kept here, so unbind can later detach their listeners. The constructor runs once on the
 * UI thread after inflation, and unbind may follow at most once.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.home.UPMarqueeView;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FreeTicketHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks the binding as
   * already cleared.
   */
  private FreeTicketHomeFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. Four of them (the two top
   * items, the news row and the more link) have no field on the fragment at all.
   */
  private View freeTicHomeTvCityView;

  private View freeTicHomeHotSearchView;

  private View freeTicHomeIvKefuView;

  private View freeTicHomeIvTicView;

  private View topBannerLlView;

  private View topItemALlView;

  private View newsLlBtnView;

  private View allFilmView;

  /**
   * Every lookup goes through a required-view helper, so a layout missing any of these ids fails
   * here with an exception quoting the description string, instead of leaving a null field that
   * would fail later.
   */
  @UiThread
  public FreeTicketHomeFragment_ViewBinding(final FreeTicketHomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a listener as well as, or instead of, a
    // field.
    View view;
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    // The description names both the field and the method because this view serves both; the
    // lookup returns a plain View, and castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.free_tic_home_tv_city, "field 'freeTicHomeTvCity' and method 'onViewClicked'");
    target.freeTicHomeTvCity = Utils.castView(view, R.id.free_tic_home_tv_city, "field 'freeTicHomeTvCity'", TextView.class);
    freeTicHomeTvCityView = view;
    // The listener captures the final constructor parameter rather than this.target, so clicks
    // still reach the fragment until unbind removes the listener itself.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The typed lookup fails if the view found under this id is not a UPMarqueeView.
    target.freeTicHomeTvHotSearch = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_hot_search, "field 'freeTicHomeTvHotSearch'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.free_tic_home_hot_search, "field 'freeTicHomeHotSearch' and method 'onViewClicked'");
    // Assigned with no cast, so the fragment's field accepts a plain View.
    target.freeTicHomeHotSearch = view;
    freeTicHomeHotSearchView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.freeTicHomeLlSearch = Utils.findRequiredViewAsType(source, R.id.free_tic_home_ll_search, "field 'freeTicHomeLlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.free_tic_home_iv_kefu, "field 'freeTicHomeIvKefu' and method 'onViewClicked'");
    target.freeTicHomeIvKefu = Utils.castView(view, R.id.free_tic_home_iv_kefu, "field 'freeTicHomeIvKefu'", ImageView.class);
    freeTicHomeIvKefuView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_tic_home_iv_tic, "field 'freeTicHomeIvTic' and method 'onViewClicked'");
    target.freeTicHomeIvTic = Utils.castView(view, R.id.free_tic_home_iv_tic, "field 'freeTicHomeIvTic'", ImageView.class);
    freeTicHomeIvTicView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the RecyclerViews, views are only looked up and stored; none gets a listener,
    // so the fragment can attach its own.
    target.freeTicHomeLlKefu = Utils.findRequiredViewAsType(source, R.id.free_tic_home_ll_kefu, "field 'freeTicHomeLlKefu'", LinearLayout.class);
    target.freeTicHomeIvTopBanner = Utils.findRequiredViewAsType(source, R.id.free_tic_home_iv_top_banner, "field 'freeTicHomeIvTopBanner'", ImageView.class);
    target.freeTicHomeTvTopTlA = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_top_tl_a, "field 'freeTicHomeTvTopTlA'", TextView.class);
    target.freeTicHomeTvTopTagA = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_top_tag_a, "field 'freeTicHomeTvTopTagA'", TextView.class);
    target.freeTicHomeIvTopPicA = Utils.findRequiredViewAsType(source, R.id.free_tic_home_iv_top_pic_a, "field 'freeTicHomeIvTopPicA'", ImageView.class);
    target.freeTicHomeTvTopTlB = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_top_tl_b, "field 'freeTicHomeTvTopTlB'", TextView.class);
    target.freeTicHomeTvTopTagB = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_top_tag_b, "field 'freeTicHomeTvTopTagB'", TextView.class);
    target.freeTicHomeIvTopPicB = Utils.findRequiredViewAsType(source, R.id.free_tic_home_iv_top_pic_b, "field 'freeTicHomeIvTopPicB'", ImageView.class);
    target.freeTicHomeIvNewsPic = Utils.findRequiredViewAsType(source, R.id.free_tic_home_iv_news_pic, "field 'freeTicHomeIvNewsPic'", ImageView.class);
    // The refresh layout and the four RecyclerViews are bound as they are; adapters and refresh
    // handlers must be set by the fragment.
    target.freeTicHomeSrl = Utils.findRequiredViewAsType(source, R.id.free_tic_home_srl, "field 'freeTicHomeSrl'", SmartRefreshLayout.class);
    target.freeTicHomeRvHotFilm = Utils.findRequiredViewAsType(source, R.id.free_tic_home_rv_hot_film, "field 'freeTicHomeRvHotFilm'", RecyclerView.class);
    target.freeTicHomeRvMustFilm = Utils.findRequiredViewAsType(source, R.id.free_tic_home_rv_must_film, "field 'freeTicHomeRvMustFilm'", RecyclerView.class);
    target.freeTicHomeRvBigFilm = Utils.findRequiredViewAsType(source, R.id.free_tic_home_rv_big_film, "field 'freeTicHomeRvBigFilm'", RecyclerView.class);
    target.freeTicHomeTvNewsTitle = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_news_title, "field 'freeTicHomeTvNewsTitle'", TextView.class);
    target.freeTicHomeTvNewsNum = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_news_num, "field 'freeTicHomeTvNewsNum'", TextView.class);
    target.freeTicHomeTvCpTitle = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_cp_title, "field 'freeTicHomeTvCpTitle'", TextView.class);
    target.freeTicHomeTvCpTime = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_cp_time, "field 'freeTicHomeTvCpTime'", TextView.class);
    target.freeTicHomeTvCpContent = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_cp_content, "field 'freeTicHomeTvCpContent'", TextView.class);
    target.freeTicHomeIvCpPic = Utils.findRequiredViewAsType(source, R.id.free_tic_home_iv_cp_pic, "field 'freeTicHomeIvCpPic'", ImageView.class);
    target.freeTicHomeTvCpName = Utils.findRequiredViewAsType(source, R.id.free_tic_home_tv_cp_name, "field 'freeTicHomeTvCpName'", TextView.class);
    target.freeTicHomeLlNewsContent = Utils.findRequiredViewAsType(source, R.id.free_tic_home_ll_news_content, "field 'freeTicHomeLlNewsContent'", LinearLayout.class);
    target.freeTicHomeRvNewsTopic = Utils.findRequiredViewAsType(source, R.id.free_tic_home_rv_news_topic, "field 'freeTicHomeRvNewsTopic'", RecyclerView.class);
    // These four views are bound for clicks only: the description names just the method, and each
    // view is stored here but never on the fragment.
    view = Utils.findRequiredView(source, R.id.free_tic_home_rl_top_a, "method 'onViewClicked'");
    topBannerLlView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_tic_home_rl_top_b, "method 'onViewClicked'");
    topItemALlView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_tic_home_rl_news, "method 'onViewClicked'");
    newsLlBtnView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the eight listeners; like the others it passes the clicked view, so
    // onViewClicked must identify the more link by that view.
    view = Utils.findRequiredView(source, R.id.free_tic_home_tv_big_film_more, "method 'onViewClicked'");
    allFilmView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTicketHomeFragment target = this.target;
    // A second unbind, or one after the first has started, finds null here and throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views of a discarded layout; the list
    // mirrors the assignments in the constructor.
    target.commonStatus = null;
    target.freeTicHomeTvCity = null;
    target.freeTicHomeTvHotSearch = null;
    target.freeTicHomeHotSearch = null;
    target.freeTicHomeLlSearch = null;
    target.freeTicHomeIvKefu = null;
    target.freeTicHomeIvTic = null;
    target.freeTicHomeLlKefu = null;
    target.freeTicHomeIvTopBanner = null;
    target.freeTicHomeTvTopTlA = null;
    target.freeTicHomeTvTopTagA = null;
    target.freeTicHomeIvTopPicA = null;
    target.freeTicHomeTvTopTlB = null;
    target.freeTicHomeTvTopTagB = null;
    target.freeTicHomeIvTopPicB = null;
    target.freeTicHomeIvNewsPic = null;
    target.freeTicHomeSrl = null;
    target.freeTicHomeRvHotFilm = null;
    target.freeTicHomeRvMustFilm = null;
    target.freeTicHomeRvBigFilm = null;
    target.freeTicHomeTvNewsTitle = null;
    target.freeTicHomeTvNewsNum = null;
    target.freeTicHomeTvCpTitle = null;
    target.freeTicHomeTvCpTime = null;
    target.freeTicHomeTvCpContent = null;
    target.freeTicHomeIvCpPic = null;
    target.freeTicHomeTvCpName = null;
    target.freeTicHomeLlNewsContent = null;
    target.freeTicHomeRvNewsTopic = null;

    // Removing each listener also releases the anonymous class that captured the fragment, so the
    // views no longer keep it reachable.
    freeTicHomeTvCityView.setOnClickListener(null);
    freeTicHomeTvCityView = null;
    freeTicHomeHotSearchView.setOnClickListener(null);
    freeTicHomeHotSearchView = null;
    freeTicHomeIvKefuView.setOnClickListener(null);
    freeTicHomeIvKefuView = null;
    freeTicHomeIvTicView.setOnClickListener(null);
    freeTicHomeIvTicView = null;
    topBannerLlView.setOnClickListener(null);
    topBannerLlView = null;
    topItemALlView.setOnClickListener(null);
    topItemALlView = null;
    newsLlBtnView.setOnClickListener(null);
    newsLlBtnView = null;
    allFilmView.setOnClickListener(null);
    allFilmView = null;
  }
}
