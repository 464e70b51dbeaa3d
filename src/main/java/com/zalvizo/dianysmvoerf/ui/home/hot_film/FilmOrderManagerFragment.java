/*
 * Shows a screen of order lists in three groups, holding thirteen child pages in one ViewPager:
 * pages 0–2, 3–7 and 8–12. Each group has a header text view and a pair of identical tab strips,
 * one inside the scrolling content and one in a pinned bar that appears once the inner bar scrolls
 * under the top area; both strips are kept in step. loadData wires the scroll listener, builds the
 * tabs, then the pages, then the adapter, and asks the presenter for ticket data, which comes back
 * through showFreeTicketNum to fill the count and the red dots. Pager swipes, tab taps and header
 * taps all converge on selectPage, which records each group's last page in pageOffsets.
 * restoreState takes bundles keyed by "type" to move a strip's selection or to end the
 * pull-to-refresh.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.flyco.tablayout.CommonTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderOffStatus;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderPlatStatus;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderStatus;
import com.zalvizo.dianysmvoerf.data.login.FreeTicketNum;
import com.zalvizo.dianysmvoerf.dialog.CustomerServiceDialog;
import com.zalvizo.dianysmvoerf.ui.free_ticket.FreeTicketHomeFragment;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CouponView;
import unnamed.DensityUtils;
import unnamed.FreeTicketPresenter;
import unnamed.OnRefreshListener;
import unnamed.OnTabSelectListener;
import unnamed.PresenterContracts;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.TabEntity;
import unnamed.TabItem;
import unnamed.ToastUtil;

/**
 * 电影券订单管理（列表）
 */
public class FilmOrderManagerFragment extends BaseFragment implements PresenterContracts.FreeTicketViewContract, StateRestorable {

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl; // 返回按钮容器
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle; // 标题
    @BindView(R.id.film_order_manage_iv_service)
    ImageView filmOrderManageIvService; // 在线客服按钮
    @BindView(R.id.film_order_manage_ll_data)
    LinearLayout filmOrderManageLlData;
    @BindView(R.id.layout_film_order_top_tab_ll)
    LinearLayout layoutFilmOrderTopTabLl;
    @BindView(R.id.film_order_manage_rel_head)
    RelativeLayout filmOrderManageRelHead;
    @BindView(R.id.film_order_manage_col)
    CollapsingToolbarLayout filmOrderManageCol;
    @BindViews({R.id.layout_film_order_top_tab_tv_0, R.id.layout_film_order_top_tab_tv_1, R.id.layout_film_order_top_tab_tv_2})
    List<TextView> layoutFilmOrderTopTabTvs; // 类别标签
    @BindViews({R.id.layout_film_order_top_tab_spot_0, R.id.layout_film_order_top_tab_spot_1, R.id.layout_film_order_top_tab_spot_2})
    List<View> layoutFilmOrderTopTabSpots; // 红点标记
    @BindView(R.id.film_order_manage_tv_free_ticket_num)
    TextView filmOrderManageTvFreeTicketNum; // 剩余免费券
    @BindView(R.id.film_order_manage_srl)
    SmartRefreshLayout filmOrderManageSrl;
    @BindView(R.id.film_order_manage_vp)
    ForbidScrollVp filmOrderManageVp;
    /**
     * Its setNeedScroll flag is switched by the scroll listener in loadData, off while the pinned
     * bar is shown and on otherwise.
     */
    @BindView(R.id.film_order_manage_sv)
    JudgeNestedScrollView filmOrderManageSv;
    /**
     * Pinned bar, shown only while the in-content bar below sits higher on screen than
     * toolbarHeight.
     */
    @BindView(R.id.film_order_manage_top_rel_tab)
    RelativeLayout filmOrderManageTopRelTab;
    /**
     * In-content bar; its screen Y decides the pinned bar's visibility, and its height is
     * subtracted in adjustPagerHeight.
     */
    @BindView(R.id.film_order_manage_bottom_rel_tab)
    RelativeLayout filmOrderManageBottomRelTab;
    /**
     * Index i is group i in both lists; top and bottom strips of a group get the same tab data and
     * listeners, so every selection change must be applied to both.
     */
    @BindViews({R.id.film_order_manage_top_stl_0, R.id.film_order_manage_top_stl_1, R.id.film_order_manage_top_stl_2})
    List<CommonTabLayout> filmOrderManageTopStls;
    @BindViews({R.id.film_order_manage_bottom_stl_0, R.id.film_order_manage_bottom_stl_1, R.id.film_order_manage_bottom_stl_2})
    List<CommonTabLayout> filmOrderManageBottomStls;

