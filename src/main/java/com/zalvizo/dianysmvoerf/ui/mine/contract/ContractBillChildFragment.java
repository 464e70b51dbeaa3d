/*
 * Shows one status tab of contract bills as a paged list, with a header above it for the bill
 * entry at the top of the list. newInstance stores the status and wires a
 * ContractBillPresenterImpl. loadData sets up the adapter over the bills list, the refresh and
 * load-more listener and a scroll listener, then asks the presenter for page 1. The presenter
 * answers through the ContractBillView callbacks, which replace or extend bills and keep
 * selectedPosition pointing at the entry the header shows. page and keyword go out with every
 * request, so refresh, load-more and a picked month all share them.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.ContractBill;
import com.zalvizo.dianysmvoerf.ui.mine.contract.adapter.ContractBillAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractBillPresenterImpl;
import unnamed.ContractContracts.ContractBillPresenter;
import unnamed.ContractContracts.ContractBillView;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * 合计账单详情
 */
public class ContractBillChildFragment extends BaseFragment implements ContractBillView, StateRestorable {

    @BindView(R.id.contract_bill_rv)
    RecyclerView contractBillRv;
    @BindView(R.id.contract_bill_srl)
    SmartRefreshLayout contractBillSrl;
    @BindView(R.id.contract_bill_none)
    ImageView contractBillNone;
    @BindView(R.id.contract_bill_tv_time)
    TextView contractBillTvTime;
    @BindView(R.id.contract_bill_ll_time)
    LinearLayout contractBillLlTime;
    @BindView(R.id.contract_bill_tv_num)
    TextView contractBillTvNum;
    @BindView(R.id.contract_bill_iv_fold)
    ImageView contractBillIvFold;
    @BindView(R.id.contract_bill_rel_top)
    RelativeLayout contractBillRelTop;

    /**
     * Status sent with every presenter request; ContractBillFragment creates one child per tab
     * with 0, 1 or 2.
     */
    private int billStatus;
    /**
     * The same list object is handed to the adapter in loadData and is afterwards only cleared and
     * refilled in place, never reassigned.
     */
    private List<ContractBill> bills = new ArrayList<>();
    /**
     * 1-based page number; reset to 1 on refresh and on a picked month, and raised before each
     * load-more request.
     */
    private int page = 1;
    /**
     * Month filter sent with requests; empty until a month is picked, and cleared again by
     * pull-to-refresh.
     */
    private String keyword = "";

    private ContractBillAdapter adapter;
    /**
     * Index into bills of the entry the header shows; follows the first visible row while
     * scrolling.
     */
    private int selectedPosition = 0;

    private ContractBillPresenter presenter;

    /**
     * The status and presenter are put straight into fields and the arguments bundle stays empty;
     * the presenter gets this fragment as its view and the login-user repository.
     */
    public static ContractBillChildFragment newInstance(int billStatus) {
        Bundle bundle = new Bundle();
        ContractBillChildFragment fragment = new ContractBillChildFragment();
        fragment.billStatus = billStatus;
        fragment.setPresenter(new ContractBillPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(bundle);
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
        return R.layout.fragment_contract_bill_child;
    }

    @Override
    public void loadData() {
        // The adapter is given the bills list and this fragment, and each notifyDataSetChanged
        // below redraws the list.
        adapter = new ContractBillAdapter(activity, R.layout.item_contract_bill_operation, bills, billStatus, this);
        contractBillRv.setLayoutManager(new LinearLayoutManager(activity));
        contractBillRv.setAdapter(adapter);

        contractBillSrl.a(new SimpleRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                super.onRefresh(refreshlayout);
                // Pull-to-refresh drops any picked month and starts again from page 1.
                page = 1;
                keyword = "";
                presenter.refreshContractBills(page, billStatus, keyword);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                super.onLoadMore(refreshlayout);
                page++;
                // Load-more reuses the current keyword, so paging continues within a picked month.
                presenter.loadMoreContractBills(page, billStatus, keyword);
            }
        });

        contractBillRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // The header follows the first visible row, checked only when the scroll state
                    // changes; e.g. if row 3 becomes first, selectedPosition becomes 3 and the
                    // header shows that entry's month and count.
                    int position = manager.findFirstVisibleItemPosition();
                    // The header is redrawn only when the top row differs from the one already
                    // shown.
                    if (selectedPosition != position) {
                        selectedPosition = position;
                        updateHeader();
                    }
                }
            }
        });

        // The first load uses page 1 and the empty keyword from the field initialisers.
        presenter.loadContractBills(page, billStatus, keyword);
    }

    @Override
    public void showContractBills(List<ContractBill> list) {
        contractBillSrl.g();

        // A full result replaces all entries, whether it comes from the first load, a refresh or a
        // picked month.
        bills.clear();
        bills.addAll(list);

        // Content counts as present only when the first entry has a non-empty contract_list; e.g.
        // a single entry with an empty contract_list still shows the empty image and hides the
        // list and header.
        if (bills.size() > 0 && bills.get(0).getContract_list() != null && bills.get(0).getContract_list().size() > 0) {
            contractBillRv.setVisibility(View.VISIBLE);
            contractBillRelTop.setVisibility(View.VISIBLE);
            contractBillNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // selectedPosition is reset here, so after a refresh that returns fewer entries it
            // stays inside bills.
            selectedPosition = 0;
            updateHeader();
        } else {
            contractBillRv.setVisibility(View.GONE);
            contractBillRelTop.setVisibility(View.GONE);
            contractBillNone.setVisibility(View.VISIBLE);
        }
    }

    private void updateHeader() {
        // Fills the header from bills[selectedPosition]: its month text, and its count formatted
        // into the contract_num string.
        contractBillTvTime.setText(bills.get(selectedPosition).getMonths());
        contractBillTvNum.setText(String.format(activity.getString(R.string.contract_num), bills.get(selectedPosition).getCount()));
        // A folded entry shows the unfold icon and an open one shows the fold icon, the same
        // mapping used in onViewClicked.
        if (bills.get(selectedPosition).isFold()) {
            contractBillIvFold.setImageResource(R.mipmap.ic_bill_unfold);
        } else {
            contractBillIvFold.setImageResource(R.mipmap.ic_bill_fold);
        }
    }

    @Override
    public void showLoadError(String msg) {
        contractBillSrl.t(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showMoreContractBills(List<ContractBill> list) {
        // New entries are appended after the existing ones; the page counter is rolled back on
        // failure, so a retried load-more asks for the same page again.
        contractBillSrl.h();
        bills.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String msg) {
        contractBillSrl.u(false);
        page--;
        ToastUtil.showToast(msg);
    }

    @Override
    public void showNoMore() {
        contractBillSrl.i();
    }

    @Override
    public void setPresenter(@NonNull ContractBillPresenter v) {
        presenter = v;
    }

    @OnClick({R.id.contract_bill_tv_time, R.id.contract_bill_iv_fold})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contract_bill_tv_time:
                // The picker starts from the header entry's month and gets this fragment, which
                // implements StateRestorable.
                ContractPickDialog.showPicker(activity, bills.get(selectedPosition).getMonths(), this);
                break;
            case R.id.contract_bill_iv_fold:
                // Toggles the fold flag stored on the header entry itself, then swaps the icon and
                // redraws the list.
                bills.get(selectedPosition).setFold(!bills.get(selectedPosition).isFold());
                if (bills.get(selectedPosition).isFold()) {
                    contractBillIvFold.setImageResource(R.mipmap.ic_bill_unfold);
                } else {
                    contractBillIvFold.setImageResource(R.mipmap.ic_bill_fold);
                }
                adapter.notifyDataSetChanged();
                if (selectedPosition > 0) {
                    selectedPosition--;
                }
                updateHeader();
                break;
        }
    }

    @Override
    public void restoreState(Bundle savedData) {
        // savedData must carry a "type": a switch on a null String throws NullPointerException,
        // and unknown types are ignored.
        String type = savedData.getString("type");
        switch (type) {
            case "close":
                contractBillSrl.j();
                break;
            case "pickTime":
                page = 1;
                // A picked month reloads page 1 with it as the keyword, and the keyword field is
                // updated, so later load-more requests go out with it.
                keyword = savedData.getString("value");
                presenter.refreshContractBills(page, billStatus, keyword);
                break;
        }
    }
}
