/*
 * Shows the topic news screen. loadData sets up the title bar and an adapter that picks an image
 * or video layout per item. It wraps that adapter in a HeaderAndFooterWrapper with one recommend
 * header, then registers scroll, refresh and load-more handlers and makes the first request.
 * Requests go to the presenter injected by newInstance, which calls back showProjectNews,
 * showLoadMoreProjectNews, showError, showLoadMoreError or onAllLoaded. Those callbacks update
 * newsList, the list shared with the adapter, and the page counter. A tab change arrives in
 * restoreState, which swaps the type and reloads from page 1.
 */
package com.zalvizo.dianysmvoerf.ui.filmproject;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AccountPrefs;
import unnamed.AppKeys;
import unnamed.EmptyUtils;
import unnamed.ErrorMessageMapper;
import unnamed.FilmNewsTabsView;
import unnamed.FilmprojectNewsPresenterImpl;
import unnamed.ItemTypeProvider;
import unnamed.Logger2;
import unnamed.NewsView;
import unnamed.ProjectNewsContract;
import unnamed.SignUtils;
import unnamed.TitleBarHelper;
import unnamed.ToastUtils;
import unnamed.bym;
import unnamed.doq;
import unnamed.dpb;
import unnamed.dpd;

/**
 * 专题 页面
 */
public class FilmprojectNewsFragment extends BaseFragment implements NewsView, TitleBarHelper.ActionListener, ProjectNewsContract.ProjectNewsView {

