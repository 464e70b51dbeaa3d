/*
 * Lists search results of three kinds, projects, news and bbs entries, in one vertical
 * RecyclerView. search hands a non-empty keyword to the SearchProjectPresenterImpl built in
 * newInstance, and an empty keyword simply empties the list. The presenter answers through
 * showSearchProject or showSearchProjectError. showSearchProject flattens the three lists from
 * ProjectSearchAll into results. The adapter then renders each element by mapping its class to a
 * view type and each view type to a row layout.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.ProjectSearchAll;
import com.zalvizo.dianysmvoerf.data.home.ProjectSearchRes;
import com.zalvizo.dianysmvoerf.data.home.SearchBbsListBean;
import com.zalvizo.dianysmvoerf.data.home.SearchNewListBean;
import com.zalvizo.dianysmvoerf.data.home.SearchProjectDataBean;
import com.zalvizo.dianysmvoerf.ui.project.adapter.ProjectSearchResAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.HomeF1Contract2;
import unnamed.SearchProjectPresenterImpl;
import unnamed.ToastUtil;
import unnamed.ItemTypeProvider;
import unnamed.StateRestorable;

public class ProjectSearchResFragment extends BaseFragment implements HomeF1Contract2.SearchProjectView {

    @BindView(R.id.projectSearchResRv)
    RecyclerView projectSearchResRv;
    @BindView(R.id.projectSearchResLlNone)
    LinearLayout projectSearchResLlNone;
    private StateRestorable callback;
    private HomeF1Contract2.SearchProjectPresenter presenter;
    /**
     * Holds the last keyword passed to search, whether empty or not.
     */
    private String keyword;
    /**
     * Given to the adapter in loadData and refilled in place, so it must not be reassigned.
     */
    private List<ProjectSearchRes> results = new ArrayList<>();
    private ProjectSearchResAdapter adapter;
    private ProjectSearchAll searchAll;

    public static ProjectSearchResFragment newInstance(StateRestorable callback)
    {
        Bundle bundle = new Bundle();
        ProjectSearchResFragment fragment = new ProjectSearchResFragment();
        fragment.callback = callback;
        fragment.setPresenter(new SearchProjectPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_search_res;
    }

    /**
     * loadData must have run first, because the empty branch calls notifyDataSetChanged on adapter
     * directly.
     */
    public void search(String keyword)
    {
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword))
        {
            presenter.searchProject(keyword);
        }else {
            results.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
        adapter = new ProjectSearchResAdapter(activity, results, new ItemTypeProvider<ProjectSearchRes>() {
            // layout for each view type
            @Override
            public int getItemType(int viewType) {
                // An unknown view type falls back to the project layout.
                switch (viewType)
                {
                    case 0:
                        return R.layout.item_search_list_project;
                    case 1:
                        return R.layout.item_search_list_new;
                    case 2:
                        return R.layout.item_search_list_bbs;
                }
                return R.layout.item_search_list_project;
            }

            // 0: project, 1: news, 2: bbs
            @Override
            public int getItemType(int position, ProjectSearchRes res) {
                // Types are chosen by runtime class in this order; an element of none of the three
                // classes is drawn as a project row (0).
                if (res instanceof SearchProjectDataBean)
                {
                    return 0;
                }
                if (res instanceof SearchNewListBean)
                {
                    return 1;
                }
                if (res instanceof SearchBbsListBean)
                {
                    return 2;
                }
                return 0;
            }
        });
        projectSearchResRv.setLayoutManager(new LinearLayoutManager(activity));
        projectSearchResRv.setAdapter(adapter);
    }

    @Override
    public void showSearchProject(ProjectSearchAll search) {

        searchAll = search;
        results.clear();
        // Any of the three lists may be null and is then skipped, and results holds projects, then
        // news, then bbs. For example, two projects, null news and three bbs entries give five
        // rows: project rows at positions 0 and 1 and bbs rows at 2 to 4.
        if (searchAll.getProject_data() != null)
        {
            results.addAll(searchAll.getProject_data());
        }

        if (searchAll.getNew_list() != null)
        {
            results.addAll(searchAll.getNew_list());
        }

        if (searchAll.getBbs_list() != null)
        {
            results.addAll(searchAll.getBbs_list());
        }

        // Zero rows hides the list and shows projectSearchResLlNone instead.
        if (results.size() > 0)
        {
            projectSearchResRv.setVisibility(View.VISIBLE);
            projectSearchResLlNone.setVisibility(View.GONE);
        }else {
            projectSearchResRv.setVisibility(View.GONE);
            projectSearchResLlNone.setVisibility(View.VISIBLE);
        }
        // The adapter is notified in both branches, including when results ended up empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchProjectError(String error) {
        // An error only shows a toast; results and visibility keep the state of the previous
        // search.
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull HomeF1Contract2.SearchProjectPresenter presenter2) {
        presenter = presenter2;
    }
}
