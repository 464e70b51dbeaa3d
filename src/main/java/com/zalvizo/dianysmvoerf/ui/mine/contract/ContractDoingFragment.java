/*
 * Shows contracts from the presenter in a RecyclerView with pull to refresh and load more.
 * loadData builds the adapter over the contracts list, registers the refresh listener and asks for
 * page 1. The presenter answers through the ContractListView callbacks. showContractList replaces
 * the list after a first load or refresh, and showMoreContractList appends to it after load more.
 * The page field holds the last page asked for and is rolled back when a load-more fails. Each
 * request here passes 1 as the second argument.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.ContractList;
import com.zalvizo.dianysmvoerf.ui.mine.contract.adapter.ContractListDoingAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.ContractListPresenterImpl;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.ToastUtil;

public class ContractDoingFragment extends BaseFragment implements ContractContracts.ContractListView {

    @BindView(R.id.contract_doing_rv)
    RecyclerView contractDoingRv;
    @BindView(R.id.contract_doing_srl)
    SmartRefreshLayout contractDoingSrl;

    @BindView(R.id.contract_doing_iv_none)
    ImageView contractDoingIvNone;

    private ContractContracts.ContractListPresenter presenter;
    /**
     * The last page requested: 1 for the first load and after each refresh.
     */
    private int page = 1;
    /**
     * Handed to the adapter in loadData and changed only in place afterwards, each time followed
     * by notifyDataSetChanged.
     */
    private List<ContractList> contracts = new ArrayList<>();
    private ContractListDoingAdapter adapter;

    /**
     * Builds the fragment with a ContractListPresenterImpl on the login user repository; the
     * arguments bundle is empty.
     */
    public static ContractDoingFragment newInstance() {
        Bundle args = new Bundle();
        ContractDoingFragment fragment = new ContractDoingFragment();
        fragment.setPresenter(new ContractListPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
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
        return R.layout.fragment_contract_doing;
    }

    @Override
    public void loadData() {

        // The adapter is created here, not in onCreateView, so the callbacks below that notify it
        // need loadData to have run first.
        adapter = new ContractListDoingAdapter(activity, R.layout.layout_contract_list_item_doing, contracts);

        contractDoingRv.setLayoutManager(new LinearLayoutManager(activity));
        contractDoingRv.setAdapter(adapter);

        contractDoingSrl.a(new SimpleRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                super.onRefresh(refreshLayout);

                // A refresh always restarts at page 1, so the next load-more asks for page 2.
                page = 1;

                presenter.refreshContractList(page, 1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // The page goes up before the request and is turned back on failure, so a
                // failed load-more asks for the same page next time.
                page++;

                presenter.loadMoreContractList(page, 1);
            }
        });

        presenter.loadContractList(page, 1);
    }

    @Override
    public void showContractList(List<ContractList> values) {

        contractDoingSrl.g();

        // Both the first load and a refresh land here and replace the whole list.
        this.contracts.clear();
        this.contracts.addAll(values);

        // An empty result hides the list and shows the empty image instead.
        if (contracts.size() > 0) {

            contractDoingRv.setVisibility(View.VISIBLE);
            contractDoingIvNone.setVisibility(View.GONE);

            adapter.notifyDataSetChanged();

        } else {

            contractDoingRv.setVisibility(View.GONE);
            contractDoingIvNone.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void showLoadError(String message) {

        contractDoingSrl.t(false);

        ToastUtil.showToast(message);
    }

    @Override
    public void showMoreContractList(List<ContractList> values) {

        contractDoingSrl.h();

        // Appends after the items already shown, so pages 1, 2, 3 stay in request order.
        contracts.addAll(values);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String message) {

        contractDoingSrl.u(false);

        // Undoes the increment from onLoadMore: after a failed request for page 3, page is 2 again
        // and the next load-more asks for 3.
        page--;

        ToastUtil.showToast(message);
    }

    @Override
    public void showLoadingEnd() {
        contractDoingSrl.i();
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.ContractListPresenter presenter) {

        this.presenter = presenter;
    }

}
