/*
 * Shows a paged list of project news for one news type and keeps an inline video player in step
 * with the list and the fragment's lifecycle. A presenter is attached by newInstance or by
 * loadData. loadData then builds the adapter over newsList, hooks the refresh and load-more
 * gestures to the three request methods, and asks for the first page. The presenter answers
 * through the show* callbacks, which replace or append to newsList and notify the adapter.
 * VideoManager is paused, resumed and released from the lifecycle methods, and can also be
 * released when the playing row scrolls off screen.
 */
package com.zalvizo.dianysmvoerf.ui.filmproject;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.adapter.ProjectNewsAdapter;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.VideoManager;
import unnamed.RefreshLayout;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.Logger2;
import unnamed.TitleBarHelper;
import unnamed.ToastUtils;
import unnamed.EmptyUtils;
import unnamed.AccountPrefs;
import unnamed.ProjectNewsContract2;
import unnamed.ProjectNewsPresenterImpl;
import unnamed.ErrorMessageMapper;
import unnamed.ItemTypeProvider;

/**
 * Acts both as the title bar's action listener, where only the left icon does anything, and as the
 * view side of the project news contract.
 */
public class ProjectNewsFragment extends BaseFragment implements TitleBarHelper.ActionListener, ProjectNewsContract2.ProjectNewsView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.filmproject_news_item_rv)
    RecyclerView mFilmprojectNewsItemRV;
    /**
     * Placeholder image, shown when a first load or refresh yields no items or fails, and hidden
     * once items arrive.
     */
    @BindView(R.id.kong_iv)
    ImageView mKongIv;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    private ProjectNewsAdapter adapter;
    /**
     * Passed to the adapter in loadData and afterwards only changed in place with clear and
     * addAll, each time followed by notifyDataSetChanged.
     */
    private List<ProjectNewsBean.ListBean> newsList = new ArrayList<>();
    /**
     * The page number is 1-based. Refresh resets it to 1 and load-more increments it before the
     * request; a failed load-more steps it back.
     */
    private int page = 1;

    /**
     * Set through setPresenter, from newInstance or, when still null, from loadData; the request
     * methods call it without a null check.
     */
    private ProjectNewsContract2.ProjectNewsPresenter presenter;
    /**
     * This is set by newInstance and also stored in the arguments Bundle, so a fragment
     * recreated by the system reads it back in loadData.
     */
    private String newsType = "";

    /**
     * The presenter is attached here; a fragment recreated by the system gets one attached in
     * loadData instead.
     */
    public static ProjectNewsFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ProjectNewsFragment fragment = new ProjectNewsFragment();
        fragment.setPresenter(new ProjectNewsPresenterImpl(fragment, RepositoryFactory.getInstance().getProjectNewsDataRepository()));
        fragment.setArguments(args);
        fragment.newsType = type;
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
        return R.layout.activity_project_news;
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            setPresenter(new ProjectNewsPresenterImpl(this, RepositoryFactory.getInstance().getProjectNewsDataRepository()));
        }
        // Only a non-null argument overrides newsType, so a missing Bundle or key keeps the value
        // set by newInstance or the empty default.
        if (getArguments() != null && getArguments().getString("type") != null) {
            newsType = getArguments().getString("type");
        }
        commonBackTvTitle.setText("项目新闻");
        // The two overrides work as a pair. The per-item method returns 2 when the item has a
        // non-empty video and 1 otherwise, and the index method turns 1 into the
        // filmprojectnews_rv_item1 layout and any other value into filmprojectnews_rv_item2. So an
        // item with a video gets type 2 and the item2 layout, and one without gets type 1 and the
        // item1 layout.
        adapter = new ProjectNewsAdapter(activity, newsList, new ItemTypeProvider<ProjectNewsBean.ListBean>() {
            @Override
            public int getItemType(int index) {
                int type;
                switch (index) {
                    case 1:
                        type = R.layout.filmprojectnews_rv_item1;
                        break;
                    default:
                        type = R.layout.filmprojectnews_rv_item2;
                }
                return type;
            }

            @Override
            public int getItemType(int position, ProjectNewsBean.ListBean listBean) {
                int type;
                if (EmptyUtils.isNotEmpty(listBean.getVideo())) {
                    type = 2;
                } else {
                    type = 1;
                }
                return type;
            }
        });
        // Turned off so the list does not start nested scrolling with its scrolling parents.
        mFilmprojectNewsItemRV.setNestedScrollingEnabled(false);
        mFilmprojectNewsItemRV.setLayoutManager(new LinearLayoutManager(activity));
        mFilmprojectNewsItemRV.setAdapter(adapter);
        mSmartRefreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refresh();
            }
        });
        mSmartRefreshLayout.m(true);
        mSmartRefreshLayout.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadMore();
            }
        });
        // Tracks which rows are on screen so that a playing video can be stopped once its row
        // leaves the visible range.
        mFilmprojectNewsItemRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because loadData installs a LinearLayoutManager on this list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Only a non-negative play position is checked; a negative value skips the whole
                // block, logging included.
                int position = VideoManager.getInstance().getPlayPosition();
                if (position >= 0) {
                    Logger2.log("mFilmprojectNewsRV-onScrolled-position" + position);
                    Logger2.log("mFilmprojectNewsRV-onScrolled-firstVisibleItem" + firstVisibleItem);
                    Logger2.log("mFilmprojectNewsRV-onScrolled-lastVisibleItem" + lastVisibleItem);
                    String playTag = VideoManager.getInstance().getPlayTag();
                    //对应的播放列表TAG
                    if (playTag.equals("ProjectNews_Play") && (position < firstVisibleItem || position > lastVisibleItem)) {
                        // The release happens only when VideoManager.isActivityAlive reports false
                        // for the host activity; notifyDataSetChanged then rebinds every row after
                        // the player is gone.
                        if (!VideoManager.isActivityAlive(getActivity())) {
                            VideoManager.release();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Issued last, after the adapter exists, so the first response has an adapter to notify.
        loadFirstPage();
    }

    /**
     * The three request methods send the same arguments: account and token from AccountPrefs, the
     * page as a string, two empty strings in fixed slots, and newsType. They differ only in which
     * presenter method receives them, and send whatever page the caller left, which is 1 on first
     * load and refresh and the incremented value on load-more.
     */
    private void loadFirstPage() {
        presenter.loadProjectNews(AccountPrefs.getAccount(), AccountPrefs.getToken(), "", String.valueOf(page), "", newsType);
    }

    private void loadMore() {
        presenter.loadMoreProjectNews(AccountPrefs.getAccount(), AccountPrefs.getToken(), "", String.valueOf(page), "", newsType);
    }

    private void refresh() {
        presenter.refreshProjectNews(AccountPrefs.getAccount(), AccountPrefs.getToken(), "", String.valueOf(page), "", newsType);
    }

    /**
     * Goes back through the title bar's left icon; the other three title bar actions do nothing.
     */
    @Override
    public void onLeftIconClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightIconClick() {

    }

    @Override
    public void onLeftTextClick() {

    }

    @Override
    public void onRightTextClick() {

    }

    /**
     * Replaces the whole list with the response, showing the placeholder when the new list is
     * empty and hiding it otherwise. A null response leaves the list and the placeholder
     * unchanged, but the call on mSmartRefreshLayout still runs.
     */
    @Override
    public void showProjectNews(ProjectNewsBean projectNewsBean) {
        mSmartRefreshLayout.g();
        Logger2.log("showProjectNewsDate" + projectNewsBean);
        if (projectNewsBean != null) {
            if (EmptyUtils.isNotEmpty(projectNewsBean.getList())) {
                mKongIv.setVisibility(View.GONE);
            } else {
                mKongIv.setVisibility(View.VISIBLE);
            }
            newsList.clear();
            newsList.addAll(projectNewsBean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and shows the placeholder. The toast prefers a non-empty otherErrorMsg;
     * only when that is null or empty is a non-empty responseCode parsed as an integer and mapped
     * through ErrorMessageMapper, and when both are empty no toast appears.
     */
    @Override
    public void showError(Throwable throwable, String responseCode, String otherErrorMsg) {
        mSmartRefreshLayout.t(false);
        mKongIv.setVisibility(View.VISIBLE);
        newsList.clear();
        adapter.notifyDataSetChanged();
        Logger2.log("showFilmprojectNewsDateError" + otherErrorMsg);
        if (otherErrorMsg != null && !otherErrorMsg.equals("")) {
            ToastUtils.showShort(otherErrorMsg);
        } else if (responseCode != null && !responseCode.equals("")) {
            ToastUtils.showLong(ErrorMessageMapper.messageForCode(Integer.parseInt(responseCode)));
        }
    }

    /**
     * Appends the next page after the items already shown and leaves the placeholder image as it
     * is.
     */
    @Override
    public void showMoreProjectNews(ProjectNewsBean projectNewsBean) {
        mSmartRefreshLayout.h();
        newsList.addAll(projectNewsBean.getList());
        Logger2.log("loadMoreFilmprojectNewsDate" + projectNewsBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike showError, keeps the items already loaded; the toast picks between message and code
     * in the same order.
     */
    @Override
    public void showLoadMoreError(Throwable throwable, String responseCode, String errorMessage) {
        mSmartRefreshLayout.u(false);
        page--;
        Logger2.log("loadMoreFilmprojectNewsDateError" + errorMessage);
        if (errorMessage != null && !errorMessage.equals("")) {
            ToastUtils.showShort(errorMessage);
        } else if (responseCode != null && !responseCode.equals("")) {
            ToastUtils.showLong(ErrorMessageMapper.messageForCode(Integer.parseInt(responseCode)));
        }
    }

    @Override
    public void showNoMoreData() {
        mSmartRefreshLayout.i();
    }

    @Override
    public void setPresenter(@NonNull ProjectNewsContract2.ProjectNewsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Consumes the back press by returning true whenever VideoManager.isActivityAlive reports true
     * for the activity; otherwise BaseFragment decides.
     */
    @Override
    public boolean onBackPressed() {
        if (VideoManager.isActivityAlive(activity)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Video playback follows the fragment: it is paused in onPause, resumed in onResume and
     * released in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoManager.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoManager.release();
    }


    /**
     * Does the same as onLeftIconClick, but is wired to the back container in the layout.
     */
    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }
}
