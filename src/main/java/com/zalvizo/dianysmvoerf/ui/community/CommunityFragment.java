/*
 * Shows a two-page ViewPager (community centre and news) under two text tabs, with a join button
 * beside them. loadData builds the child fragments and the adapter and registers this class as the
 * page listener. A tab tap only moves the pager; onPageSelected then restyles the tabs, so the tab
 * styling follows the pager whether the page changed by tap or by swipe. The join button opens the
 * take-part page only after the app-level login check passes.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityCenterFragment;
import com.zalvizo.dianysmvoerf.ui.community.participation.CommunityTakePartFragment;
import com.zalvizo.dianysmvoerf.ui.film.adapter.YiQiFragmentPageAdapter;
import com.zalvizo.dianysmvoerf.ui.home.FilmNewsPageFragment;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

/**
 * 社区-首页
 */
public class CommunityFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private List<Fragment> fragments;
    private YiQiFragmentPageAdapter pagerAdapter;
    /**
     * Titles go to the adapter in the same order as the fragments list: index 0 is the community
     * page and index 1 is the news page, matching the setCurrentItem calls and the onPageSelected
     * branches.
     */
    private String[] titles=new String[]{"社区","资讯"};
    @BindView(R.id.community_tv_community)
    TextView communityTvCommunity;
    @BindView(R.id.community_tv_news)
    TextView communityTvNews;
    @BindView(R.id.community_iv_join)
    ImageView communityIvJoin;
    @BindView(R.id.community_vp)
    ViewPager communityVp;

	/**
	 * The arguments bundle is empty; the fragment needs no parameters.
	 */
	public static CommunityFragment newInstance() {
		Bundle args = new Bundle();
		CommunityFragment fragment = new CommunityFragment();
		fragment.setArguments(args);
		return fragment;
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view built by the base class; until this runs,
        // communityVp and the tab views are null.
        ButterKnife.bind(this, view);
        // The same call is repeated in onFragmentShow, so the status bar style is set again
        // whenever this fragment becomes visible.
        setLightStatusBar(false);
        return view;
    }

    @Override
	public int getLayoutId() {
		return 2130968685;
	}


	@Override
    public void loadData() {
        fragments=new ArrayList<>();//数据
        fragments.add(CommunityCenterFragment.newInstance());
        fragments.add(FilmNewsPageFragment.newInstance());
        pagerAdapter=new YiQiFragmentPageAdapter(getChildFragmentManager(),fragments,titles);
        // Every page change reaches onPageSelected through this listener, including changes made
        // by setCurrentItem in onViewClicked.
        communityVp.addOnPageChangeListener(this);//表示this类中实现监听ViewPager页面切换事件的方法
        communityVp.setAdapter(pagerAdapter);
    }

    @Override
    public void onFragmentShow() {
        setLightStatusBar(false);
        super.onFragmentShow();
    }

    @OnClick({R.id.community_tv_community, R.id.community_tv_news, R.id.community_iv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.community_tv_community:
                communityVp.setCurrentItem(0);
                break;
            case R.id.community_tv_news:
                communityVp.setCurrentItem(1);
                break;
            case R.id.community_iv_join:
                // activity.startFragment runs only when isGoLogin returns true; otherwise this
                // click does nothing more here.
                if (MyApp.getMyAppInstance().isGoLogin(activity)) {
                    activity.startFragment(CommunityTakePartFragment.newInstance(), null);
                }
                break;
        }
    }

    /**
     * Marks the community tab as selected: it gets the background drawable and bold text, and the
     * news tab loses its background (resource 0 removes it) and goes back to normal weight.
     * showNewsTab does the mirror image.
     */
    private void showCommunityTab() {
        communityTvCommunity.setBackgroundResource(2130903227);
        communityTvCommunity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        communityTvNews.setBackgroundResource(0);
        communityTvNews.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void showNewsTab() {
        communityTvCommunity.setBackgroundResource(0);
        communityTvCommunity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        communityTvNews.setBackgroundResource(2130903227);
        communityTvNews.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 or 1 leaves the tabs as they are; with the two fragments built
        // in loadData, no other position occurs.
        if (position == 0) {
            showCommunityTab();
        } else if (position == 1) {
            showNewsTab();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
