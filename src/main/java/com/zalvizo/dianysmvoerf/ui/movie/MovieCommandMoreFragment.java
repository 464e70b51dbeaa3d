/*
 * Shows a paged, refreshable list of recommended films and keeps a page counter in step with the
 * presenter's callbacks. newInstance attaches a FilmCommandListPresenterImpl, loadData sets up the
 * list and asks for page 1, and the refresh and load-more callbacks call the presenter with a
 * reset or raised page. Results come back through the FilmCommandView methods: showFilmCommandList
 * replaces the rows, appendFilmCommandList adds to them, and showLoadMoreError steps the page
 * back. The commands list handed to the adapter is only changed in place and is never reassigned.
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

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.FilmCommand;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmCommandListPresenterImpl;
import unnamed.FilmTVContract;
import unnamed.ToastUtil;
import unnamed.doq;
import unnamed.dpb;
import unnamed.dpd;

public class MovieCommandMoreFragment extends BaseFragment implements FilmTVContract.FilmCommandView {
    /**
     * Set in newInstance; loadData and both scroll callbacks use it without a null check, so a
     * fragment created another way must get setPresenter before loadData.
     */
    private FilmTVContract.FilmCommandPresenter presenter;

    private FilmCommandAdapter commandAdapter;
    private List<FilmCommand> commands = new ArrayList<>();
    /**
     * Number of the last page requested; it starts at 1 and a refresh resets it to 1.
     */
    private int page = 1;

    @BindView(2131820915)
    LinearLayout commonBackLl;
    @BindView(2131820916)
    TextView commonBackTvTitle;
    @BindView(2131821977)
    RecyclerView movieCommandMoreRv;
    @BindView(2131821976)
    SmartRefreshLayout movieCommandMoreSrl;

    public static MovieCommandMoreFragment newInstance() {
        Bundle args = new Bundle();
        MovieCommandMoreFragment fragment = new MovieCommandMoreFragment();
        // The presenter receives the fragment itself as its view, along with the film repository
        // from RepositoryFactory.
        fragment.setPresenter(new FilmCommandListPresenterImpl(fragment,
                RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2130968873;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class builds the view, so the @BindView fields are usable
        // only from here on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(2131297009));

        // The adapter gets the same commands list that the show and append methods fill later.
        commandAdapter = new FilmCommandAdapter(activity, 2130969055, commands);
        movieCommandMoreRv.setLayoutManager(new LinearLayoutManager(activity));
        movieCommandMoreRv.setAdapter(commandAdapter);
        movieCommandMoreRv.setNestedScrollingEnabled(false);

        movieCommandMoreSrl.a(new dpd() {
            @Override
            public void b(@NonNull doq refreshLayout) {
                // Reset before the call so that the next load more continues from page 2.
                page = 1;
                // "1" is the first argument in every presenter call in this fragment.
                presenter.refreshFilmCommandList("1", page);
            }
        });
        movieCommandMoreSrl.m(true);
        movieCommandMoreSrl.a(new dpb() {
            @Override
            public void a(@NonNull doq refreshLayout) {
                // The page goes up before the request. A failed load more lowers it again, so the
                // next attempt asks for the same page.
                page++;
                presenter.loadMoreFilmCommandList("1", page);
            }
        });

        // First request, for page 1; its result arrives in showFilmCommandList.
        presenter.loadFilmCommandList("1", page);
    }

    @OnClick(2131820915)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void showFilmCommandList(List<FilmCommand> filmCommands) {
        movieCommandMoreSrl.g();

        // Clearing and then calling addAll replaces the contents but keeps the same list object
        // that the adapter was given.
        commands.clear();
        commands.addAll(filmCommands);
        commandAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendFilmCommandList(List<FilmCommand> filmCommands) {
        // Appends after the existing rows; for example, with 20 rows shown and 20 more received,
        // the list holds 40.
        commands.addAll(filmCommands);
        commandAdapter.notifyDataSetChanged();
        movieCommandMoreSrl.h();
    }

    @Override
    public void showFilmCommandError(String error) {
        // The list is not cleared on error, so rows from an earlier load stay visible.
        movieCommandMoreSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showNoMoreData() {
        movieCommandMoreSrl.i();
    }

    @Override
    public void showLoadMoreError(String error) {
        // For example, page 2 was loaded, the callback raised the counter to 3, the request
        // failed, and page goes back to 2.
        page--;
        ToastUtil.showToast(error);
        movieCommandMoreSrl.u(false);
    }

    @Override
    public void setPresenter(@NonNull FilmTVContract.FilmCommandPresenter presenter) {
        this.presenter = presenter;
    }
}
