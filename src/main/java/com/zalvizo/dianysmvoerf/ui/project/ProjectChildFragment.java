/*
 * Shows one category's project list with pull-to-refresh and paged load-more. newInstance stores
 * the category id and attaches a ProjectListPresenterImpl; loadData builds the adapter, hooks the
 * refresh and load-more gestures to the presenter, and requests the first page. The presenter
 * answers through showProjectList or showProjectListError for the first load and refreshes,
 * through appendProjectList or showLoadMoreProjectListError for load-more, and through
 * showNoMoreProjectList at the end. The page field is the counter shared between the gestures and
 * those callbacks.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProject;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.project.adapter.YiQiFilmProjectAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.HomeF1Contract2;
import unnamed.ItemTypeProvider;
import unnamed.ProjectListPresenterImpl;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.ToastUtil;

public class ProjectChildFragment extends BaseFragment implements HomeF1Contract2.ProjectListView {

    @BindView(R.id.project_child_rv)
    RecyclerView projectChildRv;
    @BindView(R.id.project_child_srl)
    SmartRefreshLayout projectChildSrl;
    @BindView(R.id.project_child_loading)
    CommLoadingIV projectChildLoading;
    /**
     * Set by newInstance, or read back from the arguments in loadData when the fragment has no
     * presenter.
     */
    private int categoryId;
    private List<YiQiFilmProject> projects = new ArrayList<>();
    private YiQiFilmProjectAdapter adapter;
    private HomeF1Contract2.ProjectListPresenter presenter;
    /**
     * Number of the last requested page, starting at 1.
     */
    private int page = 1;

    public static ProjectChildFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        ProjectChildFragment fragment = new ProjectChildFragment();
        // categoryId is also kept in the arguments bundle so a fragment recreated by the system
        // can restore it.
        args.putInt("categoryId", categoryId);
        fragment.categoryId = categoryId;
        fragment.setPresenter(new ProjectListPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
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
        return R.layout.fragment_project_child;
    }

    @Override
    public void loadData() {
        // A fragment recreated by the system skips newInstance, so it reaches this point with no
        // presenter and categoryId at 0; both are rebuilt here from the arguments bundle.
        if (presenter == null) {
            if (getArguments() != null) {
                categoryId = getArguments().getInt("categoryId");
            }
            setPresenter(new ProjectListPresenterImpl(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
        adapter = new YiQiFilmProjectAdapter(activity, projects, new ItemTypeProvider<YiQiFilmProject>() {
            @Override
            public int getLayoutId(int position) {
                // Values 0, 1 and 2, the ones getItemType returns, pick the flag, content and none
                // layouts; any other value falls back to the content layout.
                int resId;
                if (position == 0) {
                    resId = R.layout.item_project_flag;
                } else if (position == 1) {
                    resId = R.layout.item_project_content;
                } else if (position == 2) {
                    resId = R.layout.item_project_none;
                } else {
                    resId = R.layout.item_project_content;
                }
                return resId;
            }

            @Override
            public int getItemType(int position, YiQiFilmProject item) {
                // Defaults to 2, so a row whose is_run is neither "1" nor "0", null included, is
                // typed like "0". Example: position 0 gives 0 whatever the item; position 3 with
                // is_run "1" gives 1; position 3 with is_run null gives 2.
                int resId = 2 ;
                if (position == 0) {
                    resId = 0;
                } else {
                    if ("1".equals(item.getIs_run())) {
                        resId = 1;
                    } else if("0".equals(item.getIs_run())){
                        resId = 2;
                    }
                }
                return resId;
            }
        });
        projectChildRv.setLayoutManager(new LinearLayoutManager(activity));
        projectChildRv.setAdapter(adapter);
        projectChildSrl.setEnableLoadMore(true);
        projectChildSrl.setOnRefreshLoadMoreListener(new SimpleRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts paging, so the next load-more asks for page 2.
                page = 1;
                presenter.refreshProjectList(categoryId, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is incremented before the request; a failed load-more decrements
                // it again, so a retry asks for the same page.
                page++;
                presenter.loadMoreProjectList(categoryId, page);
            }
        });
        // Initial request for the current page, which is 1 on a new fragment.
        presenter.loadProjectList(categoryId, page);
    }


    @Override
    public void showProjectList(List<YiQiFilmProject> yiQiFilmProjects) {
        projectChildSrl.finishRefresh();
        // The loading image is hidden one second after data arrives; the null check covers the
        // field having been cleared by unbind before the delayed task runs.
        projectChildLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (projectChildLoading != null) {
                    projectChildLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        // A full replace, so an empty result empties the list.
        projects.clear();
        projects.addAll(yiQiFilmProjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProjectListError(String error) {
        ToastUtil.showToast(error);
            // Passing false ends the refresh as failed.
            projectChildSrl.finishRefresh(false);
        projectChildLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (projectChildLoading != null) {
                    projectChildLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        // The backing list is emptied and the adapter is notified.
        projects.clear();
        adapter.notifyDataSetChanged();


    }

    @Override
    public void appendProjectList(List<YiQiFilmProject> yiQiFilmProjects) {
        // Load-more results are added after the existing rows, while showProjectList replaces
        // them.
        projectChildSrl.finishLoadMore();
        projects.addAll(yiQiFilmProjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreProjectListError(String error) {
        ToastUtil.showToast(error);
        projectChildSrl.finishLoadMore(false);
        page--;
    }

    @Override
    public void showNoMoreProjectList() {
        // Tells the refresh layout that no more pages exist; page stays at the last requested
        // number.
        projectChildSrl.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setPresenter(@NonNull HomeF1Contract2.ProjectListPresenter presenter) {
        this.presenter = presenter;
    }
}
