/*
 * Connects FilmOrderManagerFragment's fields to views looked up by id in the inflated layout and
 * forwards page changes and clicks to its methods. The constructor finds each required view, casts
 * it to the field's type and installs listeners, remembering every view that got a listener in a
 * private field. unbind clears the fragment's view fields and uses those remembered views to
 * detach the listeners, and it can run only once per instance.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * 
 * Bind控制
 *
 */
public class FilmOrderManagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a second unbind is detected.
   */
  private FilmOrderManagerFragment target;

  /**
   * Each lookup uses a required-view helper whose message names the field or method it serves; all
   * assignments finish before the constructor returns, so the fragment sees either no bound views
   * or all of them.
   */
  @UiThread
  public FilmOrderManagerFragment_ViewBinding(final FilmOrderManagerFragment target, View source) {
    this.target = target;

    View view;
    target.filmOrderManageSrl = Utils.findRequiredViewAsType(source, R.id.film_order_manage_srl, "field 'filmOrderManageSrl'", SmartRefreshLayout.class);
    // The pager is looked up once and the same view serves both the field cast and the page
    // listener.
    view = Utils.findRequiredView(source, R.id.film_order_manage_vp, "field 'filmOrderManageVp' and method 'onPageSelected'");
    target.filmOrderManageVp = Utils.castView(view, R.id.film_order_manage_vp, "field 'filmOrderManageVp'", ForbidScrollVp.class);
    viewPagerView = view;
    // Only page selection is forwarded, to the fragment's onPageSelected; scroll progress and
    // scroll-state changes are ignored.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    target.filmOrderManageSv = Utils.findRequiredViewAsType(source, R.id.film_order_manage_sv, "field 'filmOrderManageSv'", JudgeNestedScrollView.class);
    target.filmOrderManageTopRelTab = Utils.findRequiredViewAsType(source, R.id.film_order_manage_top_rel_tab, "field 'filmOrderManageTopRelTab'", RelativeLayout.class);
    target.filmOrderManageBottomRelTab = Utils.findRequiredViewAsType(source, R.id.film_order_manage_bottom_rel_tab, "field 'filmOrderManageBottomRelTab'", RelativeLayout.class);
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    // This view becomes both the fragment's field and a click source, and is remembered so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackView = view;
    // Each click listener here calls the fragment's single onViewClicked, which tells the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.film_order_manage_iv_service, "field 'filmOrderManageIvService' and method 'onViewClicked'");
    target.filmOrderManageIvService = Utils.castView(view, R.id.film_order_manage_iv_service, "field 'filmOrderManageIvService'", ImageView.class);
    serviceIconView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.filmOrderManageLlData = Utils.findRequiredViewAsType(source, R.id.film_order_manage_ll_data, "field 'filmOrderManageLlData'", LinearLayout.class);
    target.layoutFilmOrderTopTabLl = Utils.findRequiredViewAsType(source, R.id.layout_film_order_top_tab_ll, "field 'layoutFilmOrderTopTabLl'", LinearLayout.class);
    target.filmOrderManageRelHead = Utils.findRequiredViewAsType(source, R.id.film_order_manage_rel_head, "field 'filmOrderManageRelHead'", RelativeLayout.class);
    target.filmOrderManageCol = Utils.findRequiredViewAsType(source, R.id.film_order_manage_col, "field 'filmOrderManageCol'", CollapsingToolbarLayout.class);
    target.filmOrderManageTvFreeTicketNum = Utils.findRequiredViewAsType(source, R.id.film_order_manage_tv_free_ticket_num, "field 'filmOrderManageTvFreeTicketNum'", TextView.class);
    // The three header text views get click listeners here and are looked up again below to fill
    // the fragment's header list.
    view = Utils.findRequiredView(source, R.id.layout_film_order_top_tab_tv_0, "method 'onViewClicked'");
    topTabView0 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_film_order_top_tab_tv_1, "method 'onViewClicked'");
    topTabView1 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_film_order_top_tab_tv_2, "method 'onViewClicked'");
    topTabView2 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.film_order_manage_free_ticket, "method 'onViewClicked'");
    freeTicketView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // List order is index 0, 1, 2, matching the group indices the fragment uses for tabTitles and
    // pageOffsets.
    target.filmOrderManageTopStls = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.film_order_manage_top_stl_0, "field 'filmOrderManageTopStls'", CommonTabLayout.class),
        Utils.findRequiredViewAsType(source, R.id.film_order_manage_top_stl_1, "field 'filmOrderManageTopStls'", CommonTabLayout.class),
        Utils.findRequiredViewAsType(source, R.id.film_order_manage_top_stl_2, "field 'filmOrderManageTopStls'", CommonTabLayout.class));
    target.filmOrderManageBottomStls = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.film_order_manage_bottom_stl_0, "field 'filmOrderManageBottomStls'", CommonTabLayout.class),
        Utils.findRequiredViewAsType(source, R.id.film_order_manage_bottom_stl_1, "field 'filmOrderManageBottomStls'", CommonTabLayout.class),
        Utils.findRequiredViewAsType(source, R.id.film_order_manage_bottom_stl_2, "field 'filmOrderManageBottomStls'", CommonTabLayout.class));
    target.layoutFilmOrderTopTabTvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.layout_film_order_top_tab_tv_0, "field 'layoutFilmOrderTopTabTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_film_order_top_tab_tv_1, "field 'layoutFilmOrderTopTabTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.layout_film_order_top_tab_tv_2, "field 'layoutFilmOrderTopTabTvs'", TextView.class));
    // The red-spot views are bound as plain View since the fragment only changes their visibility.
    target.layoutFilmOrderTopTabSpots = Utils.listOf(
        Utils.findRequiredView(source, R.id.layout_film_order_top_tab_spot_0, "field 'layoutFilmOrderTopTabSpots'"),
        Utils.findRequiredView(source, R.id.layout_film_order_top_tab_spot_1, "field 'layoutFilmOrderTopTabSpots'"),
        Utils.findRequiredView(source, R.id.layout_film_order_top_tab_spot_2, "field 'layoutFilmOrderTopTabSpots'"));
  }

  /**
   * Subclasses overriding this must call it, as marked by CallSuper.
   */
  @CallSuper
  @Override
  public void unbind() {
    FilmOrderManagerFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding drops its reference to the fragment even
    // if a later step throws.
    this.target = null;

    target.filmOrderManageSrl = null;
    target.filmOrderManageVp = null;
    target.filmOrderManageSv = null;
    target.filmOrderManageTopRelTab = null;
    target.filmOrderManageBottomRelTab = null;
    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.filmOrderManageIvService = null;
    target.filmOrderManageLlData = null;
    target.layoutFilmOrderTopTabLl = null;
    target.filmOrderManageRelHead = null;
    target.filmOrderManageCol = null;
    target.filmOrderManageTvFreeTicketNum = null;
    target.filmOrderManageTopStls = null;
    target.filmOrderManageBottomStls = null;
    target.layoutFilmOrderTopTabTvs = null;
    target.layoutFilmOrderTopTabSpots = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
    // The page listener is removed through the remembered pager, because the fragment's pager
    // field has already been set to null above.
    pageChangeListener = null;
    viewPagerView = null;

    // Each remembered view has its click listener removed before the reference is dropped, so
    // those views stop calling into the fragment.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    serviceIconView.setOnClickListener(null);
    serviceIconView = null;
    topTabView0.setOnClickListener(null);
    topTabView0 = null;
    topTabView1.setOnClickListener(null);
    topTabView1 = null;
    topTabView2.setOnClickListener(null);
    topTabView2 = null;
    freeTicketView.setOnClickListener(null);
    freeTicketView = null;
  }

  /**
   * These fields exist only so unbind can reach the views that received listeners after the
   * fragment's own fields are cleared.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;

  private View viewPagerView;

  private View commonBackView;

  private View serviceIconView;

  private View topTabView0;

  private View topTabView1;

  private View topTabView2;

  private View freeTicketView;
}
