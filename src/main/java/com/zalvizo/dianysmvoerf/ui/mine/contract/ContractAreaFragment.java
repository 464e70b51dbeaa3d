/*
 * Shows a contract area screen: a header with shortcut buttons, then a pager of coupon lists whose
 * tabs come from the presenter. newInstance wires a presenter to the fragment. loadData sizes the
 * pager after layout and installs a scroll listener that switches between a pinned top tab bar and
 * the in-content bottom one. It then creates the pager adapter and asks for coupon types. When the
 * types arrive, showMineCouponTypes rebuilds the pages and both tab bars from the same list, and
 * onPageSelected keeps tab taps, pager swipes and the two bars in step.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.flyco.tablayout.CommonTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.Esign;
import com.zalvizo.dianysmvoerf.data.login.MineCouponType;
import com.zalvizo.dianysmvoerf.ui.esign.EsignActivity;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.ForbidScrollVp;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.JudgeNestedScrollView;
import com.zalvizo.dianysmvoerf.ui.mine.ContractExamine;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.CouponView;
import unnamed.DensityUtils;
import unnamed.MineCouponTypePresenterImpl;
import unnamed.StateRestorable;
import unnamed.TabEntity;
import unnamed.ToastUtil;
import unnamed.adn;
import unnamed.doq;
import unnamed.dpd;

public class ContractAreaFragment extends BaseFragment implements ContractContracts.MineCouponTypeView, StateRestorable {

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.contract_area_ivCheck)
    ImageView contractAreaIvCheck;
    @BindView(R.id.contract_area_ivMoney)
    ImageView contractAreaIvMoney;
    @BindView(R.id.contract_area_relList)
    RelativeLayout contractAreaRelList;
    @BindView(R.id.contract_area_llTop)
    LinearLayout contractAreaLlTop;
    @BindView(R.id.film_order_manage_relHead)
    RelativeLayout filmOrderManageRelHead;
    @BindView(R.id.contract_area_ctlBottom)
    CommonTabLayout contractAreaCtlBottom;
    @BindView(R.id.contract_area_vp)
    ForbidScrollVp contractAreaVp;
    @BindView(R.id.contract_area_manage_sv)
    JudgeNestedScrollView contractAreaManageSv;
    @BindView(R.id.contract_area_srl)
    SmartRefreshLayout contractAreaSrl;
    @BindView(R.id.contract_area_ctlTop)
    CommonTabLayout contractAreaCtlTop;
    @BindView(R.id.contract_area_topTab)
    RelativeLayout contractAreaTopTab;

    /**
     * Pixel height used as the line for pinning the top tab bar. It stays 0 until
     * adjustViewPagerHeight runs after layout, so until then the scroll check compares against 0.
     */
    private int headerHeight = 0;
    /**
     * Backs the pager adapter directly: getItem and getCount read it live, so any change to it
     * must be followed by a notifyDataSetChanged call.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;
    private List<MineCouponType> coupons = new ArrayList<>();
    /**
     * Collects, as CouponView, each page created in setupTabs.
     */
    private List<CouponView> tabFragments = new ArrayList<>();
    private ContractContracts.MineCouponTypePresenter presenter;

    /**
     * The presenter is built here with the fragment as its view, so it exists before loadData
     * calls it. A fragment created any other way needs setPresenter before loadData runs.
     */
    public static ContractAreaFragment newInstance() {
        Bundle args = new Bundle();
        ContractAreaFragment fragment = new ContractAreaFragment();
        fragment.setPresenter(
                new MineCouponTypePresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields that the rest of the fragment reads.
        ButterKnife.bind(this, view);
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_area;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.contract_area));
        // Posting defers the sizing until the scroll view has been laid out, when the bottom tab
        // bar reports a real height.
        contractAreaManageSv.post(new Runnable() {
            @Override
            public void run() {
                adjustViewPagerHeight();
            }
        });
        //设置NestedScrollView滚动监听
        contractAreaManageSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;//设置一个变量用来存储上次滚动的位置
            int threshold = DensityUtils.dp2px(activity, 170.0F);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom tab bar's on-screen y is compared with headerHeight. Once the bar is
                // above that line, the top copy is made visible and the scroll view gets
                // setNeedScroll(false). Otherwise the top copy is hidden and true is passed.
                int[] location = new int[2];
                contractAreaCtlBottom.getLocationOnScreen(location);
                if (location[1] < headerHeight) {
                    contractAreaCtlTop.setVisibility(View.VISIBLE);
                    contractAreaManageSv.setNeedScroll(false);
                } else {
                    contractAreaCtlTop.setVisibility(View.GONE);
                    contractAreaManageSv.setNeedScroll(true);
                }
                //更新位置
                lastScrollY = lastScrollY < threshold ? Math.min(threshold, scrollY) : scrollY;
            }
        });
        // Created before the presenter request below so setupTabs finds a non-null adapter to
        // notify.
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
        contractAreaVp.setAdapter(pagerAdapter);
        // The listener's b has an empty body here.
        contractAreaSrl.a(new dpd() {
            @Override
            public void b(@NonNull doq refreshLayout) {

            }
        });
        // Requested last, after the adapter exists. Results come back through showMineCouponTypes
        // or showLoadError.
        presenter.loadMineCouponTypes();

    }

    @OnPageChange(R.id.contract_area_vp)
    void onPageSelected(int position) {
        contractAreaCtlTop.setCurrentTab(position);
        contractAreaCtlBottom.setCurrentTab(position);
    }

    private void adjustViewPagerHeight() {
        headerHeight = DensityUtils.dp2px(activity, 72.0F);
        ViewGroup.LayoutParams params = contractAreaVp.getLayoutParams();
        // The pager fills the screen below the header and the tab bar, plus one pixel. With
        // heightPixels 1920, a 216 px header and a 120 px tab bar, it becomes 1585 px.
        params.height = DensityUtils.getDisplayMetrics(activity).heightPixels - headerHeight
                - contractAreaCtlBottom.getHeight() + 1;//填充剩余内容
        contractAreaVp.setLayoutParams(params);
    }

    private void setupTabs() {
        fragments.clear();
        // Each tab title is the coupon title with its number in parentheses, such as "Unused(3)".
        // An empty list leaves no tabs and no pages.
        ArrayList mTabEntities = new ArrayList<>();
        for (int i = 0; i < coupons.size(); i++) {
            mTabEntities.add(new TabEntity(coupons.get(i).getTitle()
                    + "(" + coupons.get(i).getNumber() + ")", 0, 0));
            // Each page is built from the coupon's status and receives this fragment, whose
            // restoreState handles "finishRefresh".
            MineCouponFragment fragment = MineCouponFragment.newInstance(coupons.get(i).getStatus(), this);
            fragments.add(fragment);
            tabFragments.add(fragment);
        }
        // Both bars get the same entities, so tab indexes line up with page indexes.
        contractAreaCtlTop.setTabData(mTabEntities);
        contractAreaCtlBottom.setTabData(mTabEntities);
        contractAreaCtlTop.a();
        contractAreaCtlBottom.setTabData(mTabEntities);
        // Selecting a tab on either bar only moves the pager; the bars themselves are updated
        // through onPageSelected.
        contractAreaCtlTop.setOnTabSelectListener(new adn() {
            @Override
            public void a(int position) {
                contractAreaVp.setCurrentItem(position);
            }

            @Override
            public void b(int position) {
            }
        });
        contractAreaCtlBottom.setOnTabSelectListener(new adn() {
            @Override
            public void a(int position) {
                contractAreaVp.setCurrentItem(position);
            }

            @Override
            public void b(int position) {
            }
        });
        // Makes the pager read fragments again after the list was replaced.
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.common_back_ll,
            R.id.contract_area_ivCheck, R.id.contract_area_ivMoney, R.id.contract_area_relList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll: //返回键
                activity.onBackPressed();
                break;
            case R.id.contract_area_ivCheck: //合约审核
                // The examine screen gets its title text and a "bar" value of "0" as string
                // extras.
                Intent intent = new Intent(activity, ContractExamine.class);
                intent.putExtra("content", "合约审核");
                intent.putExtra("bar", "0");
                startActivity(intent);
                break;
            case R.id.contract_area_ivMoney:
                // The signing page opens only after the presenter answers, through showEsignUrl or
                // showEsignError.
                presenter.loadEsignUrl();
                break;
            case R.id.contract_area_relList:
                activity.a(CusContractFragment.newInstance(), null);
                break;
        }
    }

    @Override
    public void showMineCouponTypes(List<MineCouponType> list) {
        coupons.clear();
        coupons.addAll(list);
        setupTabs();
    }

    @Override
    public void showLoadError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showEsignUrl(Esign esign) {
        // A null or empty URL is ignored and no message is shown.
        String url = esign.getUrl();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(activity, EsignActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void showEsignError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.MineCouponTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Only "finishRefresh" is acted on, by calling g on the refresh layout; any other type is
        // ignored.
        String type = bundle.getString("type");
        switch (type) {
            case "finishRefresh":
                contractAreaSrl.g();
                break;
        }
    }
}
