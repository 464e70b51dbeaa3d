/*
 * Shows a paged, pull-to-refresh, two-column grid of BollyMonthExplain items below a header with
 * two featured slots. loadData sets up the adapter, the header wrapper and the refresh and
 * load-more listeners, then asks the presenter for page 1. The presenter answers through the
 * ReportContract.View callbacks, which fill or extend the shared explains list and redraw through
 * wrapper. On page 1 the first two items move out of the grid into header slots A and B and are
 * kept in firstExplain and secondExplain. restoreState uses those two items when the header
 * reports a click.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.BollyMonthExplain;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter.BollyMonthInnerAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ImageLoader2;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ReportContract;
import unnamed.ReportPresenter;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class BollyWoodMonthFragment extends BaseFragment implements ReportContract.View, StateRestorable {

    @BindView(R.id.bolly_wood_month_rv)
    RecyclerView bollyWoodMonthRv;
    @BindView(R.id.bolly_wood_explain_srl)
    SmartRefreshLayout bollyWoodExplainSrl;
    private ReportContract.Presenter presenter;
    /**
     * The adapter is built on this list, so the callbacks change it in place and then notify
     * wrapper rather than replacing it.
     */
    private List<BollyMonthExplain> explains = new ArrayList<>();
    private BollyMonthInnerAdapter adapter;
    private HeaderAndFooterWrapper wrapper;
    private BollyWoodMonthHead head;
    /**
     * The page number last requested: 1 for the first load and for every refresh, and raised by
     * each load-more.
     */
    private int page = 1;
    /**
     * These hold the items shown in header slots A and B and stay null until a page 1 result has
     * at least one or two items, so a click on an empty slot opens nothing.
     */
    private BollyMonthExplain firstExplain, secondExplain;
    /**
     * The outer StateRestorable given to newInstance; pull-to-refresh reports to it, while header
     * clicks go to this fragment's own restoreState.
     */
    private StateRestorable listener;

    /**
     * listener is kept only on this instance, not in the arguments Bundle, so a fragment
     * recreated by the system has it null.
     */
    public static BollyWoodMonthFragment newInstance(StateRestorable listener) {
        Bundle args = new Bundle();
        BollyWoodMonthFragment fragment = new BollyWoodMonthFragment();
        fragment.listener = listener;
        // presenter is set only through setPresenter, which is called here, so loadData's
        // presenter calls need the fragment to have come from newInstance.
        ReportPresenter presenter = new ReportPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind fills bollyWoodMonthRv and bollyWoodExplainSrl from the returned view; loadData
        // uses both, so it depends on this bind having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bolly_wood_month;
    }

    @Override
    public void loadData() {
        // The adapter must exist before initHeader wraps it in wrapper; the RecyclerView is then
        // given wrapper, not adapter, so the header view is shown along with the grid items.
        adapter = new BollyMonthInnerAdapter(activity, R.layout.item_bolly_wood_pro_report, explains);
        initHeader();
        bollyWoodMonthRv.setLayoutManager(new GridLayoutManager(activity, 2));
        bollyWoodMonthRv.setAdapter(wrapper);
        bollyWoodExplainSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Bundle args = new Bundle();
                args.putString("type", "spot");
                args.putString("value", "1");
                // A pull-to-refresh first reports type "spot", value "1" to listener, which must
                // be set or this throws.
                listener.restoreState(args);
                page = 1;
                presenter.refresh(page);
            }
        });
        bollyWoodExplainSrl.m(true);
        bollyWoodExplainSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again in onLoadMoreFailed, so a
                // failed load-more asks for the same page on the next try.
                page++;
                presenter.loadMore(page);
            }
        });
        presenter.load(page);
    }

    private void initHeader() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.head_bolly_wood_month, null);
        // The header gets this fragment as its listener, so taps on slot A or B arrive in
        // restoreState below with type openWeb.
        head = new BollyWoodMonthHead(activity, headerView, this);
        wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(headerView);
    }

    @Override
    public void onLoadSuccess(List<BollyMonthExplain> monthExplainList) {
        bollyWoodExplainSrl.g();
        // A load or refresh result replaces the whole list instead of appending to it.
        explains.clear();
        explains.addAll(monthExplainList);
        // Example: a page 1 result of 5 items puts item 0 in slot A and item 1 in slot B and
        // leaves 3 for the grid; with 1 item only slot A changes, and slot B and secondExplain
        // keep what they held before.
        if (page == 1) {
            if (head != null) {//第一页需要特别对待
                //先填充a
                if (explains.size() > 0) {
                    head.headBollyWoodMonthTvTitleA.setText(explains.get(0).getTitle());
                    head.headBollyWoodMonthTvContentA.setText(explains.get(0).getShortTitle());
                    if (!TextUtils.isEmpty(explains.get(0).getImg())) {
                        ImageLoader2.load(explains.get(0).getImg(), head.headBollyWoodMonthIvPicA);
                    }
                    // Removing the item after filling slot A makes the next item index 0, which is
                    // why slot B also reads get(0).
                    firstExplain = explains.remove(0);
                }

                //再填充b
                if (explains.size() > 0) {
                    head.headBollyWoodMonthTvTitleB.setText(explains.get(0).getTitle());
                    head.headBollyWoodMonthTvContentB.setText(explains.get(0).getShortTitle());
                    if (!TextUtils.isEmpty(explains.get(0).getImg())) {
                        ImageLoader2.load(explains.get(0).getImg(), head.headBollyWoodMonthIvPicB);
                    }
                    secondExplain = explains.remove(0);
                }
            }
        }
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(String msg) {
        bollyWoodExplainSrl.t(false);
        ToastUtil.show(msg);
    }

    @Override
    public void onLoadMoreSuccess(List<BollyMonthExplain> monthExplainList) {
        bollyWoodExplainSrl.h();
        // Load-more results go after the current items, and the header slots are left alone.
        explains.addAll(monthExplainList);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreFailed(String msg) {
        bollyWoodExplainSrl.u(false);
        // Undoes the increment from onLoadMore.
        page--;
        ToastUtil.show(msg);
    }

    @Override
    public void onNoMoreData() {
        bollyWoodExplainSrl.i();
    }

    @Override
    public void setPresenter(@NonNull ReportContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle args) {
        String type = args.getString("type");
        // Only type openWeb is handled; any other type is ignored.
        switch (type) {
            case "openWeb":
                //如果点击的是头部,那么要找到头部的详情打开
                int value = args.getInt("value", 0);
                switch (value) {
                    case 0:
                        if (null != firstExplain) {
                            activity.startFragment(HomeWebFragment.newInstance(firstExplain.getUrl(), true, null), null);
                        }
                        break;
                    case 1:
                        if (null != secondExplain) {
                            activity.startFragment(HomeWebFragment.newInstance(secondExplain.getUrl(), true, null), null);
                        }
                        break;
                }
                break;
        }
    }

}