    /**
     * Set by newInstance or, failing that, by loadData; it must be non-null before loadData's last
     * line and before any pull-to-refresh.
     */
    private PresenterContracts.FreeTicketPresenterContract presenter; // 界面请求
    private FragmentPagerAdapter pagerAdapter; // 滑动界面适配器

    /**
     * Pager index last reported by onPageSelected, used by the refresh listener to pick the child
     * page to refresh.
     */
    private int currentPage; // 当前显示界面
    /**
     * Stays 0 until the posted adjustPagerHeight call runs, so early scroll events compare against
     * 0.
     */
    int toolbarHeight = 0; // 机能界面原始高度

    /**
     * Row i holds the tab labels of group i; row lengths 3, 5 and 5 must match the page counts in
     * initPages and the ranges in selectPage.
     */
    private String[][] tabTitles = {
            {"申请中", " 申请结果 ", "已使用"},
            {"已截屏", " 已传票根 ", " 审核结果 ", "已返现", "已过期"},
            {"已截屏", " 已传票根 ", " 审核通过 ", "审核失败", "已过期"}}; // 各类订单界面类别标题

    /**
     * Group index to the pager index last shown in that group; seeded as 0, 3 and 8 in initTabs
     * and updated by selectPage, so a header tap returns to that page.
     */
    private Map<Integer, Integer> pageOffsets = new HashMap<Integer, Integer>(); // 各类订单界面底角标映射

    /**
     * Filled once by initPages; list position equals pager position.
     */
    private List<Fragment> fragments = new ArrayList<>(); // 子界面集合

    /**
     * Holds the same pages in the same order as fragments, so currentPage indexes both.
     */
    private List<CouponView> refreshablePages = new ArrayList<>(); // 可刷新界面集合

    /**
     * Null until showFreeTicketNum receives data; updateTabSpots is only reached with a non-null
     * value.
     */
    private FreeTicketNum freeTicketNum; // 电影券数据

    /**
     * The presenter is attached here, before any view exists. A fragment created without this
     * factory gets its presenter in loadData instead.
     */
    public static FilmOrderManagerFragment newInstance() {
        Bundle args = new Bundle();
        FilmOrderManagerFragment fragment = new FilmOrderManagerFragment();
        fragment.setPresenter(new FreeTicketPresenter(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bind call fills every @BindView field and wires the click and page-change listeners;
        // before it, all view fields are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_film_ticket_order_manage;
    }

    @Override
    public void loadData() {
        // Covers fragments built without newInstance; the presenter is needed for the request at
        // the end of this method and for pull-to-refresh.
        if (presenter == null) {
            setPresenter(new FreeTicketPresenter(this, RepositoryFactory.getLoginUserRepository()));
        }
        // 设置页名称
        commonBackTvTitle.setText(getString(R.string.ordermanager));

        // 监听完成机能界面布局
        filmOrderManageSv.post(new Runnable() {
            // Posted so it runs after the scroll view has been laid out and the bottom tab bar has
            // a measured height to subtract.
            @Override
            public void run() {
                // 动态调整ViewPager高度
                adjustPagerHeight();
            }
        });
        // 监听滑动，控制快捷条显示
        filmOrderManageSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastOffset = 0; // 上次高度
            int minOffset = DensityUtils.dpToPx(activity, 170.0F); // 最低高度

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断快捷条位置控制显示
                int[] stls = new int[2];
                // getLocationOnScreen puts the bar's on-screen Y in stls[1].
                filmOrderManageBottomRelTab.getLocationOnScreen(stls);
                // With toolbarHeight 216 px, a bar at Y 200 shows the pinned bar and stops the
                // scroll view's extra scrolling, while a bar at Y 300 hides it again.
                if (stls[1] < toolbarHeight) {
                    filmOrderManageTopRelTab.setVisibility(View.VISIBLE);
                    filmOrderManageSv.setNeedScroll(false);
                } else {
                    filmOrderManageTopRelTab.setVisibility(View.GONE);
                    filmOrderManageSv.setNeedScroll(true);
                }
                // 高度未到达最低点
                if (lastOffset < minOffset) {
                    lastOffset = Math.min(minOffset, scrollY);
                } else {
                    // 记录滑动高度
                    lastOffset = scrollY;
                }
            }
        });


