/*
 * Shows a pull-to-refresh list of weekend films whose data comes from a presenter. newInstance
 * attaches a FilmWeekendPresenterImpl, onCreateView binds the views, and loadData sets up the
 * list, hooks the refresh gesture and asks the presenter for the first load. The presenter answers
 * through showFilmWeekendList or showFilmWeekendError, which end the refresh spinner and update
 * the one list the adapter reads.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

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
import com.zalvizo.dianysmvoerf.data.flim.FilmWeekend;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmTVContract;
import unnamed.FilmWeekendPresenterImpl;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtil;

public class MovieWeekendListFragment extends BaseFragment implements FilmTVContract.FilmWeekendView {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tvTitle)
    TextView commonBackTvTitle;
    @BindView(R.id.movie_weekend_more_srl)
    SmartRefreshLayout movieWeekendMoreSrl;
    @BindView(R.id.movie_weekend_more_rv)
    RecyclerView movieWeekendMoreRv;
    /**
     * Backing list handed to the adapter in loadData; it is only cleared and refilled, never
     * reassigned, so the adapter keeps reading the current contents.
     */
    private List<FilmWeekend> weekendFilms = new ArrayList<>();
    private MovieWeekendAdapter adapter;
    private FilmTVContract.FilmWeekendPresenter presenter;

    public static MovieWeekendListFragment newInstance() {
        Bundle args = new Bundle();
        MovieWeekendListFragment fragment = new MovieWeekendListFragment();
        // The presenter gets this fragment as its view and the film repository as its data source.
        fragment.setPresenter(new FilmWeekendPresenterImpl(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the annotated view fields from the inflated layout; they stay null until this
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_weekend_list;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.title_weeknd_dy));
        adapter = new MovieWeekendAdapter(activity, R.layout.item_movie_weeknd, weekendFilms);
        movieWeekendMoreRv.setLayoutManager(new LinearLayoutManager(activity));
        movieWeekendMoreRv.setAdapter(adapter);
        movieWeekendMoreRv.setNestedScrollingEnabled(false);
        movieWeekendMoreSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh passes the same argument as the first load below, but goes
                // through refreshFilmWeekendList instead of loadFilmWeekendList.
                presenter.refreshFilmWeekendList("1");
            }
        });
        presenter.loadFilmWeekendList("1");
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void showFilmWeekendList(List<FilmWeekend> filmWeekends) {
        // The spinner is ended first, then the list is fully replaced, so an empty result empties
        // the screen.
        movieWeekendMoreSrl.finishRefresh();
        weekendFilms.clear();
        weekendFilms.addAll(filmWeekends);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilmWeekendError(String error) {
        ToastUtil.showToast(error);
        // Passing false ends the refresh as failed; the list keeps the films from the last
        // successful load.
        movieWeekendMoreSrl.finishRefresh(false);
    }

    @Override
    public void setPresenter(@NonNull FilmTVContract.FilmWeekendPresenter presenter) {
        this.presenter = presenter;
    }
}
