/*
 * Hosts the investment screen, which switches between two states depending on the presenter's
 * answers: a pager with the in-progress and succeeded tabs, or an empty state that lists ads in a
 * two-column grid under a header. loadData sets up the ad grid and asks for the investment list. A
 * non-empty answer opens the pager through showContent, while an empty or failed one calls
 * loadMoreInvestment; showSucceedInvestments or showLoadError then pick the pager or the empty
 * state. The succeeded tab reports refreshes back through restoreState, which re-requests data and
 * passes the bundle on to the StateRestorable given to newInstance.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.SpotShow;
import com.zalvizo.dianysmvoerf.model.InvestmentAd;
import com.zalvizo.dianysmvoerf.model.InvestmentBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedBean;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.mine.adapter.InvestmentAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ViewBinder;
import unnamed.MineHomePresenter;
import unnamed.InvestmentContract;
import unnamed.DensityUtils;
import unnamed.ToastUtil;
import unnamed.StateRestorable;

public class InvestmentProjFragment extends BaseFragment implements InvestmentContract.MineHomeView, StateRestorable {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.invest_pro_tv_doing)
    TextView investProTvDoing;
    @BindView(R.id.invest_pro_tv_succeed)
    TextView investProTvSucceed;
    @BindView(R.id.invest_pro_vp_content)
    ViewPager investProVpContent;
    @BindView(R.id.invest_pro_command_rv)
    RecyclerView investProCommandRv;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.invest_pro_ll_true_title)
    LinearLayout investProLlTrueTitle;
    @BindView(R.id.invest_pro_doing_loading)
    CommLoadingIV investProDoingLoading;
    @BindView(R.id.invest_pro_spot)
    View investProSpot;

    /**
     * The two tab pages, created only in showContent: index 0 is the in-progress list and index 1
     * the succeeded list, matching the handling in onPageSelected.
     */
    private List<Fragment> fragments;
    private FragmentPagerAdapter pagerAdapter;
    private InvestmentAdapter adapter;
    /**
     * Never changed in this class, so each loadInvestmentList and loadMoreInvestment call made
     * here asks for page 1.
     */
    private int pageIndex = 1;
    private List<InvestmentAd> ads = new ArrayList<>();
    private HeaderAndFooterWrapper headerAdapter;
    private ViewBinder headerHolder;
    private InvestmentContract.MineHomePresenter presenter;
    /**
     * Owner that receives "refresh" bundles passed on by restoreState; it is set only by
     * newInstance.
     */
    private StateRestorable listener;

    public static InvestmentProjFragment newInstance(StateRestorable listener) {

        Bundle args = new Bundle();
        InvestmentProjFragment fragment = new InvestmentProjFragment();
        fragment.listener = listener;
        MineHomePresenter presenter =
                new MineHomePresenter(fragment, RepositoryFactory.getInstance().getMineFragmentDataRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View statusBarView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, statusBarView);
        setLightStatusBar(false);
        return statusBarView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invest_pro;
    }

    /**
     * adapter must exist before initHeader, which wraps it, and headerAdapter must exist before it
     * is set on the grid.
     */
    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.invest_friend_tip2));
        adapter = new InvestmentAdapter(activity, R.layout.header_invest_pro, ads);
        initHeader();
        investProVpContent.setAdapter(pagerAdapter);
        investProCommandRv.setLayoutManager(new GridLayoutManager(activity, 2));
        investProCommandRv.setNestedScrollingEnabled(false);
        investProCommandRv.setAdapter(headerAdapter);
        presenter.loadInvestmentList(pageIndex);
    }

    /**
     * Builds new page fragments and a new FragmentPagerAdapter on each call. The page listener is
     * added before that adapter is set on the pager, so tab styling follows swipes from the first
     * page onward.
     */
    private void showContent() {
        presenter.refreshInvestment(1);

        // The null check covers the case where unbind has cleared the field before the delayed
        // runnable runs one second later.
        investProDoingLoading.postDelayed(() -> {
            if (this.investProDoingLoading != null)
                this.investProDoingLoading.setVisibility(View.GONE);
        }, 1000);

        investProSpot.setVisibility(View.VISIBLE);
        commonBackTvTitle.setVisibility(View.GONE);
        investProCommandRv.setVisibility(View.GONE);
        investProLlTrueTitle.setVisibility(View.VISIBLE);
        investProVpContent.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        fragments.add(InvestmentDoingFragment.newInstance());
        fragments.add(InvestmentSucceedFragment.newInstance(this));
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        // Keeps the tab styling in line with swipes: page 0 restyles the in-progress tab and page
        // 1 the succeeded tab.
        investProVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    selectDoingTab();
                } else if (position == 1) {
                    selectSucceedTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        investProVpContent.setAdapter(pagerAdapter);
    }

    /**
     * The header is inflated with no parent view. It is passed to the HeaderAndFooterWrapper
     * around adapter, and loadData puts that wrapper, not adapter, on the grid.
     */
    private void initHeader() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_invest_friend, null);
        headerAdapter = new HeaderAndFooterWrapper(adapter);
        headerHolder = new ViewBinder(headerView);
        headerAdapter.a(headerView);
    }

    /**
     * The selected tab gets 40dp horizontal padding, its selected background and white text; the
     * other tab gets 30dp, its unselected background and mainBlue text. Setting the pager to the
     * page it already shows does not fire onPageSelected again, so a click followed by the
     * listener's call back into this method stops after one round.
     */
    private void selectDoingTab() {
        investProTvDoing.setPadding(DensityUtils.dp2px(activity, 40),
                DensityUtils.dp2px(activity, 2),
                DensityUtils.dp2px(activity, 40),
                DensityUtils.dp2px(activity, 2));
        investProTvDoing.setBackgroundResource(R.mipmap.tab_doing_selected);
        investProTvDoing.setTextColor(Color.WHITE);
        investProTvSucceed
                .setPadding(DensityUtils.dp2px(activity, 30),
                        DensityUtils.dp2px(activity, 2),
                        DensityUtils.dp2px(activity, 30),
                        DensityUtils.dp2px(activity, 2));
        investProTvSucceed.setBackgroundResource(R.mipmap.tab_succeed_unselected);
        investProTvSucceed.setTextColor(ContextCompat.getColor(activity, R.color.mainBlue));
        investProVpContent.setCurrentItem(0);
    }

    /**
     * Same as selectDoingTab with the roles swapped, and moves the pager to page 1.
     */
    private void selectSucceedTab() {
        investProTvDoing.setPadding(DensityUtils.dp2px(activity, 30),
                DensityUtils.dp2px(activity, 2),
                DensityUtils.dp2px(activity, 30),
                DensityUtils.dp2px(activity, 2));
        investProTvDoing.setBackgroundResource(R.mipmap.tab_doing_unselect);
        investProTvDoing.setTextColor(ContextCompat.getColor(activity, R.color.mainBlue));

        investProTvSucceed
                .setPadding(DensityUtils.dp2px(activity, 40),
                        DensityUtils.dp2px(activity, 2),
                        DensityUtils.dp2px(activity, 40),
                        DensityUtils.dp2px(activity, 2));
        investProTvSucceed.setBackgroundResource(R.mipmap.tab_succeed_selected);
        investProTvSucceed.setTextColor(Color.WHITE);
        investProVpContent.setCurrentItem(1);
    }

    /**
     * Leaves the spot view as it is and shows the plain title and the ad grid in place of the tab
     * bar and pager before asking the presenter for home data.
     */
    private void showEmptyState() {
        commonBackTvTitle.setVisibility(View.VISIBLE);
        investProLlTrueTitle.setVisibility(View.GONE);
        investProCommandRv.setVisibility(View.VISIBLE);
        investProVpContent.setVisibility(View.GONE);
        presenter.loadHome();
    }

    /**
     * The spot is visible only when bean is non-null and its isShow is 1. Otherwise INVISIBLE
     * keeps its space in the layout, which GONE would not.
     */
    @Override
    public void showSpotShow(SpotShow bean) {
        if (bean != null && bean.getIsShow() == 1) {
            investProSpot.setVisibility(View.VISIBLE);
        } else {
            investProSpot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showUserError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The view binding routes clicks on the three listed ids here; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.common_back_ll, R.id.invest_pro_tv_doing, R.id.invest_pro_tv_succeed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.invest_pro_tv_doing:
                selectDoingTab();
                break;
            case R.id.invest_pro_tv_succeed:
                selectSucceedTab();
                break;
        }
    }

    /**
     * A non-empty list opens the pager. A null or empty one falls back to loadMoreInvestment with
     * pageIndex, which is always 1 here.
     */
    @Override
    public void showInvestments(List<InvestmentBean> investmentBeans) {
        if (investmentBeans != null && investmentBeans.size() > 0) {
            showContent();
        } else {
            presenter.loadMoreInvestment(pageIndex);
        }
    }

    /**
     * After showing the message, a failed list request takes the same fallback as an empty one.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
        presenter.loadMoreInvestment(pageIndex);
    }

    /**
     * Decides between the two screen states: any succeeded entry opens the pager, while none or a
     * null list shows the ad grid.
     */
    @Override
    public void showSucceedInvestments(List<InvestmentSucceedBean> succeedBeans) {
        if (succeedBeans != null && succeedBeans.size() > 0) {
            showContent();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showLoadError(String msg) {
        ToastUtil.showToast(msg);
        showEmptyState();
    }

    /**
     * As in showContent, the loading view is hidden one second later. ads is refilled in place,
     * and headerAdapter is notified because the grid shows the wrapper, not adapter.
     */
    @Override
    public void showAds(List<InvestmentAd> adBeans) {
        investProDoingLoading.postDelayed(() -> {
            if (this.investProDoingLoading != null)
                this.investProDoingLoading.setVisibility(View.GONE);
        }, 1000);
        this.ads.clear();
        this.ads.addAll(adBeans);
        this.headerAdapter.notifyDataSetChanged();
    }

    /**
     * The loading view is hidden on failure as well, so it does not stay on screen when the ads
     * fail.
     */
    @Override
    public void showAdError(String msg) {
        investProDoingLoading.postDelayed(() -> {
            if (this.investProDoingLoading != null)
                this.investProDoingLoading.setVisibility(View.GONE);
        }, 1000);
        ToastUtil.showToast(msg);
    }

    /**
     * Needs a non-null "type" string, since a switch on null throws NullPointerException. On
     * "refresh" it re-requests page 1 before the owner sees the bundle; other types are ignored.
     */
    @Override
    public void restoreState(Bundle value) {
        String type = value.getString("type");
        switch (type) {
            case "refresh":
                presenter.refreshInvestment(1);
                // pass the refresh on to the owner of this fragment
                listener.restoreState(value);
                break;
        }
    }

    @Override
    public void setPresenter(@NonNull InvestmentContract.MineHomePresenter presenter) {
        this.presenter = presenter;
    }
}
