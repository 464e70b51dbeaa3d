/*
 * Shows a paged, three-column grid of films for one category and implements the presenter's view
 * callbacks. newInstance stores the FilmAllType filter and a FilmByTypeListPresenter on the
 * fragment. loadData builds the adapter, wires the refresh and load-more listeners and requests
 * the first page. The presenter answers through showFilms, which replaces the list, appendFilms,
 * which extends it, showNoMoreData and the two error callbacks, all sharing dataList and
 * currentPage.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.FilmAllType;
import com.zalvizo.dianysmvoerf.data.flim.FilmByType;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmByTypeListPresenter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PlayContract;
import unnamed.RefreshLayout;

/**
 * 电视剧分类列表
 *
 */

public class SeriesTypeListFragment extends BaseFragment implements PlayContract.FilmByTypeView {
    @BindView(R.id.seriesTypeSeriesSrl)
    SmartRefreshLayout seriesTypeSeriesSrl;
    @BindView(R.id.seriesTypeSeriesRv)
    RecyclerView seriesTypeSeriesRv;
    @BindView(R.id.seriesTypeSeriesIvNone)
    ImageView seriesTypeSeriesIvNone;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;

    private FilmByTypeAdapter adapter;

    private int startPage = 1;
    private int pageSize = 11;
    private String sortType = "all";
    private int areaFilter = 0;
    private int yearFilter = 0;
    /**
     * Next page to request: refresh resets it to 1, load-more raises it and showLoadMoreError
     * undoes that raise.
     */
    private int currentPage = 1;

    private FilmAllType filmParam;
    private PlayContract.FilmByTypePresenter presenter;
    /**
     * Handed to the adapter and mutated in place, with notifyDataSetChanged called after each
     * change.
     */
    private List<FilmByType> dataList = new ArrayList<>();

    public static SeriesTypeListFragment newInstance(FilmAllType filmParam) {
        // The bundle stays empty, and the filter and presenter are held only in fields of this
        // instance.
        Bundle args = new Bundle();
        SeriesTypeListFragment fragment = new SeriesTypeListFragment();
        fragment.filmParam = filmParam;
        fragment.setPresenter(new FilmByTypeListPresenter(fragment,RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the back-button handler to the view the base class
        // returns.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968899;
    }

    @Override
    public void loadData() {
        // Adapter and listeners are created again on every loadData call, over the same dataList.
        adapter = new FilmByTypeAdapter(activity,2130969081,dataList);
        seriesTypeSeriesRv.setLayoutManager(new GridLayoutManager(activity,3));
        seriesTypeSeriesRv.setAdapter(adapter);
        seriesTypeSeriesSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and nothing is requested while filmParam is
                // null.
                currentPage = 1;
                if(filmParam != null){
                    presenter.loadFilmByType(filmParam.getFtype(),filmParam.getVod_type()
                            ,filmParam.getTag(),filmParam.getArea(),filmParam.getYear(),currentPage);
                }
            }
        });
        seriesTypeSeriesSrl.m(true);
        seriesTypeSeriesSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; showLoadMoreError steps it back, so a
                // retry asks for the same page.
                currentPage +=1;
                if(filmParam != null){
                    presenter.loadMoreFilmByType(filmParam.getFtype(),filmParam.getVod_type()
                            ,filmParam.getTag(),filmParam.getArea(),filmParam.getYear(),currentPage);
                }
            }
        });
        // The first request uses currentPage, which is still 1 unless load-more has already
        // advanced it.
        if(filmParam != null){
            commonBackTvTitle.setText(filmParam.getVod_type_name());
            presenter.loadFilmByType(filmParam.getFtype(),filmParam.getVod_type()
                    ,filmParam.getTag(),filmParam.getArea(),filmParam.getYear(),currentPage);
        }
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void showFilms(List<FilmByType> films) {
        seriesTypeSeriesSrl.g();
        // Replaces rather than appends, so a refresh result shows only the first page.
        dataList.clear();
        dataList.addAll(films);
        adapter.notifyDataSetChanged();
        // The empty-state image appears only when the replacement list is empty; appendFilms does
        // not touch it.
        if(dataList.size() > 0)
            seriesTypeSeriesIvNone.setVisibility(View.GONE);
        else seriesTypeSeriesIvNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        seriesTypeSeriesSrl.t(false);
    }

    @Override
    public void appendFilms(List<FilmByType> films) {
        dataList.addAll(films);
        adapter.notifyDataSetChanged();
        seriesTypeSeriesSrl.h();
    }

    @Override
    public void showNoMoreData() {
        // The branch depends on whether any films have loaded so far.
        if(dataList.size() > 0)
            seriesTypeSeriesSrl.i();
        else seriesTypeSeriesSrl.u(false);
    }

    @Override
    public void showLoadMoreError(String msg) {
        // Never lets the page drop below 1.
        if(currentPage > 1) currentPage -= 1;
        seriesTypeSeriesSrl.u(false);
    }

    @Override
    public void setPresenter(@NonNull PlayContract.FilmByTypePresenter presenter) {
        this.presenter = presenter;
    }
}
