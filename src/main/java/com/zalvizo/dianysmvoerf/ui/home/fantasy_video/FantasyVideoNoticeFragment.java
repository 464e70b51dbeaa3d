/*
 * Lists notices page by page with refresh and load-more listeners, and shows a "hot" list below
 * them when a full reload returns fewer than three notices. page holds the last page requested:
 * refresh resets it to 1, load-more raises it before asking, and showLoadMoreError lowers it
 * again. Notice results replace or extend the list behind noticeAdapter. hotAdapter is given this
 * fragment as a StateRestorable, and restoreState handles "see" by marking an item and
 * "consultation" by opening a customer-service dialog. A successful mark leads to a hot-list
 * refresh.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNotice;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNoticeHot;
import com.zalvizo.dianysmvoerf.dialog.CustomerServiceDialog;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoNoticeAdapter;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoNoticeHotAdapter;
import com.zalvizo.dianysmvoerf.ui.project.ProjectHomeFragment;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FantasyVideoContract;
import unnamed.FantasyVideoNoticePagePresenter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class FantasyVideoNoticeFragment extends BaseFragment
        implements FantasyVideoContract.FantasyVideoNoticeView, StateRestorable {

    /**
     * Sets the presenter over the repository from RepositoryFactory; only instances built here
     * have one.
     */
    public static FantasyVideoNoticeFragment newInstance() {
        Bundle args = new Bundle();
        FantasyVideoNoticeFragment fragment = new FantasyVideoNoticeFragment();
        fragment.setPresenter(new FantasyVideoNoticePagePresenter(
                fragment,
                RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.fantasy_video_notice_srl)
    SmartRefreshLayout fantasyVideoNoticeSrl;
    @BindView(R.id.fantasy_video_notice_rv)
    RecyclerView fantasyVideoNoticeRv;
    @BindView(R.id.fantasy_video_ll_hot)
    LinearLayout fantasyVideoLlHot;
    @BindView(R.id.fantasy_video_hot_rv)
    RecyclerView fantasyVideoHotRv;
    @BindView(R.id.fantasy_video_ll_hot_more)
    LinearLayout fantasyVideoLlHotMore;

    private FantasyVideoContract.FantasyVideoNoticePresenter presenter;

    private FantasyVideoNoticeAdapter noticeAdapter;
    private FantasyVideoNoticeHotAdapter hotAdapter;

    private List<FantasyVideoNotice> notices = new ArrayList<>();
    private List<FantasyVideoNoticeHot> hotNotices = new ArrayList<>();

    /**
     * Starts at 1, the first page number used.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Paired with setLightStatusBar(true) in onDestroy.
        setLightStatusBar(false);

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fantasy_video_notice;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.fantasy_video_notice_title));

        noticeAdapter = new FantasyVideoNoticeAdapter(activity, R.layout.list_fantasy_video_notice, notices);
        fantasyVideoNoticeRv.setLayoutManager(new LinearLayoutManager(activity));
        fantasyVideoNoticeRv.setNestedScrollingEnabled(false);
        fantasyVideoNoticeRv.setAdapter(noticeAdapter);

        hotAdapter = new FantasyVideoNoticeHotAdapter(activity, R.layout.list_fantasy_video_notice_hot, hotNotices, this);
        fantasyVideoHotRv.setLayoutManager(new LinearLayoutManager(activity));
        fantasyVideoHotRv.setNestedScrollingEnabled(false);
        fantasyVideoHotRv.setAdapter(hotAdapter);

        // A refresh restarts from page 1, so the next load-more asks for page 2.
        fantasyVideoNoticeSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.refreshFantasyVideoNotice(page);
            }
        });
        fantasyVideoNoticeSrl.m(true);
        fantasyVideoNoticeSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; showLoadMoreError moves it back so a failed page
                // is asked for again.
                page++;
                presenter.loadMoreFantasyVideoNotice(page);
            }
        });

        // Comes after adapter setup, because the show methods notify these adapters.
        presenter.loadFantasyVideoNotice(page);
    }

    /**
     * "see" marks an item only when isGoLogin returns true for this activity, while "consultation"
     * opens the dialog with no login check. Both read a Serializable FantasyVideoNoticeHot under
     * "value", and a missing item or empty id does nothing.
     */
    @Override
    public void restoreState(Bundle bundle) {
        switch (bundle.getString("type")) {
            case "see":
                if (MyApp.getMyAppInstance().isGoLogin(activity)) {
                    FantasyVideoNoticeHot hot = (FantasyVideoNoticeHot) bundle.getSerializable("value");

                    if (hot != null && !TextUtils.isEmpty(hot.getId()))
                        presenter.markFantasyVideoNoticeHot(hot.getId());
                }

                break;
            case "consultation":
                FantasyVideoNoticeHot hot = (FantasyVideoNoticeHot) bundle.getSerializable("value");

                if (hot != null && !TextUtils.isEmpty(hot.getId()))
                    CustomerServiceDialog.show(activity, hot.getId(), null);

                break;
        }
    }

    /**
     * The hot "more" link loads ProjectHomeFragment into the host activity and passes this
     * fragment to it.
     */
    @OnClick({R.id.common_back_ll, R.id.fantasy_video_ll_hot_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();

                break;
            case R.id.fantasy_video_ll_hot_more:
                activity.loadFragment(ProjectHomeFragment.newInstance(this), null);

                break;
        }
    }

    /**
     * Replaces the list with a fresh first page. Example: a page of 2 notices is below 3, so the
     * hot list is requested as well; 3 or more leave it alone. A later refresh returning fewer
     * than 3 requests it again.
     */
    @Override
    public void showFantasyVideoNotices(List<FantasyVideoNotice> notices) {
        fantasyVideoNoticeSrl.g();

        this.notices.clear();
        this.notices.addAll(notices);

        noticeAdapter.notifyDataSetChanged();

        if (this.notices.size() < 3)
            presenter.loadFantasyVideoNoticeHot();
    }

    @Override
    public void showLoadError(String message) {
        fantasyVideoNoticeSrl.t(false);

        ToastUtil.showToast(message);
    }

    /**
     * Adds a further page after the existing items; page already holds that page's number.
     */
    @Override
    public void appendFantasyVideoNotices(List<FantasyVideoNotice> notices) {
        fantasyVideoNoticeSrl.h();

        this.notices.addAll(notices);

        noticeAdapter.notifyDataSetChanged();
    }

    /**
     * Example: a load-more for page 3 fails, page drops back to 2, and the next load-more asks for
     * 3 again.
     */
    @Override
    public void showLoadMoreError(String message) {
        fantasyVideoNoticeSrl.u(false);
        page--;

        ToastUtil.showToast(message);
    }

    @Override
    public void onAllLoaded() {
        fantasyVideoNoticeSrl.i();
    }

    /**
     * Makes the hot section visible and replaces its items with hots.
     */
    @Override
    public void showFantasyVideoNoticeHots(List<FantasyVideoNoticeHot> hots) {
        fantasyVideoLlHot.setVisibility(View.VISIBLE);
        fantasyVideoNoticeSrl.b(false);

        hotNotices.clear();
        hotNotices.addAll(hots);

        hotAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the hot section and empties its list.
     */
    @Override
    public void showHotError(String message) {
        fantasyVideoLlHot.setVisibility(View.GONE);

        hotNotices.clear();

        ToastUtil.showToast(message);
    }

    /**
     * A successful mark reloads only the hot list, not the notices.
     */
    @Override
    public void onMarkSucceeded() {
        presenter.refreshFantasyVideoNoticeHot();
    }

    @Override
    public void showMarkError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull FantasyVideoContract.FantasyVideoNoticePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Restores the light status bar that onCreateView turned off.
     */
    @Override
    public void onDestroy() {
        setLightStatusBar(true);

        super.onDestroy();
    }

}
