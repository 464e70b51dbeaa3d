/*
 * Shows film search results for a keyword in a list, with an empty-state view when nothing
 * matches. newInstance wires a presenter to the film/TV repository. search stores the keyword and
 * asks that presenter, which reports back through showFilms or showError. loadData builds the
 * adapter over the films list, so showFilms refills that same list in place and notifies the
 * adapter. Tapping a result opens the movie or series player according to the item's type name,
 * but only when UserPrefs.isGoLogin() is true; otherwise a login dialog is shown.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.SearchFlim;
import com.zalvizo.dianysmvoerf.ui.JumpToLoginDialog;
import com.zalvizo.dianysmvoerf.ui.film.adapter.SearchFlimAdapter;
import com.zalvizo.dianysmvoerf.ui.movie.MoviePlayActivity;
import com.zalvizo.dianysmvoerf.ui.series.TvPlaySeriesActivity;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmSearchContract;
import unnamed.FilmSearchPresenterImpl;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class SearchFilmFragment extends BaseFragment implements FilmSearchContract.FilmSearchView {

    private SearchFlimAdapter adapter;
    /**
     * Backing list handed to the adapter in loadData; it is cleared and refilled, never replaced,
     * so the adapter always reads the current results.
     */
    private List<SearchFlim> films = new ArrayList<>();
    private FilmSearchContract.FilmSearchPresenter presenter;
    /**
     * Last keyword sent to the presenter; it is handed to the adapter together with each result
     * set in showFilms.
     */
    private String keyword;
    @BindView(R.id.search_film_rv)
    RecyclerView searchFilmRv;
    @BindView(R.id.search_film_none)
    LinearLayout searchFilmNone;

    Unbinder unbinder;

    public static SearchFilmFragment newInstance() {
        Bundle args = new Bundle();
        SearchFilmFragment fragment = new SearchFilmFragment();
        // The presenter gets this fragment as its view, so its results come back through showFilms
        // and showError.
        fragment.setPresenter(new FilmSearchPresenterImpl(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while no presenter is set. Otherwise the keyword is recorded before the
     * request, so showFilms can pass it to the adapter.
     */
    public void search(String keyword) {
        if (presenter != null) {
            this.keyword = keyword;
            presenter.searchFilms(keyword);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, false);
        // Fills searchFilmRv and searchFilmNone from the inflated layout; the Unbinder is kept so
        // onDestroyView can clear those fields again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_search_films;
    }

    @Override
    public void loadData() {
        adapter = new SearchFlimAdapter(activity, R.layout.item_new_movie_grid, films);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The type name picks the target screen: the first literal opens
                // MoviePlayActivity, the second opens TvPlaySeriesActivity, and any other type
                // does nothing on tap.
                if ("电影".equals(films.get(position).getType_name())) {
                    if (UserPrefs.isGoLogin()) {
                        Intent intent = new Intent(activity, MoviePlayActivity.class);
                        // The id string is parsed to an int for the extra, so a non-numeric id
                        // throws NumberFormatException.
                        intent.putExtra("id", Integer.parseInt(films.get(position).getId()));
                        startActivity(intent);
                    } else {
                        JumpToLoginDialog.show(activity);
                    }

                } else if ("电视剧".equals(films.get(position).getType_name())) {
                    if (UserPrefs.isGoLogin()) {
                        Intent intent = new Intent(activity, TvPlaySeriesActivity.class);
                        intent.putExtra("id", Integer.parseInt(films.get(position).getId()));
                        startActivity(intent);
                    } else {
                        JumpToLoginDialog.show(activity);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        searchFilmRv.setLayoutManager(new LinearLayoutManager(activity));
        searchFilmRv.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; showFilms uses them, so it relies on being called between
        // onCreateView and this point.
        unbinder.unbind();
    }

    @Override
    public void showFilms(List<SearchFlim> list) {
        // Uses the adapter created in loadData, so loadData must have run first; the list is
        // refilled before the adapter is notified.
        films.clear();
        films.addAll(list);
        adapter.setKeyword(keyword);
        adapter.notifyDataSetChanged();
        // Non-empty results show the list and set the empty view to GONE. An empty result does the
        // reverse, so the empty view takes the freed space.
        if (films.size() > 0) {
            searchFilmRv.setVisibility(View.VISIBLE);
            searchFilmNone.setVisibility(View.GONE);
        } else {
            searchFilmRv.setVisibility(View.GONE);
            searchFilmNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull FilmSearchContract.FilmSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