        // 配置快捷条
        initTabs();

        // 初始化滑动界面
        initPages();

        // 配置滑动界面适配器
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            // Returns the page built in initPages; FragmentPagerAdapter asks for an item only when
            // it holds no fragment for that position.
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        // Set only after initPages, so the adapter's count is 13 from its first use.
        filmOrderManageVp.setAdapter(pagerAdapter);

        // 配置刷新控件
        filmOrderManageSrl.setOnRefreshListener(new OnRefreshListener() {
            // Reloads the ticket count and the visible page; the bounds check skips the page call
            // if currentPage is outside the list. The spinner is ended later through restoreState
            // with type "finishRefresh".
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 重新请求电影券数据
                presenter.loadFreeTicketNum();
                // 通知当前页面刷新
                if (currentPage < refreshablePages.size() && currentPage >= 0)
                    refreshablePages.get(currentPage).onRefresh();
            }
        });

        // 执行刷新
        presenter.loadFreeTicketNum();
    }

    /**
     * Page滑动监听，用于Page界面下表同步
     */
    @OnPageChange(R.id.film_order_manage_vp)
    void onPageSelected(int position) {
        // Keeps currentPage and the tab strips in step with swipes as well as with programmatic
        // setCurrentItem calls.
        this.currentPage = position;
        selectPage(position);
    }

    /**
     * 配置快捷条
     */
    private void initTabs() {
        // 形成标题
        for (int i = 0; i < filmOrderManageTopStls.size(); i++) {
            // One list instance is handed to both the top and the bottom strip of the group.
            ArrayList<TabItem> stlsData = new ArrayList<TabItem>();
            for (int j = 0; j < tabTitles[i].length; j++) {
                // The same drawable is passed for the selected and unselected icon of every tab.
                stlsData.add(new TabEntity(tabTitles[i][j], R.drawable.shape_sll_film_order_pass, R.drawable.shape_sll_film_order_pass));
            }
            filmOrderManageTopStls.get(i).setTabData(stlsData);
            filmOrderManageTopStls.get(i).notifyDataSetChanged();

            filmOrderManageBottomStls.get(i).setTabData(stlsData);
            filmOrderManageBottomStls.get(i).notifyDataSetChanged();

            // 添加点击监听
            final int finalI = i;
            // Turns a tab position within the group into a pager index by adding the group's
            // start: group 1, tab 2 gives page 5; group 2, tab 4 gives page 12.
            filmOrderManageTopStls.get(i).setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // 根据类型位置发送信号展示相应的界面
                    if (0 == finalI) {
                        filmOrderManageVp.setCurrentItem(position);
                    } else if (1 == finalI) {
                        filmOrderManageVp.setCurrentItem(position + 3);
                    } else if (2 == finalI) {
                        filmOrderManageVp.setCurrentItem(position + 8);
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
            // Same mapping as the top strip, so either strip drives the pager identically.
            filmOrderManageBottomStls.get(i).setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // 根据类型位置发送信号展示相应的界面
                    if (0 == finalI) {
                        filmOrderManageVp.setCurrentItem(position);
                    } else if (1 == finalI) {
                        filmOrderManageVp.setCurrentItem(position + 3);
                    } else if (2 == finalI) {
                        filmOrderManageVp.setCurrentItem(position + 8);
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }

        // 设定各类型初始位置
        pageOffsets.put(0, 0);
        // These starts match the first pages of groups 1 and 2 built in initPages.
        pageOffsets.put(1, 3);
        pageOffsets.put(2, 8);

        // 默认展示第一个界面(同时更新TabLayout)
        selectPage(0);
    }

    /**
     * 小红点提示
     */
    private void updateTabSpots() {
        // 刷新类型标记点
        for (int i = 0; i < freeTicketNum.getTag_name().size(); i++) {
            // 没点过则提示
            if (!freeTicketNum.getTag_name().get(i).isIs_check()) {
                // A group header gets its red spot while its data entry has is_check false and
                // loses it otherwise; INVISIBLE keeps the spot's space in the layout.
                layoutFilmOrderTopTabSpots.get(i).setVisibility(View.VISIBLE);
            } else {
                layoutFilmOrderTopTabSpots.get(i).setVisibility(View.INVISIBLE);
            }
            // 刷新子界面标记点
            for (int j = 0; j < freeTicketNum.getTag_name().get(i).getList().size(); j++) {
                if (!freeTicketNum.getTag_name().get(i).getList().get(j).isIs_check()) {
                    // Tab j of group i gets a dot on both strips while its entry is unchecked.
                    // Data index i must be below 3 and index j below the group's tab count, since
                    // they index the bound lists and strips directly.
                    filmOrderManageTopStls.get(i).showDot(j);
                    filmOrderManageBottomStls.get(i).showDot(j);
                } else {
                    filmOrderManageTopStls.get(i).hideMsg(j);
                    filmOrderManageBottomStls.get(i).hideMsg(j);
                }
            }
        }
    }

    /**
     * 动态调整ViewPager高度
     */
    private void adjustPagerHeight() {
        // The 72 dp top area converted to pixels, also the threshold for the scroll listener; at
        // density 3 this gives 216 px.
        toolbarHeight = DensityUtils.dpToPx(activity, 72.0F);
        ViewGroup.LayoutParams params = filmOrderManageVp.getLayoutParams();
        // Sizes the pager to fill the screen below the top area and the tab bar: a 1920 px screen
        // with a 216 px top area and a 120 px bar gives 1920 - 216 - 120 + 1 = 1585 px.
        params.height = DensityUtils.getScreenMetrics(activity).heightPixels -
                toolbarHeight - filmOrderManageBottomRelTab.getHeight() + 1;
        filmOrderManageVp.setLayoutParams(params);
    }

    /**
     * 初始化滑动页
     */
    private void initPages() {
        // 申请界面
        for (int i = 0; i < 3; i++) {
            // Creation order fixes pager indices: these three are pages 0–2.
            FilmOrderManageApplyFragment fragment = FilmOrderManageApplyFragment.newInstance(FilmOrderStatus.getStatus(i), this);
            fragments.add(fragment);
            refreshablePages.add(fragment);
        }
        // 快速购买界面
        for (int i = 0; i < 5; i++) {
            // Pages 3–7, each built with type 1 and the status for index i.
            FilmOrderManageOffBuyFragment fragment = FilmOrderManageOffBuyFragment.newInstance(1, FilmOrderOffStatus.getStatus(i), this);
            fragments.add(fragment);
            refreshablePages.add(fragment);
        }
        // 平台订单界面
        for (int i = 0; i < 5; i++) {
            // Page 10 (group 2, tab 2) is the only page of its own class; pages 8, 9, 11 and 12
            // use type 2 with the status for index i.
            if (2 == i) {
                FilmOrderManagePlatBuyFragment fragment = FilmOrderManagePlatBuyFragment.newInstance(this);
                fragments.add(fragment);
                refreshablePages.add(fragment);
            } else {
                FilmOrderManageOffBuyFragment fragment = FilmOrderManageOffBuyFragment.newInstance(2, FilmOrderPlatStatus.getStatus(i), this);
                fragments.add(fragment);
                refreshablePages.add(fragment);
            }
        }
    }

    /**
     * 界面选择时，同步Tab
     */
    private void selectPage(int pagerIndex) {
        // Finds the group that owns the page, remembers the page for that group, shows only that
        // group's strips and selects the tab within it; page 9 gives group 2, tab 1. Indices
        // outside 0–12 change nothing.
        if (pagerIndex >= 0 && pagerIndex <= 2) {
            pageOffsets.put(0, pagerIndex);
            // 展示申请类型条，隐藏其他条
            showTabGroup(0);

            filmOrderManageTopStls.get(0).setCurrentTab(pagerIndex);
            filmOrderManageBottomStls.get(0).setCurrentTab(pagerIndex);
        } else if (pagerIndex >= 3 && pagerIndex <= 7) {
            pageOffsets.put(1, pagerIndex);
            // 展示快速购买类型条 ，隐藏其他条
            showTabGroup(1);

            filmOrderManageTopStls.get(1).setCurrentTab(pagerIndex - 3);
            filmOrderManageBottomStls.get(1).setCurrentTab(pagerIndex - 3);
        } else if (pagerIndex >= 8 && pagerIndex <= 12) {
            pageOffsets.put(2, pagerIndex);
            // 展示平台类型条 ，隐藏其他条
            showTabGroup(2);

            filmOrderManageTopStls.get(2).setCurrentTab(pagerIndex - 8);
            filmOrderManageBottomStls.get(2).setCurrentTab(pagerIndex - 8);
        }

    }

    /**
     * 展示类型条
     */
    private void showTabGroup(int groupIndex) {
        // Exactly one group's strips stay visible and only its header text keeps the highlighted
        // background.
        for (int i = 0; i < filmOrderManageTopStls.size(); i++) {
            if (groupIndex == i) {
                filmOrderManageTopStls.get(i).setVisibility(View.VISIBLE);
                filmOrderManageBottomStls.get(i).setVisibility(View.VISIBLE);
                layoutFilmOrderTopTabTvs.get(i).setBackgroundResource(R.drawable.shape_rec_film_order_tab_bg);
            } else {
                filmOrderManageTopStls.get(i).setVisibility(View.GONE);
                filmOrderManageBottomStls.get(i).setVisibility(View.GONE);
                // Resource id 0 removes the header's background.
                layoutFilmOrderTopTabTvs.get(i).setBackgroundResource(0);
            }
        }
    }

    /**
     * Expects a "type" string in the bundle; a bundle without it makes the switch throw. The tab
     * cases change only the strips' selection, not the pager page or pageOffsets.
     */
    @Override
    public void restoreState(final Bundle bundle) {
        // 恢复界面位置
        switch (bundle.getString("type")) {
            case "apply": {
                // Posted to the strip's queue so the selection is applied on the UI thread after
                // pending layout work.
                filmOrderManageTopStls.get(0).post(new Runnable() {
                    @Override
                    public void run() {
                        filmOrderManageTopStls.get(0).setCurrentTab(bundle.getInt("pos"));
                    }
                });
                filmOrderManageBottomStls.get(0).post(new Runnable() {
                    @Override
                    public void run() {
                        filmOrderManageBottomStls.get(0).setCurrentTab(bundle.getInt("pos"));
                    }
                });
            }
            break;
            case "offbuy": {
                filmOrderManageTopStls.get(1).post(new Runnable() {
                    @Override
                    public void run() {
                        filmOrderManageTopStls.get(1).showDot(1);
                        filmOrderManageTopStls.get(1).setCurrentTab(bundle.getInt("pos"));
                    }
                });
                filmOrderManageBottomStls.get(1).post(new Runnable() {
                    @Override
                    public void run() {
                        filmOrderManageBottomStls.get(1).setCurrentTab(bundle.getInt("pos"));
                    }
                });
            }
            break;
            case "platbuy": {
                filmOrderManageTopStls.get(2).post(new Runnable() {
                    @Override
                    public void run() {
                        filmOrderManageTopStls.get(2).setCurrentTab(bundle.getInt("pos"));
                    }
                });
                filmOrderManageBottomStls.get(2).post(new Runnable() {
                    @Override
                    public void run() {
                        filmOrderManageBottomStls.get(2).setCurrentTab(bundle.getInt("pos"));
                    }
                });
            }
            break;
            case "finishRefresh": {
                // Ends the refresh at most once per second: a call at t=5000 ms after one at
                // t=4500 ms is ignored. The first call always passes because lastRefreshTime
                // starts at 0.
                if (System.currentTimeMillis() - lastRefreshTime > 1000) {
                    filmOrderManageSrl.finishRefresh(bundle.getBoolean("isSuccess", true));
                    lastRefreshTime = System.currentTimeMillis();
                }
            }
            break;
            default:
        }
    }

    /**
     * Time of the last accepted "finishRefresh", read only by restoreState.
     */
    private long lastRefreshTime = 0L; // 通知刷新完成时间

    /**
     * Reached through the binding's click listeners for the back button, service icon, three group
     * headers and the free-ticket entry.
     */
    @OnClick({R.id.common_back_ll, R.id.film_order_manage_iv_service, R.id.layout_film_order_top_tab_tv_0, R.id.layout_film_order_top_tab_tv_1, R.id.layout_film_order_top_tab_tv_2, R.id.film_order_manage_free_ticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.film_order_manage_iv_service:
                // 客服
                CustomerServiceDialog.show(activity, "", null);
                break;
            // Each header jumps to the page last shown in its group: after viewing page 6, tapping
            // header 1 returns to page 6 rather than 3. The map always holds keys 0–2 once
            // initTabs has run.
            case R.id.layout_film_order_top_tab_tv_0:
                // 申请
                filmOrderManageVp.setCurrentItem(pageOffsets.get(0));
                break;
            case R.id.layout_film_order_top_tab_tv_1:
                // 快速购买
                filmOrderManageVp.setCurrentItem(pageOffsets.get(1));
                break;
            case R.id.layout_film_order_top_tab_tv_2:
                // 平台
                filmOrderManageVp.setCurrentItem(pageOffsets.get(2));
                break;
            case R.id.film_order_manage_free_ticket:
                // Opens the free-ticket screen through the host activity with no extra arguments.
                activity.startFragment(FreeTicketHomeFragment.newInstance(), null);
                break;
            default:
        }
    }

    /**
     * 电影券数据填充
     */
    @Override
    public void showFreeTicketNum(FreeTicketNum freeTicketNum) {
        // Null data is stored, but the count and dots keep their previous state.
        this.freeTicketNum = freeTicketNum;
        if (this.freeTicketNum != null) {
            // The count is passed as-is to setText.
            filmOrderManageTvFreeTicketNum.setText(this.freeTicketNum.getFreeTicketNumbers());
            updateTabSpots();
        }
    }

    @Override
    public void showFreeTicketError(String errorInfo) {
        ToastUtil.showToast(errorInfo);
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Unchecked cast: an object that is not the presenter contract throws ClassCastException
        // here.
        this.presenter = (PresenterContracts.FreeTicketPresenterContract) presenter;
    }
}
