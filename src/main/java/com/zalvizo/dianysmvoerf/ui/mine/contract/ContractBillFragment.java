/*
 * Hosts three ContractBillChildFragment pages in a ViewPager, one for each bill status 0, 1 and 2,
 * with three tab labels above it. Clicking a label moves the pager to the matching page. Each page
 * change, whether by swipe or by click, reaches updateTabStyle through onPageSelected, and it
 * recolours all three labels. The back row hands back to the activity and the service icon opens
 * CustomerServiceDialog.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.dialog.CustomerServiceDialog;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

/**
 * 合约账单
 */
public class ContractBillFragment extends BaseFragment {
    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.contract_bill_tv_all)
    TextView contractBillTvAll;
    @BindView(R.id.contract_bill_tv_doing)
    TextView contractBillTvDoing;
    @BindView(R.id.contract_bill_succeed)
    TextView contractBillSucceed;
    @BindView(R.id.contract_bill_iv_kefu)
    ImageView contractBillIvKefu;
    @BindView(R.id.contract_bill_vp_content)
    ViewPager contractBillVpContent;

    /**
     * Filled by setupViewPager and served by index from getItem; a page's index equals the status
     * passed to its child.
     */
    private List<Fragment> pages = new ArrayList<>();

    public static ContractBillFragment newInstance() {
        Bundle bundle = new Bundle();
        ContractBillFragment fragment = new ContractBillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_bill;
    }

    @Override
    public void loadData() {
        setupViewPager();
    }

    private void setupViewPager() {
        // Cleared first so the list holds exactly three pages even if setupViewPager runs again.
        pages.clear();
        // i is both the page index and the bill status, so contractBillTvAll, contractBillTvDoing
        // and contractBillSucceed map to statuses 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            pages.add(ContractBillChildFragment.newInstance(i));
        }

        // getChildFragmentManager keeps the pages as children of this fragment; getItem hands back
        // the prebuilt instances rather than creating new ones.
        contractBillVpContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public android.support.v4.app.Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });

        // Only onPageSelected is used; the other two callbacks are required by the interface and
        // do nothing.
        contractBillVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each branch sets all three labels: the selected one gets white text on its selected
     * background and the others get color_heat text on their plain shapes; e.g. index 2 marks
     * contractBillSucceed and resets the other two. For index 1 the middle label's background is a
     * solid color_heat fill rather than a drawable, and indexes outside 0-2 change nothing.
     */
    private void updateTabStyle(int index) {
        if (index == 0) {
            contractBillTvAll.setTextColor(Color.WHITE);
            contractBillTvAll.setBackgroundResource(R.drawable.shape_contract_tab_left_selected);

            contractBillTvDoing.setTextColor(ContextCompat.getColor(activity, R.color.color_heat));
            contractBillTvDoing.setBackgroundResource(R.drawable.shape_contract_tab_middle);

            contractBillSucceed.setTextColor(ContextCompat.getColor(activity, R.color.color_heat));
            contractBillSucceed.setBackgroundResource(R.drawable.shape_contract_tab_right);

        } else if (index == 1) {
            contractBillTvAll.setTextColor(ContextCompat.getColor(activity, R.color.color_heat));
            contractBillTvAll.setBackgroundResource(R.drawable.shape_contract_tab_left);

            contractBillTvDoing.setTextColor(Color.WHITE);
            contractBillTvDoing.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_heat));

            contractBillSucceed.setTextColor(ContextCompat.getColor(activity, R.color.color_heat));
            contractBillSucceed.setBackgroundResource(R.drawable.shape_contract_tab_right);

        } else if (index == 2) {
            contractBillTvAll.setTextColor(ContextCompat.getColor(activity, R.color.color_heat));
            contractBillTvAll.setBackgroundResource(R.drawable.shape_contract_tab_left);

            contractBillTvDoing.setTextColor(ContextCompat.getColor(activity, R.color.color_heat));
            contractBillTvDoing.setBackgroundResource(R.drawable.shape_contract_tab_middle);

            contractBillSucceed.setTextColor(Color.WHITE);
            contractBillSucceed.setBackgroundResource(R.drawable.shape_contract_tab_right_selected);
        }
    }

    @OnClick({R.id.common_back_ll, R.id.contract_bill_tv_all, R.id.contract_bill_tv_doing, R.id.contract_bill_succeed, R.id.contract_bill_iv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                // Back is handed to the activity's onBackPressed.
                activity.onBackPressed();
                break;
            case R.id.contract_bill_tv_all:
                // setCurrentItem fires onPageSelected when the page actually changes, and that
                // restyles the tabs.
                contractBillVpContent.setCurrentItem(0);
                break;
            case R.id.contract_bill_tv_doing:
                contractBillVpContent.setCurrentItem(1);
                break;
            case R.id.contract_bill_succeed:
                contractBillVpContent.setCurrentItem(2);
                break;
            case R.id.contract_bill_iv_kefu:
                CustomerServiceDialog.show(activity, "", null);
                break;
        }
    }
}
