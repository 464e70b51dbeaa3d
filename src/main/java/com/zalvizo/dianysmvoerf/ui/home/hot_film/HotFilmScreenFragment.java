/*
 * Shows a paged, pull-to-refresh list of HotFilmScreen items that a presenter supplies.
 * newInstance creates the presenter, and loadData asks it for the first page. A refresh asks again
 * for page 1, and loading more asks for the next page. The presenter calls back into the show,
 * append and error methods, which update the films list that the adapter also reads. Create this
 * fragment through newInstance: that is the only place here that sets the presenter, and loadData
 * uses it.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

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
import com.zalvizo.dianysmvoerf.data.home.HotFilmScreen;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotFilmScreenAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.PresenterContracts;
import unnamed.HotFilmScreenPresenter;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.ToastUtil;

/**
 * 功能描述：热门影片筛选结果
 */

public class HotFilmScreenFragment extends BaseFragment implements PresenterContracts.HotFilmScreenViewContract{

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.home_film_screen_rv)
    RecyclerView homeFilmScreenRv;
    @BindView(R.id.home_activity_srl)
    SmartRefreshLayout homeActivitySrl;
    @BindView(R.id.home_film_screen_loading)
    CommLoadingIV homeFilmScreenLoading;

    /**
     * Owned by the fragment and shared with the adapter. It is changed in place and never
     * reassigned, so the adapter always sees the current rows.
     */
    private List<HotFilmScreen> films = new ArrayList<>();
    private HotFilmScreenAdapter adapter;
    private PresenterContracts.HotFilmScreenPresenterContract presenter;
    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;

    public static HotFilmScreenFragment newInstance() {

        Bundle args = new Bundle();

        HotFilmScreenFragment fragment = new HotFilmScreenFragment();
        // The presenter gets this fragment as its view and the recommend data repository as its
        // data source.
        fragment.setPresenter( new HotFilmScreenPresenter(
                fragment,
                RepositoryFactory.getInstance().getRecommendDataRepository()
        ) );
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView =  super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view returned by the base class.
        ButterKnife.bind(this,contentView);
        return contentView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_film_screen;
    }

    @Override
    public void loadData() {
        // Uses the bound views, so it depends on the binding done in onCreateView.
        commonBackTvTitle.setText( getString(R.string.home_film_screen_title) );

        adapter = new HotFilmScreenAdapter( activity,R.layout.item_hot_film_screen_content,films );
        homeFilmScreenRv.setLayoutManager( new LinearLayoutManager( activity ) );
        homeFilmScreenRv.setAdapter( adapter );
        homeActivitySrl.m(true);
        homeActivitySrl.a( new SimpleRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh starts over at page 1. For example, after pages 1 to 3 have loaded, a
                // refresh asks for page 1 and showFilmScreenList replaces all rows.
                page = 1;
                presenter.refreshFilmScreen( page );
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page goes up before the request and is stepped back when loading more fails, so the
                // next pull asks for the same page again.
                page ++;
                presenter.loadMoreFilmScreen( page );
            }
        } );
        // The first load uses the current page, which is 1 for a new fragment.
        presenter.loadFilmScreen( page );
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void showFilmScreenList(List<HotFilmScreen> list) {
        homeActivitySrl.g();
        // The loading view is hidden 1000 ms later. The null check covers the case where the field
        // has been cleared before the runnable runs.
        homeFilmScreenLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ( homeFilmScreenLoading != null ){
                    homeFilmScreenLoading.setVisibility(View.GONE);
                }
            }
        },1000);

        // Clearing and refilling the same list, rather than replacing it, keeps the adapter
        // pointed at the data it shows.
        films.clear();
        films.addAll( list );
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String message) {
        // On a load error the existing rows stay as they were; only the loading view is hidden,
        // after the same delay.
        homeActivitySrl.t(false);
        homeFilmScreenLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ( homeFilmScreenLoading != null ){
                    homeFilmScreenLoading.setVisibility(View.GONE);
                }
            }
        },1000);
    }

    @Override
    public void appendFilmScreenList(List<HotFilmScreen> list) {
        homeActivitySrl.h();
        // Appends to the rows already shown. For example, 10 rows plus a second page of 10 gives
        // 20.
        films.addAll( list );
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String message) {
        ToastUtil.showToast( message );
        // For example, a pull that raised page to 3 and then failed sets it back to 2.
        page --;
        homeActivitySrl.u(false);
    }

    @Override
    public void showAllScreenLoaded() {
        homeActivitySrl.i();
    }

    @Override
    public void setPresenter(@NonNull PresenterContracts.HotFilmScreenPresenterContract presenter) {
        this.presenter = presenter;
    }
}