    private TitleBarHelper titleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.filmproject_news_rv)
    RecyclerView mFilmprojectNewsRV;
    @BindView(R.id.item_banner_rl)
    RelativeLayout mKongRL;
    private FilmprojectNewsAdapter adapter;
    /**
     * The same instance is given to the adapter, so clearing or adding here followed by a notify
     * changes what the list shows.
     */
    private List<ProjectNewsBean.ListBean> newsList = new ArrayList<>();
    private View rootView2;

    private ProjectNewsContract.ProjectNewsPresenter presenter;
    /**
     * One-based page number sent with each request. It goes back to 1 on refresh and on a tab
     * change, rises before load-more, and falls again when load-more fails.
     */
    private int page = 1;
    /**
     * Sent as the type parameter; restoreState replaces it with the selected tab's value.
     */
    private String type = "1";
    /**
     * Holds one header in front of the adapter, so every adapter position is shifted down by one
     * in the RecyclerView.
     */
    private HeaderAndFooterWrapper wrapper;
    private FilmNewsTabsView recommendView;

    public FilmprojectNewsFragment() {
        // Required empty public constructor
    }

    /**
     * Injects a FilmprojectNewsPresenterImpl that reports back to this fragment and reads from the
     * repository built by RepositoryFactory.
     */
    public static FilmprojectNewsFragment newInstance() {
        Bundle args = new Bundle();
        FilmprojectNewsFragment fragment = new FilmprojectNewsFragment();
        fragment.setPresenter(new FilmprojectNewsPresenterImpl(fragment, RepositoryFactory.getInstance().getFilmprojectNewsDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView2 = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the three @BindView fields from the root view; TitleBarHelper is then built on
        // that same view.
        ButterKnife.bind(this, this.rootView2);
        titleBar = new TitleBarHelper(activity, rootView2);
        return this.rootView2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_news;
    }

    @Override
    public void loadData() {
        applyStatusBar(0, true);
        titleBar.showBackground("#f7f7f7");
        titleBar.setCenterContent("#f7f7f7", getString(R.string.film_project_news_title), "#333333", 0);
        titleBar.setLeftButton(2130903187, this, null, null);


        // Video items get type 2 and the video layout, and all others get type 1 and the image
        // layout. FilmprojectNewsAdapter's type 1 branch relies on this.
        adapter = new FilmprojectNewsAdapter(activity, newsList, new ItemTypeProvider<ProjectNewsBean.ListBean>() {

            @Override
            public int getLayoutId(int itemType) {
                //type 1 img   >1 video
                if (itemType == 1) {
                    return R.layout.item_news_project;
                } else {
                    return R.layout.item_news_project_video;
                }


            }

            @Override
            public int getItemType(int position, ProjectNewsBean.ListBean obj) {
                //type 1 img   >1 video
                if (EmptyUtils.isNotEmpty(obj.getVideo())) {
                    return 2;
                } else {
                    return 1;
                }


            }

        });

        // The recommend header is inflated with no parent and wrapped in FilmNewsTabsView, which
        // receives this fragment.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_news_recommend, null);
        recommendView = new FilmNewsTabsView(activity, inflate, this);
        wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(inflate);
        mFilmprojectNewsRV.setNestedScrollingEnabled(false);
        mFilmprojectNewsRV.setLayoutManager(new LinearLayoutManager(activity));
        mFilmprojectNewsRV.setAdapter(wrapper);

        mFilmprojectNewsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisible;
            int lastVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();

                // A negative play position is skipped before the tag is read.
                if (bym.a().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = bym.a().getPlayPosition();
                    Logger2.log("mFilmprojectNewsRV-onScrolled-position" + position);
                    Logger2.log("mFilmprojectNewsRV-onScrolled-firstVisibleItem" + firstVisible);
                    Logger2.log("mFilmprojectNewsRV-onScrolled-lastVisibleItem" + lastVisible);

                    // 播放项滑出可见范围且不是全屏时释放播放器
                    if (bym.a().getPlayTag().equals("FilmprojectNews_Play")) {
                        // The play position already counts the header. For example, a player at
                        // position 3 is released once the first visible row is 5 or the last
                        // visible row is 2.
                        if ((position < firstVisible || position > lastVisible)) {
                            if (!bym.a(getActivity())) {

                                bym.b();
                                // Both the inner adapter and the wrapper are notified after the
                                // release.
                                adapter.notifyDataSetChanged();
                                wrapper.notifyDataSetChanged();

                            }
                        }
                    }
                }
            }
        });


        mSmartRefreshLayout.a(new dpd() {
            @Override
            public void b(@NonNull doq refreshLayout) {
                // Refresh always restarts from the first page, and its result replaces the list in
                // showProjectNews.
                page = 1;
                refreshNews();
            }
        });
        mSmartRefreshLayout.m(true);
        mSmartRefreshLayout.a(new dpb() {
            @Override
            public void a(@NonNull doq refreshLayout) {
                // The page is raised before the request; showLoadMoreError lowers it again if the
                // request fails.
                page = page + 1;
                loadMoreNews();
            }
        });

        // The first request goes out with page 1 and the default or current type.
        loadNews();
    }

    @Override
    public void onDestroyView() {
        // Undoes the applyStatusBar(0, true) call made in loadData.
        applyStatusBar(0, false);
        super.onDestroyView();
    }

    /**
     * 加载新闻
     */
    private void loadNews() {
        // The signed text is SIGN_KEY, then the params count, page, token, type and uid in
        // alphabetical order, then SIGN_KEY again. Each value must match the argument passed to
        // the presenter; count is empty in both places. With page 2 and type 1 the middle reads
        // "&count=&page=2&token=…&type=1&uid=…&".
        String signKey = AppKeys.SIGN_KEY.getValue() + "&count=" + "&page=" + page + "&token=" + AccountPrefs.getToken()
                + "&type=" + type
                + "&uid=" + AccountPrefs.getAccount()
                + "&" + AppKeys.SIGN_KEY.getValue();
        presenter.loadProjectNews(AccountPrefs.getAccount(), AccountPrefs.getToken(), type, String.valueOf(page), "",
                SignUtils.sign(signKey));

    }

    /**
     * 加载更多新闻
     */
    private void loadMoreNews() {


        // Builds the same string as loadNews, with the page number already raised by the load-more
        // handler.
        String signKey = AppKeys.SIGN_KEY.getValue() + "&count=" + "&page=" + page + "&token=" + AccountPrefs.getToken()
                + "&type=" + type
                + "&uid=" + AccountPrefs.getAccount()
                + "&" + AppKeys.SIGN_KEY.getValue();
        presenter.loadMoreProjectNews(AccountPrefs.getAccount(), AccountPrefs.getToken(), type, String.valueOf(page), "",
                SignUtils.sign(signKey));

    }

    /**
     * 刷新
     */
    private void refreshNews() {
        // Same signed string as loadNews; only the presenter method differs.
        String signKey = AppKeys.SIGN_KEY.getValue() + "&count=" + "&page=" + page + "&token=" + AccountPrefs.getToken()
                + "&type=" + type
                + "&uid=" + AccountPrefs.getAccount()
                + "&" + AppKeys.SIGN_KEY.getValue();
        presenter.refreshProjectNews(AccountPrefs.getAccount(), AccountPrefs.getToken(), type, String.valueOf(page), "",
                SignUtils.sign(signKey));


    }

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

    @Override
    public void showProjectNews(ProjectNewsBean projectNewsBean) {
        // The refresh layout call comes before the null check, so it happens even when the bean is
        // null.
        mSmartRefreshLayout.g();
        Logger2.log("showFilmprojectNewsDate" + projectNewsBean);
        if (projectNewsBean != null) {
            // The recommend header is filled only when the recommend list has at least one item.
            if (EmptyUtils.isNotEmpty(projectNewsBean.getRecommend())) {
                recommendView.setTitle(projectNewsBean.getRecommend().get(0).getTitle());
                recommendView.playVideo(projectNewsBean.getRecommend().get(0).getVideo(), projectNewsBean.getRecommend().get(0).getImg(),
                        projectNewsBean.getRecommend().get(0).getUrl(), projectNewsBean.getRecommend().get(0).getTitle());
            }
            // mKongRL serves as the empty-state view and is shown whenever the list from the
            // server is empty.
            if (EmptyUtils.isNotEmpty(projectNewsBean.getList())) {
                mKongRL.setVisibility(View.GONE);
            } else {
                mKongRL.setVisibility(View.VISIBLE);
            }
            // An isUnRead of "1" shows the header's progress indicator; any other value hides it.
            if (projectNewsBean.getIsUnRead().equals("1")){
                recommendView.setProgressVisible(true);
            }else {
                recommendView.setProgressVisible(false);
            }
            // First loads, refreshes and tab changes all land here, so the list is replaced rather
            // than appended to.
            newsList.clear();
            newsList.addAll(projectNewsBean.getList());
            adapter.notifyDataSetChanged();
            wrapper.notifyDataSetChanged();

        }

    }

    @Override
    public void showError(Throwable e, String msgCode, String msg) {
        mSmartRefreshLayout.t(false);
        // On error the list is emptied and the empty-state view shown. The message text is
        // preferred, and otherwise msgCode is parsed as an int and mapped through
        // ErrorMessageMapper.
        mKongRL.setVisibility(View.VISIBLE);
        newsList.clear();
        adapter.notifyDataSetChanged();
        wrapper.notifyDataSetChanged();
        Logger2.log("showFilmprojectNewsDateError" + msg);
        if (null != msg && !msg.equals("")) {

            ToastUtils.showShort(msg);

        } else if (null != msgCode && !msgCode.equals("")) {
            int retCode = Integer.parseInt(msgCode);
            ToastUtils.showLong(ErrorMessageMapper.messageForCode(retCode));

        }

    }

    @Override
    public void showLoadMoreProjectNews(ProjectNewsBean projectNewsBean) {
        mSmartRefreshLayout.h();
        // Load-more results are appended after the rows already shown, without clearing them.
        newsList.addAll(projectNewsBean.getList());
        Logger2.log("loadMoreFilmprojectNewsDate" + projectNewsBean);
        adapter.notifyDataSetChanged();
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(Throwable e, String msgCode, String msg) {
        mSmartRefreshLayout.u(false);
        // This undoes the raise made before the request. For example, a failed request for page 3
        // leaves page at 2, so the next load-more asks for page 3 again.
        page = page - 1;

        Logger2.log("loadMoreFilmprojectNewsDateError" + msg);
        if (null != msg && !msg.equals("")) {

            ToastUtils.showShort(msg);

        } else if (null != msgCode && !msgCode.equals("")) {
            int retCode = Integer.parseInt(msgCode);
            ToastUtils.showLong(ErrorMessageMapper.messageForCode(retCode));

        }
    }

    @Override
    public void onAllLoaded() {
        // Makes the same refresh layout call as a successful load-more.
        mSmartRefreshLayout.h();
    }

    @Override
    public void setPresenter(@NonNull ProjectNewsContract.ProjectNewsPresenter loginMobilePresenter) {
        presenter = loginMobilePresenter;
    }

    /**
     * Tab 监听
     */
    @Override
    public void restoreState(Bundle bundle) {
        Logger2.log("V-if()");
        // Only bundles whose type is FilmprojectNewsTab are handled, and their value string
        // becomes the new type. Any other bundle is ignored.
        if (bundle.get("type").equals("FilmprojectNewsTab")) {
            type = bundle.getString("value");
            newsList.clear();
            // The list is cleared and the adapter notified; the rows fill again once the new
            // load returns.
            adapter.notifyDataSetChanged();
            wrapper.notifyDataSetChanged();
            // Reset before loadNews so the new type is fetched from its first page.
            page = 1;
            Logger2.log("V-" + bundle.getString("value"));
            loadNews();
        }


    }


    /**
     * 是否物理返回键
     *
     * @return true->不执行父类点击事件 false->执行父类点击事件
     */
    @Override
    public boolean onBackPressed() {
        // When bym.a(activity) is true, the back press is consumed here and the parent handling
        // does not run.
        if (bym.a(activity)) {
            return true;
        }
        return super.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The player is handled by bym.c on pause and bym.d on resume.
        bym.c();
    }


    @Override
    public void onResume() {
        super.onResume();
        bym.d();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bym.b is the same call the scroll listener uses to release the player once it leaves
        // view.
        bym.b();

    }


}
