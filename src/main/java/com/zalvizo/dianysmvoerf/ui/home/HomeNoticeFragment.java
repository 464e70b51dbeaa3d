/*
 * Shows a pull-to-refresh, paged list of ImpNotice items and reacts to a presenter that loads
 * them. newInstance builds the fragment together with its presenter, and loadData wires the
 * adapter, the refresh listener and the load-more listener, then asks for the first page. The
 * presenter answers through the view callbacks: showImpNotices replaces the list, appendImpNotices
 * adds to it, and the error callbacks stop the indicators. The notices list, shared with the
 * adapter, and pageNo are the state the listeners and callbacks have in common.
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
import com.zalvizo.dianysmvoerf.model.ImpNotice;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.adapter.ImpNoticeAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.HomeContracts;
import unnamed.ImpNoticePresenter;
import unnamed.ItemTypeProvider;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtil;

public class HomeNoticeFragment extends BaseFragment implements HomeContracts.ImpNoticeView {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.home_notice_rv)
    RecyclerView homeNoticeRv;
    @BindView(R.id.home_notice_srl)
    SmartRefreshLayout homeNoticeSrl;
    @BindView(R.id.home_notice_loading)
    CommLoadingIV homeNoticeLoading;

    private ImpNoticeAdapter adapter;
    /**
     * The same list object is handed to the adapter in loadData. The callbacks only clear it or
     * add to it in place, each time followed by notifyDataSetChanged.
     */
    private List<ImpNotice> notices = new ArrayList<>();
    /**
     * The 1-based page last requested. For example, after pages 1 to 3 are loaded, a refresh sets
     * it back to 1, so the next load-more asks for page 2.
     */
    private int pageNo = 1;

    private HomeContracts.ImpNoticePresenter presenter;

    /**
     * The presenter is built with this new fragment and set before the arguments; the bundle stays
     * empty.
     */
    public static HomeNoticeFragment newInstance() {
        Bundle args = new Bundle();
        HomeNoticeFragment fragment = new HomeNoticeFragment();
        fragment.setPresenter(new ImpNoticePresenter(fragment,
                RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the view, and binding right after fills the @BindView fields
        // used by loadData and the callbacks; those fields are null until this runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968845;
    }

    /**
     * 初始化
     */
    @Override
    public void loadData() {
        applyStatusBar(0, true);
        commonBackTvTitle.setText(getString(2131296811));

        // 适配器
        adapter = new ImpNoticeAdapter(activity, notices, new ItemTypeProvider<ImpNotice>() {
            @Override
            public int getLayoutId(int viewType) {
                return viewType == 0 ? 2130969044 : 2130969043;
            }

            @Override
            public int getItemViewType(int position, ImpNotice impNotice) {
                // Because the item type is the position itself, only row 0 has type 0 and takes
                // the first layout id; rows 1, 2 and every later row take the other one.
                return position;
            }
        });
        homeNoticeRv.setLayoutManager(new LinearLayoutManager(activity));
        homeNoticeRv.setAdapter(adapter);

        // 设置下拉刷新时的回调
        homeNoticeSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                presenter.refreshImpNotice(pageNo);
            }
        });
        // 加载更多
        homeNoticeSrl.m(true);
        homeNoticeSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request and rolled back on failure, so the
                // next load-more asks for the failed page again.
                pageNo++;
                presenter.loadMoreImpNotice(pageNo);
            }
        });

        // The first load uses pageNo, which is 1 on a fresh fragment.
        presenter.loadImpNotice(pageNo);
    }

    @Override
    public void onDestroyView() {
        applyStatusBar(0, false);
        super.onDestroyView();
    }

    /**
     * 展示公告列表
     */
    @Override
    public void showImpNotices(List<ImpNotice> list) {
        // The loading image is hidden one second after the result arrives rather than at once.
        homeNoticeLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                homeNoticeLoading.setVisibility(View.GONE);
            }
        }, 1000);
        homeNoticeSrl.g();
        // Clearing before adding makes this a replacement: for example, three notices on screen
        // and a result of two leaves two.
        notices.clear();
        notices.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载公告出错
     */
    @Override
    public void showLoadError(String error) {
        // Unlike showImpNotices, this leaves the current notices untouched and shows the error
        // text as a toast.
        homeNoticeLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                homeNoticeLoading.setVisibility(View.GONE);
            }
        }, 1000);
        homeNoticeSrl.t(false);
        ToastUtil.showToast(error);
    }

    /**
     * 追加更多公告
     */
    @Override
    public void appendImpNotices(List<ImpNotice> list) {
        homeNoticeSrl.h();
        // Appends without clearing, so the list grows page by page.
        notices.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载更多公告失败
     */
    @Override
    public void showLoadMoreError(String errorMsg) {
        pageNo--;
        homeNoticeSrl.u(false);
    }

    @Override
    public void onAllLoaded() {
        homeNoticeSrl.i();
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.ImpNoticePresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }
}
