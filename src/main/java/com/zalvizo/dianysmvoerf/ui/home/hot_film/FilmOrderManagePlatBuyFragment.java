/*
 * Shows a paged list of FilmOrderPlat orders with pull-to-refresh and load-more. loadData builds
 * the adapter over the shared orders list and asks the presenter for page 1. The presenter replies
 * through showFilmOrderPlatList, appendFilmOrderPlatList and the error and all-loaded methods.
 * Each first load or refresh is reported to the host callback with a "finishRefresh" bundle that
 * says whether it succeeded. No filter values, such as a status or type, are sent with the
 * requests.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderPlat;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.FilmOrderPlatAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.RefreshLayout;
import unnamed.OnLoadMoreListener;
import unnamed.FilmOrderPlatPresenter;
import unnamed.PresenterContracts;
import unnamed.CouponView;
import unnamed.ToastUtil;
import unnamed.StateRestorable;

public class FilmOrderManagePlatBuyFragment extends BaseFragment implements PresenterContracts.FilmOrderPlatViewContract,CouponView {

    private PresenterContracts.FilmOrderPlatPresenterContract presenter;
    private FilmOrderPlatAdapter adapter;
    /**
     * Told when a first load or refresh ends. Only newInstance sets it.
     */
    private StateRestorable callback;

    /**
     * Shared with the adapter, so it is cleared and refilled in place instead of being replaced.
     */
    private List<FilmOrderPlat> orders = new ArrayList<>();
    /**
     * Number of the last page requested. It starts at 1 and never drops below 1 after a failed
     * load-more.
     */
    private int page = 1;

    @BindView(R.id.fragment_film_order_manage_plat_rv)
    RecyclerView fragmentFilmOrderManagePlatRv;
    @BindView(R.id.fragment_film_order_manage_plat_srl)
    SmartRefreshLayout fragmentFilmOrderManagePlatSrl;
    @BindView(R.id.fragment_film_order_manage_plat_ll_none)
    NestedScrollView fragmentFilmOrderManagePlatLlNone;

    /**
     * The callback is kept only in a field, not in the bundle, so it is gone if the system
     * recreates the fragment; the presenter is then rebuilt in onCreateView.
     */
    public static FilmOrderManagePlatBuyFragment newInstance(StateRestorable callback) {
        Bundle bundle = new Bundle();
        FilmOrderManagePlatBuyFragment fragment = new FilmOrderManagePlatBuyFragment();
        fragment.callback = callback;
        fragment.setPresenter(new FilmOrderPlatPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        // The bundle is empty, and nothing is read back from it.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is rebuilt here when the fragment came up without newInstance, so that it
        // exists before any list request.
        if (presenter == null) {
            setPresenter(new FilmOrderPlatPresenter(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields through FilmOrderManagePlatBuyFragment_ViewBinding. loadData
        // relies on them.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968832;
    }

    @Override
    public void loadData() {
        // Every row uses the single layout id passed here, and the adapter shares the orders list.
        adapter = new FilmOrderPlatAdapter(activity, 2130969002, orders);
        fragmentFilmOrderManagePlatRv.setLayoutManager(new LinearLayoutManager(activity));
        fragmentFilmOrderManagePlatRv.setAdapter(adapter);
        // Each load-more asks for the next page. page is rolled back when showLoadMoreError
        // runs.
        fragmentFilmOrderManagePlatSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                presenter.loadMoreFilmOrderPlatList(page);
            }
        });
        // Requests the first page. The reply comes back through showFilmOrderPlatList or
        // showLoadError.
        presenter.loadFilmOrderPlatList(page);
    }



    /**
     * Does nothing when no callback is set, as after the system recreates the fragment.
     */
    private void notifyRefreshFinished(boolean isSuccess){
        if (callback == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type","finishRefresh");
        bundle.putBoolean("isSuccess",isSuccess);
        callback.restoreState(bundle);
    }

    @Override
    public void showFilmOrderPlatList(List<FilmOrderPlat> data) {
        // The host hears of success before the list changes, whether the data is empty or not.
        notifyRefreshFinished(true);
        orders.clear();
        orders.addAll(data);
        // An empty first page hides the refresh layout and shows the empty view. Otherwise the
        // list is redrawn.
        if(orders.size() > 0) {
            fragmentFilmOrderManagePlatSrl.setVisibility(View.VISIBLE);
            fragmentFilmOrderManagePlatLlNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }else{
            fragmentFilmOrderManagePlatSrl.setVisibility(View.GONE);
            fragmentFilmOrderManagePlatLlNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadError(String error) {
        notifyRefreshFinished(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void appendFilmOrderPlatList(List<FilmOrderPlat> data) {
        fragmentFilmOrderManagePlatSrl.h();
        // Adds a later page to the end of the shared list.
        orders.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String error) {
        fragmentFilmOrderManagePlatSrl.u(false);
        // The guard keeps page at 1 or above. If page 2 fails it goes back to 1, and if page is
        // already 1 it stays 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(error);
    }

    @Override
    public void showAllLoaded() {
        fragmentFilmOrderManagePlatSrl.i();
    }

    @Override
    public void setPresenter(@NonNull PresenterContracts.FilmOrderPlatPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Starts over at page 1, so a later load-more asks for page 2.
        page =1;
        presenter.refreshFilmOrderPlatList(page);
    }
}
