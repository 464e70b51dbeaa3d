/*
 * Shows a titled page whose tabs each hold a topic square fragment for one community class. After
 * the layout is bound, loadData sets the title and asks the presenter for the classes. The answer
 * arrives in showClasses, which builds one tab title and one child fragment per class, wires them
 * to the pager and tab strip, and picks the starting tab from initialPage. Errors come back
 * through showError as a toast. The presenter must be set before loadData runs, either by
 * newInstance or by the fallback in onCreateView.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.community.CommunityClass;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ClassListPresenterImpl;
import unnamed.CommunityContract2;
import unnamed.ToastUtil;

/**
 * description ：
 * 幻想主题页
 */
public class FantasyTopicPageFragment extends BaseFragment implements CommunityContract2.ClassListView {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.fantasy_topic_page_tab)
    SlidingTabLayout fantasyTopicPageTab;
    @BindView(R.id.fantasy_topic_page_vp)
    ViewPager fantasyTopicPageVp;

    /**
     * Set by newInstance, and read back from the arguments under the key initialPage when the
     * fragment is rebuilt without a presenter.
     */
    private int initialPage;

    private CommunityContract2.ClassListPresenter presenter;

    /**
     * pageTitles and pageFragments are filled in the same loop, so index i in both belongs to the
     * same class.
     */
    private List<CommunityClass> communityClasses = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();
    private List<Fragment> pageFragments = new ArrayList<>();

    private FragmentPagerAdapter pagerAdapter;

    public static FantasyTopicPageFragment newInstance(int initialPage) {
        Bundle args = new Bundle();
        FantasyTopicPageFragment fragment = new FantasyTopicPageFragment();
        // The presenter is created here, and again in onCreateView for a fragment the system
        // recreates; the initial page is kept in the arguments too.
        fragment.initialPage = initialPage;
        args.putInt("initialPage", initialPage);
        fragment.setPresenter(new ClassListPresenterImpl(fragment, RepositoryFactory
                .getCommunityRepository()));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // A null presenter means this instance did not come from newInstance, as happens after the
        // system recreates the fragment. In that case both the starting page and the presenter are
        // restored here.
        if (presenter == null) {
            initialPage = getArguments().getInt("initialPage");
            setPresenter(new ClassListPresenterImpl(this, RepositoryFactory.getCommunityRepository()));
        }
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_topic_page;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.fairyland_topic));
        presenter.loadClasses();
    }

    @Override
    public void showClasses(List<CommunityClass> classes) {
        // The incoming list is copied, so the fragment keeps its own list of classes.
        communityClasses.clear();
        communityClasses.addAll(classes);
        for (CommunityClass cc : communityClasses) {
            pageTitles.add(cc.getName());
            pageFragments.add(CommunityTopicSquareFragment.newInstance(cc.getId()));
        }

        // The adapter serves the prebuilt fragments by position instead of creating them in
        // getItem, and its count and titles come from the same two lists.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pageFragments.get(position);
            }

            @Override
            public int getCount() {
                return pageFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        };

        fantasyTopicPageVp.setAdapter(pagerAdapter);
        fantasyTopicPageTab.setViewPager(fantasyTopicPageVp);
        // Keeps up to three pages on either side of the current one alive, so swiping between
        // nearby tabs does not rebuild their views.
        fantasyTopicPageVp.setOffscreenPageLimit(3);

        // For example, initialPage 2 opens the second tab, while 0, 1 or any other value opens the
        // first.
        switch (initialPage) {
            case 0:
            case 1:
                fantasyTopicPageVp.setCurrentItem(0);
                break;
            case 2:
                fantasyTopicPageVp.setCurrentItem(1);
                break;
            default:
                fantasyTopicPageVp.setCurrentItem(0);
                break;
        }


    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull CommunityContract2.ClassListPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

}
