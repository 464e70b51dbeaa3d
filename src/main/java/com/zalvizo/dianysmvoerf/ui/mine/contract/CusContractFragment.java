/*
 * Shows the user's contracts as tabs, one per contract type returned by the presenter, with a
 * ViewPager of child fragments under a SegmentTabLayout. loadData sets the title and asks the
 * presenter, backed by the login-user repository, for the types. It also links the two widgets
 * both ways: picking a tab moves the pager, and paging selects the tab. showContractTypes then
 * rebuilds the tab titles and the page fragments and installs a new adapter.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.ContractType;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.ContractTypePresenterImpl;
import unnamed.OnTabSelectListener;
import unnamed.ToastUtil;

public class CusContractFragment extends BaseFragment implements ContractContracts.ContractTypeView {

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.cus_contract_ctl)
    SegmentTabLayout cusContractCtl;
    @BindView(R.id.cus_contract_vp)
    ViewPager cusContractVp;
    private ContractContracts.ContractTypePresenter presenter;
    /**
     * Latest list of types from the presenter, refilled on each showContractTypes call.
     */
    private List<ContractType> contractTypes = new ArrayList<>();
    /**
     * Child pages backing the pager adapter, rebuilt alongside contractTypes.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static CusContractFragment newInstance() {
        Bundle arguments = new Bundle();
        CusContractFragment fragment = new CusContractFragment();
        ContractTypePresenterImpl mPresenter = new ContractTypePresenterImpl(fragment,
                RepositoryFactory.getLoginUserRepository());
        fragment.setPresenter(mPresenter);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_fragment_cus_contract;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText("我的合约");
        presenter.loadContractTypes();
        cusContractCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab and pager drive each other. Choosing a tab moves the pager, and the page
                // change below sets the same tab again, which keeps the two in step.
                cusContractVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        cusContractVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                cusContractCtl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        // The back area in the title bar acts like the system back button.
        activity.onBackPressed();
    }


    @Override
    public void showContractTypes(List<ContractType> data) {
        // Both lists are emptied first so that a repeated result replaces the pages instead of
        // adding to them.
        fragments.clear();
        contractTypes.clear();
        contractTypes.addAll(data);
        // Every type gets a title, but a page is created only for status 30, 1 or 20, so the page
        // count equals the number of types with one of those statuses.
        String[] title = new String[contractTypes.size()];
        for (int i = 0; i < contractTypes.size(); i++) {
            title[i] = data.get(i).getName();
            if (data.get(i).getStatus() == 30) {//已完成
                fragments.add(ContractFinishFragment.newInstance());
            }
            if (data.get(i).getStatus() == 1) {//履行中
                fragments.add(ContractDoingFragment.newInstance());
            }
            if (data.get(i).getStatus() == 20) {//驳回
                fragments.add(ContractRefuseFragment.newInstance());
            }
        }
        cusContractCtl.setTabData(title);
        // Each call installs a fresh adapter on the child fragment manager that returns the
        // prebuilt fragments, so the page count is fragments.size().
        cusContractVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With three or more pages the second page opens first; for types in the order 30, 1, 20
        // that is the ContractDoingFragment page. With one or two pages the pager keeps its
        // current item.
        if (fragments.size() > 2) {
            cusContractVp.setCurrentItem(1);
        }
    }

    @Override
    public void showLoadError(String errorInfo) {
        ToastUtil.showToast(errorInfo);
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.ContractTypePresenter presenter) {
        this.presenter = presenter;
    }

}
