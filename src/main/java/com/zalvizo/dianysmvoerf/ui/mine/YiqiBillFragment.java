/*
 * Shows the user's bills as a paged list that a presenter fills through the CashFlowView
 * callbacks. The page and month fields are the shared query. The first load, pull-to-refresh and a
 * picked month all start again at page 1, while load-more asks for the next page. showCashFlow
 * replaces the list and updates the empty view, showMoreCashFlow appends to it, and the error
 * callbacks show a toast. newInstance wires up the presenter that loadData calls straight away.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.YqBill;
import com.zalvizo.dianysmvoerf.ui.mine.adapter.YqBillAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CashFlowPresenterImpl;
import unnamed.MineContract2;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * "My bill": the cash flow grouped by month. Tapping a month opens ContractPickDialog; the picked
 * month becomes the filter and the list reloads from page 1.
 */
public class YiqiBillFragment extends BaseFragment implements MineContract2.CashFlowView, StateRestorable {
    private MineContract2.CashFlowPresenter presenter;
    /**
     * The adapter is given this same list, so any change here shows up after notifyDataSetChanged.
     */
    private final List<YqBill> bills = new ArrayList<>();
    private YqBillAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    /**
     * Page of the latest request; it starts at 1 and only load-more raises it.
     */
    private int page = 1;
    /**
     * Month filter sent with every request; it stays empty until restoreState receives a picked
     * month.
     */
    private String month = "";

    public static YiqiBillFragment newInstance() {
        YiqiBillFragment fragment = new YiqiBillFragment();
        fragment.setArguments(new Bundle());
        fragment.setPresenter(new CashFlowPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yiqi_bill;
    }

    @Override
    public void loadData() {
        // The view is used without a null check, so loadData expects the layout to be inflated
        // already.
        View root = getView();
        ((TextView) root.findViewById(R.id.common_back_tv_title)).setText("我的账单");
        root.findViewById(R.id.common_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        emptyView = root.findViewById(R.id.bill_none);
        refreshLayout = root.findViewById(R.id.bill_srl);
        RecyclerView list = root.findViewById(R.id.bill_rv);
        adapter = new YqBillAdapter(activity, R.layout.item_yq_bill, bills, this);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh always starts again at page 1 with the current month.
                page = 1;
                presenter.refreshCashFlow(page, month);
            }
        });
        refreshLayout.m(true);
        refreshLayout.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is raised before the request so the presenter receives the page to
                // fetch; showLoadMoreError takes it back down.
                page++;
                presenter.loadMoreCashFlow(page, month);
            }
        });
        presenter.loadCashFlow(page, month);
    }

    @Override
    public void showCashFlow(List<YqBill> yqBills) {
        refreshLayout.g();
        // A full load replaces everything; a null list counts as empty and shows the empty view.
        bills.clear();
        if (yqBills != null) {
            bills.addAll(yqBills);
        }
        emptyView.setVisibility(bills.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreCashFlow(List<YqBill> yqBills) {
        refreshLayout.h();
        // Appends without touching the empty view, which only a full load updates.
        if (yqBills != null) {
            bills.addAll(yqBills);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAllLoaded() {
        refreshLayout.i();
    }

    @Override
    public void showError(String msg) {
        refreshLayout.t(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showLoadMoreError(String msg) {
        // Steps back to the last page that loaded, so the next load-more asks for the failed page
        // again: a failure at page 3 returns to 2, and the retry asks for 3.
        page--;
        refreshLayout.u(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull MineContract2.CashFlowPresenter presenter) {
        this.presenter = presenter;
    }

    /** The month picked in ContractPickDialog ({type: "pickTime", value}) filters the bills. */
    @Override
    public void restoreState(Bundle bundle) {
        // Bundles of any other type are ignored, and a missing value sets the filter back to the
        // empty month.
        if ("pickTime".equals(bundle.getString("type"))) {
            month = bundle.getString("value", "");
            page = 1;
            presenter.refreshCashFlow(page, month);
        }
    }
}
