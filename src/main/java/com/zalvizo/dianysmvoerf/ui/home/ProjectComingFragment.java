/*
 * Screen listing film projects of one type, with the first project shown in a large header and the
 * rest in a paged list with pull-to-refresh. loadData builds the adapter and header wrapper, wires
 * refresh and load-more to the presenter using the stored type and page, and requests page 1. The
 * presenter calls back into the show and error methods, and an empty first page swaps the list for
 * a placeholder. restoreState with type project opens the header project's url in a
 * HomeWebFragment.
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

public class ProjectComingFragment extends BaseFragment implements HomeContracts.FilmProjectView, StateRestorable {
    @BindView(R.id.project_doing_rv)
    RecyclerView projectDoingRv;
    @BindView(R.id.project_doing_srl)
    SmartRefreshLayout projectDoingSrl;
    @BindView(R.id.project_doing_loading)
    CommLoadingIV projectDoingLoading;
    @BindView(R.id.project_doing_ll_none)
    LinearLayout projectDoingLlNone;

    private FilmProjectDoingAdapter adapter;
    private HeaderAndFooterWrapper wrapper;
    private ProjectDoingHead headView;
    private List<FilmProject> items = new ArrayList<>();
    /**
     * page resets to 1 on refresh, goes up before load-more, and goes back down in showMoreError.
     */
    private int page = 1;
    /**
     * Set in newInstance and passed with every presenter request.
     */
    private int type = 1;

    private HomeContracts.FilmProjectPresenter presenter;
    /**
     * Project shown in the header. It stays null until a non-empty list has been bound.
     */
    private FilmProject headItem;

    /**
     * type is kept only in a field; the arguments Bundle stays empty.
     */
    public static ProjectComingFragment newInstance(int type) {
        Bundle args = new Bundle();

        ProjectComingFragment fragment = new ProjectComingFragment();
        fragment.type = type;
        fragment.setPresenter(new FilmProjectPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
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
        return 2130968886;
    }

    @Override
    public void loadData() {
        adapter = new FilmProjectDoingAdapter(activity, 2130969071, items);
        // initHeader needs the adapter to wrap, and must finish before setAdapter installs the
        // wrapper.
        initHeader();

        projectDoingRv.setLayoutManager(new LinearLayoutManager(activity));
        projectDoingRv.setAdapter(wrapper);

        projectDoingSrl.a((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.refreshFilmProject(type, page);
        });

        projectDoingSrl.m(true);
        projectDoingSrl.a((OnLoadMoreListener) refreshLayout -> {
            page++;
            presenter.loadMoreFilmProject(type, page);
        });

        // The first request uses page 1 and the stored type.
        presenter.loadFilmProject(type, page);
    }

    private void initHeader() {
        // The header view is inflated without a parent and added to the wrapper before any data
        // arrives, so bindHead only fills its views.
        View view = LayoutInflater.from(activity).inflate(2130968921, null);
        headView = new ProjectDoingHead(activity, view, this);
        wrapper = new HeaderAndFooterWrapper<FilmProjectDoingAdapter>(adapter);
        wrapper.addHeaderView(view);
    }

    private void bindHead(FilmProject data) {
        headItem = data;
        ImageLoader2.loadImage(data.getRecommendImg(), headView.headProjectDoingIvPic, DensityUtils.dp2px(activity, 2f));
        ImageLoader2.loadImage(data.getFilmBgImg(), headView.headProjectDoingIvBg);
        headView.headProjectDoingTvTitle.setText(data.getName());

        // Labels are joined with a middle dot and no separator after the last one. Labels A, B, C
        // give "A · B · C", a single label gives just that label, and no labels give an empty
        // string.
        String styleStr = "";
        for (int i = 0; i < data.getLabels_arr().size(); i++) {
            if (i != data.getLabels_arr().size() - 1)
                styleStr += data.getLabels_arr().get(i) + " · ";
            else
                styleStr += data.getLabels_arr().get(i);
        }
        headView.headProjectDoingTvTag.setText(styleStr);
        headView.headProjectDoingTvDirector.setText("导演: " + data.getDirector());
        headView.headProjectDoingTvActor.setText("演员: " + data.getPerformer());

        String content = data.getDes();
        // A description longer than 72 characters is cut to its first 72 and gets "...", so a
        // 100-character text shows 72 characters followed by "...". Shorter or empty descriptions
        // are shown unchanged.
        if (!TextUtils.isEmpty(data.getDes()) && data.getDes().length() > 72) {
            content = data.getDes().substring(0, 72) + "...";
        }
        // ContextCompat.getColor and Color.WHITE supply the two color values passed to the
        // builder, one after the prefix and one after the content.
        CharSequence builder = new SpanUtils()
                .a("项目简介: ")
                .b(ContextCompat.getColor(activity, 2131689610))
                .a(content)
                .b(Color.WHITE)
                .i();
        headView.headProjectDoingTvContent.setText(builder);
    }

    @Override
    public void showFilmProject(List<FilmProject> filmProjects) {
        // The loading view is hidden one second after data arrives.
        projectDoingLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                projectDoingLoading.setVisibility(View.GONE);
            }
        }, 1000);

        projectDoingSrl.g();

        // When the list is empty, the refresh layout is hidden and the none view shown. items and
        // the header then keep their previous contents.
        if (filmProjects.size() > 0) {
            projectDoingSrl.setVisibility(View.VISIBLE);
            projectDoingLlNone.setVisibility(View.GONE);
            items.clear();

            // For 4 projects, project 0 fills the header and items get projects 1 to 3. A single
            // project leaves items empty.
            if (headView != null)
                bindHead(filmProjects.get(0));
            items.addAll(filmProjects.subList(1, filmProjects.size()));
        } else {
            projectDoingLlNone.setVisibility(View.VISIBLE);
            projectDoingSrl.setVisibility(View.GONE);
        }
        // The wrapper is notified because it is the adapter set on the RecyclerView.
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String errorMsg) {
        projectDoingLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                projectDoingLoading.setVisibility(View.GONE);
            }
        }, 1000);
        projectDoingSrl.t(false);
        // Unlike showMoreError, a failed full load also shows the message in a toast.
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void showMoreFilmProject(List<FilmProject> filmProjects) {
        projectDoingSrl.h();
        // Later pages are appended whole, and none goes to the header.
        items.addAll(filmProjects);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showMoreError(String errorMsg) {
        // Undoes the increment from the load-more listener. A failed request for page 3 returns
        // page to 2, so the next pull asks for 3 again.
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
        // Only the project type is handled and other types are ignored. A missing type throws,
        // since switching on a null String fails.
        switch (data.getString("type")) {
            case "project":
                if (headItem != null)
                    activity.startFragment(HomeWebFragment.newInstance(headItem.getUrl(), true,null), null);
                break;
        }
    }
}
