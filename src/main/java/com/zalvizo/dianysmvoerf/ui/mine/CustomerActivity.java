/*
 * Hosts three customer list pages in a ViewPager under a row of three tab labels, and can open a
 * search page on top. initView drops any CustomerChildFragment the manager restored, then builds a
 * new one for each index 0 to 2, and the adapter serves them from childFragments. Tab clicks move
 * the pager, and page selection recolors the tabs through highlightTab. Child pages and the search
 * page get this activity as their StateRestorable, so a "refresh" bundle they send reaches
 * restoreState, which reloads every page except the one named in "value".
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.PageAnimation;
import unnamed.StateRestorable;

public class CustomerActivity
        extends BaseActivity
        implements StateRestorable {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.customer_main)
    FrameLayout customerMain;
    /**
     * The three tab labels in page order; highlightTab and onViewClicked rely on label i matching
     * page i.
     */
    @BindViews({R.id.item_tv_cus_1, R.id.item_tv_cus_2, R.id.item_tv_cus_3})
    List<TextView> tvCus;
    @BindView(R.id.customer_vp)
    ViewPager customerVp;

    /**
     * Filled by setupPager with one fragment per tab; the adapter and restoreState both index into
     * it, so its size sets the page count.
     */
    private List<CustomerChildFragment> childFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar(0, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_activity;
    }

    @Override
    public int getContainerId() {
        return R.id.customer_main;
    }

    @Override
    public void initView() {
        setupPager();
    }

    private void setupPager() {
        // Clearing first keeps a second call from stacking three more pages onto the list.
        childFragments.clear();
        // Pages restored by the system lack their setup, so they are dropped and the adapter
        // gets the fresh instances below.
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> restored = fm.getFragments();
        if (restored != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : restored) {
                if (f instanceof CustomerChildFragment) {
                    ft.remove(f);
                }
            }
            // commitNow applies the removals at once, so they are done before the new adapter asks
            // the same manager for pages.
            ft.commitNow();
        }
        for (int i = 0; i < 3; i++) {
            // Index i becomes the child's type, so page 1 loads type 1; the child later sends this
            // same number back as "value".
            childFragments.add(CustomerChildFragment.newInstance(i, this));
        }
        customerVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getCount() {
                return childFragments.size();
            }
        });
        customerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages a limit of 2 covers every other page from any position, so swiping
        // between tabs does not tear pages down.
        customerVp.setOffscreenPageLimit(2);
    }

    /**
     * The selected label gets the money color and the others the title color; then only the
     * selected tab gets its selected background. For curIndex 1, tab 1 shows the selected image
     * and tabs 0 and 2 the plain ones; a value outside 0 to 2 sets every label to the title color
     * and leaves the backgrounds unchanged.
     */
    private void highlightTab(int curIndex) {
        for (int i = 0; i < tvCus.size(); i++) {
            if (i == curIndex) {
                tvCus.get(i).setTextColor(ContextCompat.getColor(this, R.color.textColorMoney));
            } else {
                tvCus.get(i).setTextColor(ContextCompat.getColor(this, R.color.textColorTitle));
            }
        }
        if (curIndex == 0) {
            tvCus.get(0).setBackgroundResource(R.mipmap.ic_tab_cus_same_selected);
            tvCus.get(1).setBackgroundResource(R.mipmap.ic_tab_cus_new);
            tvCus.get(2).setBackgroundResource(R.mipmap.ic_tab_cus_fans);
        } else if (curIndex == 1) {
            tvCus.get(0).setBackgroundResource(R.mipmap.ic_tab_cus_same);
            tvCus.get(1).setBackgroundResource(R.mipmap.ic_tab_cus_new_selected);
            tvCus.get(2).setBackgroundResource(R.mipmap.ic_tab_cus_fans);
        } else if (curIndex == 2) {
            tvCus.get(0).setBackgroundResource(R.mipmap.ic_tab_cus_same);
            tvCus.get(1).setBackgroundResource(R.mipmap.ic_tab_cus_new);
            tvCus.get(2).setBackgroundResource(R.mipmap.ic_tab_cus_fans_selected);
        }
    }

    @OnClick({R.id.common_back_ll, R.id.item_tv_cus_1, R.id.item_tv_cus_2, R.id.item_tv_cus_3, R.id.customer_iv_search_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                finish();
                break;
            case R.id.item_tv_cus_1:
                // Tab clicks only move the pager; the highlight follows through onPageSelected.
                customerVp.setCurrentItem(0);
                break;
            case R.id.item_tv_cus_2:
                customerVp.setCurrentItem(1);
                break;
            case R.id.item_tv_cus_3:
                customerVp.setCurrentItem(2);
                break;
            case R.id.customer_iv_search_c:
                // The search page gets this activity as its listener, so a remark changed there
                // comes back through restoreState.
                replaceFragment(CustomerSearchFragment.newInstance(this), new PageAnimation());
                break;
        }
    }

    @Override
    public void restoreState(Bundle statesBundle) {
        // Only "refresh" acts. A page reloads when its index differs from "value": a child of type
        // 1 sends 1, so pages 0 and 2 reload; the search page sends no value, the default -1
        // matches no index, and all three reload.
        switch (statesBundle.getString("type")) {
            case "refresh":
                for (int i = 0; i < childFragments.size(); i++) {
                    if (statesBundle.getInt("value", -1) != i) {
                        childFragments.get(i).refreshData();
                    }
                }
                break;
        }
    }
}
