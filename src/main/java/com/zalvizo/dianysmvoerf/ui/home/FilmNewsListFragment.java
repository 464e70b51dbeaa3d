/*
 * Shows the news of one category as a list with pull-to-refresh and load-more. newInstance stores
 * the category and creates a presenter bound to this fragment; loadData builds the adapter and
 * listeners and asks for page 1. The presenter answers through the view callbacks: showFilmNews
 * replaces the rows, appendFilmNews adds to them, the two error callbacks report failures, and
 * onAllLoaded ends paging. page is the only paging state, and the listeners and showLoadMoreError
 * share it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.FilmNewType;
import com.zalvizo.dianysmvoerf.model.FilmNews;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.adapter.FilmNewsAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmNewsPresenter;
import unnamed.HomeContracts;
import unnamed.ItemTypeProvider;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ToastUtil;

public class FilmNewsListFragment extends BaseFragment implements HomeContracts.FilmNewsView {

    @BindView(R.id.command_article_rv)
    RecyclerView         commandArticleRv;
    @BindView(R.id.command_article_srl)
    SmartRefreshLayout   commandArticleSrl;
    @BindView(R.id.command_article_ll_none)
    LinearLayout         commandArticleLlNone;
    @BindView(R.id.command_article_loading)
    CommLoadingIV        commandArticleLoading;
    /**
     * Set only by newInstance; the arguments Bundle stays empty.
     */
    private FilmNewType                  type;
    private HomeContracts.FilmNewsPresenter presenter;
    private FilmNewsAdapter                 adapter;
    /**
     * The adapter holds this same list object, which is only cleared and refilled, never replaced,
     * so notifyDataSetChanged picks up the changes.
     */
    private List<FilmNews>                  newsList = new ArrayList<>();
    /**
     * The 1-based number of the last page requested.
     */
    private int                             page     = 1;

    public FilmNewsListFragment() {
    }

    public static FilmNewsListFragment newInstance(FilmNewType type) {
        Bundle args = new Bundle();
        FilmNewsListFragment fragment = new FilmNewsListFragment();
        fragment.type = type;
        fragment.setPresenter(new FilmNewsPresenter(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //绑定初始化ButterKnife
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_command_article;
    }

    @Override
    public void loadData() {
        // The position overload maps rows 0 to 3 to the four news layouts and any later row, such
        // as row 5, to item_film_news1; the data overload returns the item's imgShowStyle value.
        adapter = new FilmNewsAdapter(activity, newsList, new ItemTypeProvider<FilmNews>() {
            @Override
            public int getItemType(int position) {
                if (position == 0) return R.layout.item_film_news1;
                if (position == 1) return R.layout.item_film_news2;
                if (position == 2) return R.layout.item_film_news3;
                if (position == 3) return R.layout.item_film_news4;
                return R.layout.item_film_news1;
            }

            @Override
            public int getItemType(int position, FilmNews data) {
                return data.getImgShowStyle();
            }
        });
        commandArticleRv.setLayoutManager(new LinearLayoutManager(activity));
        commandArticleRv.setAdapter(adapter);
        // The casts choose which overload of the layout's method registers each listener; a
        // refresh resets page to 1, so paging starts over.
        commandArticleSrl.a((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.refreshFilmNews(type.getId(), page);
        });
        commandArticleSrl.a((OnLoadMoreListener) refreshLayout -> {
            // page is raised before the request and rolled back on error, so a retry after a
            // failure asks for the same page again.
            presenter.loadMoreFilmNews(type.getId(), ++page);
        });
        // The first load uses its own presenter call, with page still 1.
        presenter.loadFilmNews(type.getId(), page);
    }

    @Override
    public void showFilmNews(List<FilmNews> list) {
        commandArticleLoading.postDelayed(() -> {
            commandArticleLoading.setVisibility(View.GONE);
        }, 1000);
        commandArticleSrl.g();
        // The rows are replaced wholesale, so a refresh drops every page loaded before it.
        newsList.clear();
        newsList.addAll(list);
        // With no rows, the placeholder takes the place of the refresh layout and the adapter is
        // not notified.
        if (newsList.size() > 0) {
            commandArticleSrl.setVisibility(View.VISIBLE);
            commandArticleLlNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            commandArticleLlNone.setVisibility(View.VISIBLE);
            commandArticleSrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadError(String msg) {
        // On a failed load the current rows stay as they are, and only the message is shown.
        commandArticleLoading.postDelayed(() -> {
            commandArticleLoading.setVisibility(View.GONE);
        }, 1000);
        commandArticleSrl.t(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void appendFilmNews(List<FilmNews> list) {
        commandArticleSrl.h();
        // New rows go after the existing ones, in the order the pages arrived.
        newsList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        // Example: a load-more that requested page 3 fails, page goes back to 2, and the next
        // load-more requests 3 again.
        page--;
        commandArticleSrl.u(false);
    }

    @Override
    public void onAllLoaded() {
        commandArticleSrl.i();
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.FilmNewsPresenter presenter) {
        this.presenter = presenter;
    }
}
