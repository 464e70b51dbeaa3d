/*
 * Shows the succeeded film projects as a pull-to-refresh list with paged loading, always asking
 * the presenter for type 3. loadData sets up the adapter over the shared projects list, attaches
 * refresh and load-more listeners that reset or step the page, and requests page 1. The view
 * callbacks replace the list on a full load and append to it on load-more, and showMoreError rolls
 * the page back. There is no header, so every project of a full load becomes a row, and
 * restoreState does nothing.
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
import com.zalvizo.dianysmvoerf.model.FilmProject;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.adapter.FilmProjectSucceedAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmProjectPresenterImpl;
import unnamed.HomeContracts;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class ProjectSucceedFragment extends BaseFragment implements HomeContracts.FilmProjectView, StateRestorable {
    @BindView(R.id.project_succeed_rv)
    RecyclerView projectSucceedRv;
    @BindView(R.id.project_succeed_srl)
    SmartRefreshLayout projectSucceedSrl;
    @BindView(R.id.project_succeed_loading)
    CommLoadingIV projectSucceedLoading;
    @BindView(R.id.project_succeed_ll_none)
    LinearLayout projectSucceedLlNone;
    private FilmProjectSucceedAdapter adapter;
    private HomeContracts.FilmProjectPresenter presenter;
    /**
     * Shared with the adapter, which reads its rows from this same list.
     */
    private List<FilmProject> projects = new ArrayList<>();
    /**
     * Page last requested. It is 1 at start and after a refresh.
     */
    private int page = 1;
    private int type = 3;//1: ProjectDoingFragment, 2: ProjectComingFragment, 3: ProjectSucceedFragment

    /**
     * Takes no type, since the field already holds 3. The fragment passes itself as the view to a
     * new presenter over the recommend data repository.
     */
    public static ProjectSucceedFragment newInstance() {

        Bundle args = new Bundle();

        ProjectSucceedFragment fragment = new ProjectSucceedFragment();
        fragment.setPresenter(new FilmProjectPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_succeed;
    }

    @Override
    public void loadData() {
        adapter = new FilmProjectSucceedAdapter(activity, R.layout.item_film_succeed, projects);
        projectSucceedRv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is set directly, with no header wrapper in between.
        projectSucceedRv.setAdapter(adapter);
        projectSucceedSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over from page 1.
                page = 1;
                presenter.refreshFilmProject(type,page);
            }
        });
        projectSucceedSrl.m(true);
        projectSucceedSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request and rolled back by showMoreError,
                // so a failed page is requested again next time.
                page++;
                presenter.loadMoreFilmProject(type,page);
            }
        });
        presenter.loadFilmProject(type,page);
    }

    @Override
    public void showFilmProject(List<FilmProject> projectList) {
        // The loading view is hidden one second later rather than at once.
        projectSucceedLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                projectSucceedLoading.setVisibility(View.GONE);
            }
        },1000);
        projectSucceedSrl.g();
        // The list is cleared before the size check, so an empty result also empties it. Every
        // item of a non-empty result becomes a row, the first one included.
        projects.clear();
        projects.addAll(projectList);
        if (projects.size() > 0) {
            // Only the non-empty branch notifies the adapter. In the empty case the refresh layout
            // is hidden and the empty-state layout is shown instead.
            adapter.notifyDataSetChanged();
            projectSucceedLlNone.setVisibility(View.GONE);
            projectSucceedSrl.setVisibility(View.VISIBLE);
        } else {
            projectSucceedLlNone.setVisibility(View.VISIBLE);
            projectSucceedSrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadError(String error) {
        projectSucceedLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                projectSucceedLoading.setVisibility(View.GONE);
            }
        },1000);
        projectSucceedSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showMoreFilmProject(List<FilmProject> projectList) {
        projectSucceedSrl.h();
        // Load-more rows are appended after the current ones.
        projects.addAll(projectList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreError(String error) {
        // Undoes the page++ from the load-more listener.
        page--;
        projectSucceedSrl.u(false);
    }

    @Override
    public void onAllLoaded() {
        projectSucceedSrl.i();
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.FilmProjectPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Left empty: no view in this class sends state here.
     */
    @Override
    public void restoreState(Bundle data) {

    }
}
