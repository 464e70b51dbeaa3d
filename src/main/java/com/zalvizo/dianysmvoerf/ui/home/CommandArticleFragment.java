/*
 * Shows a paged list whose rows are each built from a list of CommandArticleDetailBean, under a
 * title bar whose back area leaves the screen. newInstance attaches a presenter. loadData sets up
 * the status bar, title, RecyclerView and both refresh listeners, then asks for page 1. The
 * presenter answers through showYiQiWxReport, showMoreYiQiWxReport, showNoMoreData or the two
 * error methods. The page counter and the articles list are shared between those listeners and
 * callbacks, the adapter holds the same list, and the status bar call made in loadData is undone
 * in onDestroyView.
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
import com.zalvizo.dianysmvoerf.model.CommandArticleDetailBean;
import com.zalvizo.dianysmvoerf.ui.home.adapter.CommandArticleAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.YiQiWxPresenterImpl;
import unnamed.HomeF1Contract;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtil;

public class CommandArticleFragment extends BaseFragment implements HomeF1Contract.YiQiWxView {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.command_article_rv)
    RecyclerView mCommandArticleRv;
    @BindView(R.id.command_article_srl)
    SmartRefreshLayout commandArticleSrl;

    /**
     * Next page to ask for: it is 1 at start and after a refresh, is raised by load-more and is
     * lowered by showLoadMoreError.
     */
    private int page = 1;
    private CommandArticleAdapter adapter;
    /**
     * The outer list holds one inner list per row; the adapter keeps this same object, so it is
     * only changed in place.
     */
    private List<List<CommandArticleDetailBean>> articles = new ArrayList<>();
    private HomeF1Contract.YiQiWxPresenter presenter;

    public static CommandArticleFragment newInstance() {
        Bundle args = new Bundle();
        CommandArticleFragment fragment = new CommandArticleFragment();
        // Only newInstance sets the presenter that loadData and both listeners call.
        fragment.setPresenter(new YiQiWxPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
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
        return 2130968796;
    }

    @Override
    public void loadData() {
        // Paired with applyStatusBar(0, false) in onDestroyView.
        applyStatusBar(0, true);
        commonBackTvTitle.setText(getString(2131296570));
        adapter = new CommandArticleAdapter(activity, 2130968960, articles);
        mCommandArticleRv.setLayoutManager(new LinearLayoutManager(activity));
        mCommandArticleRv.setAdapter(adapter);
        commandArticleSrl.m(true);
        commandArticleSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the next load-more asks for page 2.
                page = 1;
                presenter.refreshYiQiWxReport(page);
            }
        });
        commandArticleSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The page is lowered again on failure, so after an error the next load-more
                // asks for the same page.
                page++;
                presenter.loadMoreYiQiWxReport(page);
            }
        });
        // The first load asks for page 1; the answer comes to showYiQiWxReport or showError.
        presenter.loadYiQiWxReport(page);
    }

    @Override
    public void onDestroyView() {
        // Undone before super.onDestroyView, matching the call made in loadData.
        applyStatusBar(0, false);
        super.onDestroyView();
    }

    @Override
    public void showYiQiWxReport(List<List<CommandArticleDetailBean>> list) {
        commandArticleSrl.g();
        // Clearing before addAll replaces the rows; an empty result leaves an empty list with no
        // placeholder.
        articles.clear();
        articles.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        commandArticleSrl.t(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showMoreYiQiWxReport(List<List<CommandArticleDetailBean>> list) {
        // Rows are appended as received, without checking for rows already shown.
        articles.addAll(list);
        adapter.notifyDataSetChanged();
        commandArticleSrl.h();
    }

    @Override
    public void showLoadMoreError(String msg) {
        // Example: a request for page 3 fails, page goes back to 2, and the next load-more asks
        // for 3 again.
        page--;
        commandArticleSrl.u(false);
    }

    @Override
    public void showNoMoreData() {
        commandArticleSrl.i();
    }

    @Override
    public void setPresenter(@NonNull HomeF1Contract.YiQiWxPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        // The back area hands over to the activity's onBackPressed instead of removing the
        // fragment itself.
        activity.onBackPressed();
    }
}
