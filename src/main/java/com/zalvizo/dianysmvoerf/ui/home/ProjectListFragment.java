/*
 * Hosts three project tabs in a ViewPager linked to a TabLayout, and sizes each tab to the width
 * of its title. loadData builds the title and fragment lists in matching order and hands the
 * prebuilt fragments to a pager adapter. setupTabIndicator then reshapes the tab views once the
 * tab layout has been laid out. The status bar is set to the non-light mode both when the view is
 * created and each time the fragment is shown.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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

import com.zalvizo.dianysmvoerf.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.DensityUtils;

/**
 * Description: 项目列表
 */
public class ProjectListFragment extends BaseFragment {
    @BindView(R.id.project_list_tab)
    TabLayout projectListTab;
    @BindView(R.id.project_list_vp)
    ViewPager projectListVp;
    private List<String> titles;
    private List<Fragment> fragments;

    public static ProjectListFragment newInstance() {

        Bundle args = new Bundle();

        ProjectListFragment fragment = new ProjectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        setLightStatusBar(false);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_list;
    }

    @Override
    public void loadData() {
        initTabs();
    }

    @Override
    public void onFragmentShow() {
        // Repeated here so the mode is applied again on every show, not only at creation, before
        // the base class handling runs.
        setLightStatusBar(false);
        super.onFragmentShow();
    }

    private void initTabs() {
        // Titles and fragments are paired by index, so both lists must be filled in the same
        // order.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add(getString(R.string.project_doing));
        titles.add(getString(R.string.project_coming));
        titles.add(getString(R.string.project_succeed));
        // The doing and coming tabs take their type from the argument. The succeed tab has type 3
        // fixed in its own field.
        fragments.add(ProjectDoingFragment.newInstance(1));
        fragments.add(ProjectComingFragment.newInstance(2));
        fragments.add(ProjectSucceedFragment.newInstance());
        // The child fragment manager is used because the pages are nested inside this fragment.
        // The adapter returns the same instances built above.
        projectListVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Links the tabs to the pager, which takes the titles from getPageTitle. The indicator is
        // adjusted only after this, so the tab views already exist.
        projectListTab.setupWithViewPager(projectListVp);
        setupTabIndicator(projectListTab);
    }

    /**
     * 根据文本长度设置TabLayout下划线宽度
     */
    public void setupTabIndicator(final TabLayout tabLayout) {
        // Posted so it runs after the tab layout has had a layout pass and the tab text views may
        // have widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads TabLayout's private tab strip and each tab's private text view by
                    // field name. If either name is absent, the exception is caught and printed,
                    // and the tabs keep their default size.
                    Field mTabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);
                    LinearLayout mTabStripLayout = (LinearLayout) mTabStrip.get(tabLayout);

                    int dp10 = DensityUtils.dp2px(activity, 10);
                    for (int i = 0; i < mTabStripLayout.getChildCount(); i++) {
                        View tabView = mTabStripLayout.getChildAt(i);

                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);

                        TextView mTextView2 = (TextView) mTextView.get(tabView);

                        // Padding is removed so the tab view's width equals the text width set
                        // below.
                        tabView.setPadding(0, 0, 0, 0);

                        int width = mTextView2.getWidth();
                        // A text view that has not been laid out reports width 0, so it is
                        // measured with unspecified specs to get its natural width.
                        if (width == 0) {
                            mTextView2.measure(0, 0);
                            width = mTextView2.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab takes the text width, and each side margin is two and a half
                        // times 10 dp. If 10 dp comes to 30 px, each margin is 75 px.
                        params.width = width;
                        //字符间隔：左右margin各25dp
                        params.leftMargin = (int) (dp10 * 2.5);
                        params.rightMargin = (int) (dp10 * 2.5);
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
