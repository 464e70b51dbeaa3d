/*
 * Shows one tab of film projects as a pull-to-refresh list, with the first project drawn in a
 * large header above the rest. loadData builds the adapter, the header and the refresh and
 * load-more listeners, then requests page 1 from a presenter that was given this fragment as its
 * view. The view callbacks (showFilmProject, showMoreFilmProject and their error forms) update the
 * projects list and the page counter, which the listeners also use. A tap on the header comes back
 * through restoreState and opens the header project's URL in HomeWebFragment.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.zalvizo.dianysmvoerf.model.FilmProject;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.adapter.FilmProjectDoingAdapter;
import com.zalvizo.dianysmvoerf.utils.SpanUtils;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.DensityUtils;
import unnamed.FilmProjectPresenterImpl;
import unnamed.HomeContracts;
import unnamed.ImageLoader2;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class ProjectDoingFragment extends BaseFragment implements HomeContracts.FilmProjectView, StateRestorable {
    @BindView(R.id.project_doing_rv)
    RecyclerView projectDoingRv;
    @BindView(R.id.project_doing_srl)
    SmartRefreshLayout projectDoingSrl;
    @BindView(R.id.project_doing_loading)
    CommLoadingIV projectDoingLoading;
    @BindView(R.id.project_doing_ll_none)
    LinearLayout projectDoingLlNone;
    private FilmProjectDoingAdapter adapter;
    private HomeContracts.FilmProjectPresenter presenter;
    /**
     * Backing list shared with the adapter. After a full load it holds every project except the
     * first, which goes to the header.
     */
    private List<FilmProject> projects = new ArrayList<>();
    /**
     * Page last requested. Refresh resets it to 1 and load-more steps it up.
     */
    private int page = 1;
    private int type = 1;//1: ProjectDoingFragment, 2: ProjectComingFragment, 3: ProjectSucceedFragment
    private HeaderAndFooterWrapper headerWrapper;
    /**
     * Project currently shown in the header, kept so a header tap can open its URL. It stays null
     * until the first non-empty load.
     */
    private FilmProject project;
    /**
     * Header view holder. It is null until loadData runs setupHeader, and showFilmProject checks
     * for that.
     */
    private ProjectDoingHead head;

    /**
     * The type is stored straight in the field and the arguments bundle is left empty. The
     * presenter is given this fragment as its view and the recommend data repository.
     */
    public static ProjectDoingFragment newInstance(int type) {
        Bundle args = new Bundle();
        ProjectDoingFragment fragment = new ProjectDoingFragment();
        fragment.type = type;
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
        return R.layout.fragment_project_doing;
    }

    @Override
    public void loadData() {
        // The adapter shares the projects list, so later changes to that list only need a notify
        // on the wrapper.
        adapter = new FilmProjectDoingAdapter(activity, R.layout.item_film_doing, projects);
        // This must come after the adapter is built, because the header wrapper wraps that
        // adapter.
        setupHeader();
        projectDoingRv.setLayoutManager(new LinearLayoutManager(activity));
        // The wrapper is set rather than the bare adapter, so the header row is shown above the
        // project rows.
        projectDoingRv.setAdapter(headerWrapper);
        // A refresh starts again from page 1 for the same type.
        projectDoingSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.refreshFilmProject(type,page);
        });
        projectDoingSrl.m(true);
        projectDoingSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page is bumped before the request and rolled back by showMoreError, so a failed
            // page is asked for again on the next pull.
            page++;
            presenter.loadMoreFilmProject(type,page);
        });
        // The first load asks for page 1.
        presenter.loadFilmProject(type,page);
    }

    /**
     * Inflates the header layout with no parent and binds it through ProjectDoingHead, with this
     * fragment as the tap listener. It then adds the view as a header on a wrapper around the
     * adapter.
     */
    private void setupHeader() {
        View view = LayoutInflater.from(activity).inflate(R.layout.head_project_doing,null);
        head = new ProjectDoingHead(activity,view,this);
        headerWrapper = new HeaderAndFooterWrapper(adapter);
        headerWrapper.addHeaderView(view);
    }

    /**
     * Fills the header views from one project and remembers that project for restoreState.
     */
    private void bindHeader(FilmProject project) {
        this.project = project;
        ImageLoader2.loadImage(project.getRecommendImg(),head.headProjectDoingIvPic, DensityUtils.dp2px(activity, 2));
        ImageLoader2.loadImage(project.getFilmBgImg(),head.headProjectDoingIvBg);
        head.headProjectDoingTvTitle.setText(project.getName());
        // Labels are joined with a middle-dot separator and no trailing one. ["A","B","C"] gives
        // "A · B · C", and an empty label list gives an empty tag.
        String tag = "";
        for (int i=0;i<project.getLabels_arr().size();i++) {
            if (i != project.getLabels_arr().size() - 1) {
                tag = tag + project.getLabels_arr().get(i)+ " · ";
            } else {
                tag = tag + project.getLabels_arr().get(i);
            }
        }
        head.headProjectDoingTvTag.setText(tag);
        head.headProjectDoingTvDirector.setText("导演: "+ project.getDirector());
        head.headProjectDoingTvActor.setText("演员: "+project.getPerformer());
        String content = project.getDes();
        // A description longer than 72 characters is cut to 72 and "..." is added, so a
        // 100-character text shows as 75 characters. Exactly 72 characters stays whole, and an
        // empty or null description is passed on unchanged.
        if (!TextUtils.isEmpty(project.getDes()) && project.getDes().length() > 72) {
            content = project.getDes().substring(0,72)+"...";
        }
        // Builds one spanned string: the label part takes the text_red color and the description
        // is white.
        head.headProjectDoingTvContent.setText(new SpanUtils()
                .append("项目简介: ").setForegroundColor(ContextCompat.getColor(activity,R.color.text_red))
                .append(content).setForegroundColor(Color.WHITE)
                .create());
    }

    @Override
    public void showFilmProject(List<FilmProject> projectList) {
        // The loading view is hidden one second after the result arrives, not at once.
        projectDoingLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                projectDoingLoading.setVisibility(View.GONE);
            }
        },1000);
        projectDoingSrl.g();
        // On a non-empty result the first project goes to the header and the rest replace the
        // rows. For example, 5 projects give 1 header and 4 rows, while 1 project gives a header
        // and no rows. The first project is left out of the rows even when no header exists.
        if (projectList.size() > 0) {
            projectDoingSrl.setVisibility(View.VISIBLE);
            projectDoingLlNone.setVisibility(View.GONE);
            projects.clear();
            if (head != null) {
                bindHeader(projectList.get(0));
            }
            projects.addAll(projectList.subList(1,projectList.size()));
        } else {
            projectDoingLlNone.setVisibility(View.VISIBLE);
            projectDoingSrl.setVisibility(View.GONE);
        }
        // Notify through the wrapper so its header offset stays in step with the adapter.
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String error) {
        projectDoingLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                projectDoingLoading.setVisibility(View.GONE);
            }
        },1000);
        projectDoingSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showMoreFilmProject(List<FilmProject> projectList) {
        projectDoingSrl.h();
        // Load-more pages are appended after the current rows, and the header is left as it is.
        projects.addAll(projectList);
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void showMoreError(String error) {
        page--;
        projectDoingSrl.u(false);
    }

    @Override
    public void onAllLoaded() {
        projectDoingSrl.i();
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.FilmProjectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle data) {
        // Only the "project" type is handled, which is what the header tap sends. It opens the
        // header project's URL and does nothing before a header has been bound.
        String type = data.getString("type");
        switch (type) {
            case "project":
                if (project != null) {
                    activity.startFragment(HomeWebFragment.newInstance(project.getUrl(),true,null),null);
                }
                break;
        }
    }
}
