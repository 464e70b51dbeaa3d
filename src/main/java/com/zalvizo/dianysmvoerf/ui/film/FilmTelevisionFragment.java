/*
 * Hosts four child pages, TV series, movies, short video and live, in a ViewPager followed by two
 * TabLayouts, a main one and a copy. Bundles reaching restoreState with type "in", "out" or
 * "double" swap the two tab rows with a translation animation. The same Bundle is then passed on
 * to the StateRestorable given to newInstance. tabHidden records which row is in front, and
 * copyTabAnimator holds the one running swap, which each new swap cancels. When the fragment
 * becomes invisible after loading, the short-video page is paused.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.film.adapter.YiQiFragmentPageAdapter;
import com.zalvizo.dianysmvoerf.ui.live.LiveIntroduceFragment;
import com.zalvizo.dianysmvoerf.ui.movie.MovieIntroduceFragment;
import com.zalvizo.dianysmvoerf.ui.series.TvSeriesFragment;
import com.zalvizo.dianysmvoerf.ui.short_video.ShortVideoIntroduceFragment;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.RestoreStateListener;
import unnamed.StateRestorable;

/**
 * desc: FilmTelevisionFragment 电视剧 电影 短视频 直播
 */
public class FilmTelevisionFragment extends BaseFragment implements RestoreStateListener {

    @BindView(R.id.file_tv_tab)
    TabLayout fileTvTab;
    @BindView(R.id.file_tv_vp)
    ViewPager fileTvVp;
    @BindView(R.id.file_tv_copy_tab)
    TabLayout fileTvCopyTab;
    @BindView(R.id.file_ll_tab)
    LinearLayout fileLlTab;
    @BindView(R.id.file_ll_copy_tab)
    LinearLayout fileLlCopyTab;

    private YiQiFragmentPageAdapter pagerAdapter;
    //fragments
    private List<Fragment> fragments;
    /**
     * Titles pair with fragments by index, so this order must match the add order in loadData.
     */
    private String[] tabTitles = new String[]{"电视剧", "电影", "短视频", "直播"};

    public static FilmTelevisionFragment newInstance(StateRestorable restorable) {
        //参数设置
        Bundle args = new Bundle();
        //创建fragment
        FilmTelevisionFragment fragment = new FilmTelevisionFragment();
        // The listener receives every Bundle that changes which tab row is in front.
        fragment.listener = restorable;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filmtelevision;
    }

    @Override
    public void loadData() {
        fragments = new ArrayList<>();
        fragments.add(TvSeriesFragment.newInstance());
        fragments.add(MovieIntroduceFragment.newInstance());
        // Only the short-video page gets this fragment as its RestoreStateListener;
        // setUserVisibleHint depends on its index being 2.
        fragments.add(ShortVideoIntroduceFragment.newInstance(this));
        fragments.add(LiveIntroduceFragment.newInstance());
        pagerAdapter = new YiQiFragmentPageAdapter(getChildFragmentManager(), fragments, tabTitles);
        //添加Tab选项卡
        fileTvVp.setAdapter(pagerAdapter);
        //将ViewPager关联到TabLayout
        fileTvTab.setupWithViewPager(fileTvVp);
        // Both tab rows follow the same pager, so swapping between them keeps the selected tab.
        fileTvCopyTab.setupWithViewPager(fileTvVp);
        // With four pages, a limit of 4 covers the other three from any position, so no page is
        // destroyed while swiping.
        fileTvVp.setOffscreenPageLimit(4);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // fragments is only built in loadData, so this depends on the inherited dataLoaded flag
        // being true only after that. The cast holds because index 2 is the short-video page.
        if (dataLoaded) {
            if (!isVisibleToUser) {
                ShortVideoIntroduceFragment fragment = (ShortVideoIntroduceFragment) fragments.get(2);
                fragment.pauseVideo();
            }
        }
    }

    /**
     * 显示复制的tab
     */
    private void showCopyTab() {
        // The main row is hidden at once while the copy row slides up: translationY goes from 0 to
        // -300, then holds at -300 for the rest of the 1000 ms.
        fileLlTab.setVisibility(View.GONE);
        fileLlCopyTab.setVisibility(View.VISIBLE);
        // Cancelling a running swap first keeps two animations from writing translationY at the
        // same time.
        if (copyTabAnimator != null) {
            copyTabAnimator.cancel();
        }
        copyTabAnimator = ObjectAnimator.ofFloat(fileLlCopyTab, "translationY", 0, -300, -300);
        copyTabAnimator.setDuration(1000).start();
    }

    /**
     * 隐藏复制的tab
     */
    private void hideCopyTab() {
        fileLlTab.setVisibility(View.VISIBLE);
        // The main row is laid out again but kept transparent until the copy row has slid back to
        // 0.
        fileLlTab.setAlpha(0);
        if (copyTabAnimator != null) {
            copyTabAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(fileLlCopyTab, "translationY", -300, 0, 0);
        copyTabAnimator = animator;
        animator.setDuration(1000).start();
        animator.addListener(new AnimatorListenerAdapter() {
            // Android also calls onAnimationEnd after onAnimationCancel. This flag keeps a
            // cancelled hide from making the main row opaque and hiding the copy row while a newer
            // show is running.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (cancelled) {
                    return;
                }
                fileLlTab.setAlpha(1);
                fileLlCopyTab.setVisibility(View.GONE);
            }
        });
    }

    /**
     * true while the copy row is in front; only restoreState changes it.
     */
    private boolean tabHidden = false;
    private boolean animating = false;
    private ObjectAnimator copyTabAnimator;
    private StateRestorable listener;

    @Override
    public void restoreState(Bundle bundle) {
        // "in" and "out" act and forward only when they would change tabHidden, while "double"
        // always toggles and always forwards. For example, two "out" Bundles in a row show the
        // copy row once and notify the listener once.
        switch (bundle.getString("type")) {
            case "in":
                if (tabHidden) {
                    tabHidden = !tabHidden;
                    hideCopyTab();
                    listener.restoreState(bundle);
                }
                break;
            case "out":
                if (!tabHidden) {
                    tabHidden = !tabHidden;
                    showCopyTab();
                    listener.restoreState(bundle);
                }
                break;
            case "double":
                if (tabHidden) {
                    hideCopyTab();
                } else {
                    showCopyTab();
                }
                tabHidden = !tabHidden;
                listener.restoreState(bundle);
                break;
        }
    }
}
