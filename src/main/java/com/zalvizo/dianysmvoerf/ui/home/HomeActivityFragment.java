/*
 * Shows a paged list of HomeActivityList items with refresh and load-more, fed by a HomeContracts
 * presenter that newInstance builds over the recommend repository. loadData sets the title,
 * attaches an adapter to the activities list, registers the refresh and load-more listeners and
 * asks for the current page. Results come back through showHomeActivity, which replaces the list,
 * and showMoreHomeActivity, which appends to it. page is reset on refresh, advanced on load-more
 * and stepped back in showMoreError, and a loading view is hidden one second after the first
 * result or error.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.HomeActivityList;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.adapter.HomeActivityAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.HomeActivityPresenterImpl;
import unnamed.HomeContracts;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtil;

public class HomeActivityFragment extends BaseFragment implements HomeContracts.HomeActivityView {
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.home_activity_rv)
    RecyclerView homeActivityRv;
    @BindView(R.id.home_activity_srl)
    SmartRefreshLayout homeActivitySrl;
    @BindView(R.id.home_activity_loading)
    CommLoadingIV homeActivityLoading;
    private HomeContracts.HomeActivityPresenter presenter;
    private HomeActivityAdapter adapter;
    /**
     * The page last requested; load-more adds one to it and a failed load-more subtracts one
     * again.
     */
    private int page = 1;
    /**
     * The backing list given to the adapter; it is changed in place, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<HomeActivityList> activities = new ArrayList<>();

    public static HomeActivityFragment newInstance() {
        Bundle args = new Bundle();
        HomeActivityFragment fragment = new HomeActivityFragment();
        HomeActivityPresenterImpl presenter = new HomeActivityPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_activity;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.homeactivity));
        adapter = new HomeActivityAdapter(activity, R.layout.state_movie_homeactivty, activities);
        homeActivityRv.setLayoutManager(new LinearLayoutManager(activity));
        homeActivityRv.setAdapter(adapter);
        homeActivitySrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh starts over at page 1, so a load-more after it asks for page 2.
                page = 1;
                presenter.refreshHomeActivity(page);
            }
        });
        homeActivitySrl.m(true);
        homeActivitySrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the page after the last one shown.
                page++;
                presenter.loadMoreHomeActivity(page);
            }
        });
        // On a new fragment page is 1, so the first request is for page 1; if loadData runs again
        // on the same instance, it asks for whatever page was last kept.
        presenter.loadHomeActivity(page);
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    /**
     * Used for both the first load and refresh, so the new list replaces all shown items rather
     * than being added to them.
     */
    @Override
    public void showHomeActivity(List<HomeActivityList> homeActivityLists) {
        // The loading view is hidden one second later rather than at once, on both success and
        // error.
        homeActivityLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                homeActivityLoading.setVisibility(View.GONE);
            }
        }, 1000);
        homeActivitySrl.g();
        activities.clear();
        activities.addAll(homeActivityLists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String msg) {
        homeActivityLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                homeActivityLoading.setVisibility(View.GONE);
            }
        }, 1000);
        homeActivitySrl.t(false);
        // Unlike showMoreError, a first-load or refresh failure shows msg as a toast; page is left
        // unchanged.
        ToastUtil.showToast(msg);
    }

    @Override
    public void showMoreHomeActivity(List<HomeActivityList> homeActivityLists) {
        homeActivitySrl.h();
        // The next page is appended after the items already shown.
        activities.addAll(homeActivityLists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreError(String msg) {
        // Rolls back the increment from onLoadMore. For example, a failed request for page 3
        // leaves page at 2, so the next load-more asks for 3 again. No message is shown.
        page--;
        homeActivitySrl.u(false);
    }

    @Override
    public void onAllLoaded() {
        homeActivitySrl.i();
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.HomeActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
