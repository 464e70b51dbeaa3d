/*
 * Shows a three-page ViewPager with month, week and report child fragments under a
 * SlidingTabLayout whose tab titles and dots come from BollyWoodSpot data. loadData asks the
 * presenter for spots for the start page. The first showSpots reply builds the pages, and later
 * replies only update the dots. Each page selection requests spots again with the page number plus
 * one. restoreState can replay a spot request from a bundle.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.BollyWoodSpot;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.BollyWoodHistoryPresenter;
import unnamed.ReportContract;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * 宝莱坞历史
 */
public class BollyWoodHistoryFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ReportContract.HistoryView, StateRestorable {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.bolly_wood_history_stl)
    SlidingTabLayout bollyWoodHistoryStl;
    @BindView(R.id.bolly_wood_history_vp)
    ViewPager bollyWoodHistoryVp;

    /**
     * fragments, titles and spots are read by the pager adapter and the tab updates; they are
     * cleared and refilled in place, never replaced.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<BollyWoodSpot> spots = new ArrayList<>();

    private ReportContract.HistoryPresenter presenter;

    /**
     * Index of the page to show first: 0 month, 1 week, 2 report. It is set directly in
     * newInstance, not put into the arguments bundle.
     */
    private int startIndex = 0;


    public static BollyWoodHistoryFragment newInstance(int index) {
        Bundle args = new Bundle();
        BollyWoodHistoryFragment fragment = new BollyWoodHistoryFragment();
        fragment.startIndex = index;
        fragment.setPresenter(new BollyWoodHistoryPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bolly_wood_history;
    }


    @Override
    public void loadData() {

        commonBackTvTitle.setText(getString(R.string.home_bolly_tab_title));

        // Spot requests use 1-based strings, so a startIndex of 1 sends "2".
        presenter.loadSpots("" + (startIndex + 1));

    }

    /**
     * Builds the pages from the first spot reply and must fill titles, because an empty titles
     * list is what showSpots treats as "not built yet". getPageTitle reads titles by page
     * position, so spots is expected to hold at least three entries in page order.
     */
    private void initPages() {

        titles.clear();

        for (BollyWoodSpot spot : spots) {
            titles.add(spot.getName());
        }

        fragments.clear();
        // The order month, week, report fixes the meaning of the indexes used by startIndex and
        // updateTabDots; each child receives this fragment.
        fragments.add(BollyWoodMonthFragment.newInstance(this));
        fragments.add(BollyWoodWeekFragment.newInstance(this));
        fragments.add(BollyWoodProReportFragment.newInstance(this));

        // The listener is added before setCurrentItem, so when startIndex is not 0, moving there
        // fires onPageSelected and sends another spot request for that page.
        bollyWoodHistoryVp.addOnPageChangeListener(this);
        bollyWoodHistoryVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // The tab layout is attached after the adapter is set, so it can read the page count and
        // titles.
        bollyWoodHistoryStl.setViewPager(bollyWoodHistoryVp);

        bollyWoodHistoryVp.setCurrentItem(startIndex);

        updateTabDots();

    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Each selected page requests spots with its 1-based number, so position 2 sends "3"; since
     * titles are already filled, the reply only updates the dots.
     */
    @Override
    public void onPageSelected(int position) {
        presenter.loadSpots("" + (position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Spot types 1, 2 and 3 map to tabs 0, 1 and 2; an isShowDian of 1 calls b on that tab and any
     * other value calls c. Types outside 1 to 3 are ignored.
     */
    private void updateTabDots() {

        for (BollyWoodSpot spot : spots) {

            if (spot.getType() == 1) {
                if (spot.getIsShowDian() == 1) {
                    bollyWoodHistoryStl.b(0);
                } else {
                    bollyWoodHistoryStl.c(0);
                }
            }

            if (spot.getType() == 2) {
                if (spot.getIsShowDian() == 1) {
                    bollyWoodHistoryStl.b(1);
                } else {
                    bollyWoodHistoryStl.c(1);
                }
            }

            if (spot.getType() == 3) {
                if (spot.getIsShowDian() == 1) {
                    bollyWoodHistoryStl.b(2);
                } else {
                    bollyWoodHistoryStl.c(2);
                }
            }

        }

    }

    @Override
    public void showSpots(List<BollyWoodSpot> spots) {
        this.spots.clear();
        this.spots.addAll(spots);
        // An empty titles list means the pages have not been built, so initPages runs on the first
        // reply that carries spots, and later replies only update the dots.
        if (titles.size() == 0) {
            initPages();
        } else {
            updateTabDots();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull ReportContract.HistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Only the type "spot" is handled, and its value is passed on as the spot request string;
        // any other type does nothing.
        switch (bundle.getString("type")) {
            case "spot":
                presenter.loadSpots(bundle.getString("value"));
                break;
        }
    }
}
