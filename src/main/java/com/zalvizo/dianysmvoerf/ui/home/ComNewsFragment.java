/*
 * Shows a paged list of company news with pull-to-refresh and load-more, driven by a presenter
 * that calls back into the view methods here. newInstance attaches the presenter, and loadData
 * wires the RecyclerView and both listeners and then asks for the first page. The presenter
 * answers through showCompanyNews, showMoreCompanyNews, onAllLoaded or one of the two error
 * methods. The page counter and the news list are shared between the listeners and those
 * callbacks, and the adapter holds the same list, so changes reach the screen through
 * notifyDataSetChanged. An empty first result swaps the list for a placeholder layout.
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
import com.zalvizo.dianysmvoerf.model.CompanyNews;
import com.zalvizo.dianysmvoerf.ui.home.adapter.CompanyNewsAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CompanyNewsPresenterImpl;
import unnamed.HomeContracts;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtil;

public class ComNewsFragment extends BaseFragment implements HomeContracts.CompanyNewsView {

    @BindView(R.id.command_article_rv)
    RecyclerView commandArticleRv;
    @BindView(R.id.command_article_srl)
    SmartRefreshLayout commandArticleSrl;
    @BindView(R.id.command_article_ll_none)
    LinearLayout commandArticleLlNone;

    /**
     * Next page to request: it starts at 1, is reset to 1 by a refresh, is raised by load-more and
     * is lowered again by showMoreError.
     */
    private int page = 1;
    private CompanyNewsAdapter adapter;
    private HomeContracts.CompanyNewsPresenter presenter;
    /**
     * Shared with the adapter created in loadData, so it is changed in place and never reassigned;
     * a new list object would leave the adapter showing the old one.
     */
    private List<CompanyNews> newsList = new ArrayList<>();

    public static ComNewsFragment newInstance() {
        Bundle args = new Bundle();
        ComNewsFragment fragment = new ComNewsFragment();
        // The presenter is attached only here, so a fragment built without newInstance has no
        // presenter when loadData and the listeners call it.
        fragment.setPresenter(new CompanyNewsPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968795;
    }

    @Override
    public void loadData() {
        // The adapter receives newsList itself, which is why the callbacks below only clear, add
        // and notify.
        adapter = new CompanyNewsAdapter(activity, 2130968958, newsList);
        commandArticleRv.setLayoutManager(new LinearLayoutManager(activity));
        commandArticleRv.setAdapter(adapter);
        commandArticleRv.setNestedScrollingEnabled(false);
        commandArticleSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // A refresh starts over from page 1, so the next load-more asks for page 2.
                page = 1;
                presenter.refreshCompanyNews(page);
            }
        });
        commandArticleSrl.m(true);
        commandArticleSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The page number goes up before the request and is rolled back by
                // showMoreError, so a failed page is requested again on the next load-more.
                page++;
                presenter.loadMoreCompanyNews(page);
            }
        });
        // The first request uses page 1; its answer arrives in showCompanyNews or showLoadError.
        presenter.loadCompanyNews(page);
    }

    @Override
    public void showCompanyNews(List<CompanyNews> list) {
        commandArticleSrl.g();
        // Clearing before addAll replaces the shown items with the new result instead of appending
        // to them.
        newsList.clear();
        newsList.addAll(list);
        // An empty result hides the refresh layout and shows the placeholder instead of an empty
        // list.
        if (newsList.size() > 0) {
            commandArticleSrl.setVisibility(View.VISIBLE);
            commandArticleLlNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            commandArticleSrl.setVisibility(View.GONE);
            commandArticleLlNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadError(String msg) {
        commandArticleSrl.t(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showMoreCompanyNews(List<CompanyNews> list) {
        // Items are appended as received, with no check for ones already in the list.
        newsList.addAll(list);
        commandArticleSrl.h();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreError(String msg) {
        // Example: page is 1, load-more raises it to 2, that request fails, and this lowers it
        // back to 1.
        page--;
        commandArticleSrl.u(false);
    }

    @Override
    public void onAllLoaded() {
        commandArticleSrl.i();
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.CompanyNewsPresenter presenter) {
        this.presenter = presenter;
    }
}
