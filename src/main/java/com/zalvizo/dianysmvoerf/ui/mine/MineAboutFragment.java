/*
 * Shows a screen with a back header and a three-page tab pager of company news, public-welfare
 * content and an about-us web page. The base class inflates the layout from getLayoutId,
 * onCreateView binds the views with ButterKnife, and loadData sets the title, rebuilds the page
 * list, attaches a pager adapter and links the tab strip to it. loadData uses the bound views, so
 * binding must already have run. The back row's click goes to onViewClicked, which hands the back
 * press to the host activity.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;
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
import com.zalvizo.dianysmvoerf.ui.commonweal.CommonwealFragment;
import com.zalvizo.dianysmvoerf.ui.home.ComNewsFragment;

import java.util.ArrayList;

import mlnx.com.fangutils.base.BaseFragment;

public class MineAboutFragment extends BaseFragment {


    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.mine_about_stl)
    SlidingTabLayout mineAboutStl;
    @BindView(R.id.mine_about_vp)
    ViewPager mineAboutVp;


    /**
     * These titles match the pages in loadData by index, and the three titles must match the three
     * fragments added there.
     */
    private String[] titles={"公司动态","聚力公益","影视圈"};
    /**
     * Shared by loadData and the pager adapter, which reads it on every getItem and getCount call.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen after super inflates the view, because ButterKnife searches that
        // inflated tree.
        ButterKnife.bind(this, view);
        setLightStatusBar(false);
        return view;
    }

    public static MineAboutFragment newInstance() {

        Bundle args = new Bundle();
        MineAboutFragment fragment = new MineAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_about;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.company_friend));
        // Clearing first keeps a repeated loadData from appending a second set of pages, which
        // would give six pages against three titles.
        fragments.clear();
        fragments.add(ComNewsFragment.newInstance());
        fragments.add(CommonwealFragment.newInstance());
        fragments.add(AboutUsWebFragment.newInstance());
        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        mineAboutVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });



        // The adapter is set first because the tab strip reads the pager's page count when it is
        // linked.
        mineAboutStl.setViewPager(mineAboutVp,titles);
    }

    @OnClick({R.id.common_back_ll})
    public void onViewClicked() {
        activity.onBackPressed();
    }
}
