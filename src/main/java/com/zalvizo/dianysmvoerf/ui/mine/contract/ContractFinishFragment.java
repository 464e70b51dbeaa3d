/*
 * Follows the same flow as ContractDoingFragment with its own layout and adapter, passing 30 as
 * the second argument of every request. loadData builds the adapter, registers refresh and
 * load-more, and loads page 1. onFragmentShow loads page 1 again each time the fragment is shown.
 * Results replace the list after a first load or refresh and are appended after load more. page is
 * rolled back after a failed load-more.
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
import com.zalvizo.dianysmvoerf.ui.mine.contract.adapter.ContractListFinishAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.ContractListPresenterImpl;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.ToastUtil;

public class ContractFinishFragment extends BaseFragment implements ContractContracts.ContractListView {

    @BindView(R.id.contract_finish_rv)
    RecyclerView contractFinishRv;
    @BindView(R.id.contract_finish_srl)
    SmartRefreshLayout contractFinishSrl;

    @BindView(R.id.contract_finish_iv_none)
    ImageView contractFinishIvNone;

    private ContractContracts.ContractListPresenter presenter;
    /**
     * The last page requested; refresh and onFragmentShow both reset it to 1.
     */
    private int page = 1;
    /**
     * Handed to the adapter in loadData and afterwards only cleared or appended to in place.
     */
    private List<ContractList> contracts = new ArrayList<>();
    private ContractListFinishAdapter adapter;

    /**
     * Builds the fragment with a ContractListPresenterImpl on the login user repository; the
     * arguments bundle is empty.
     */
    public static ContractFinishFragment newInstance() {
        Bundle args = new Bundle();
        ContractFinishFragment fragment = new ContractFinishFragment();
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
        return R.layout.fragment_contract_finish;
    }

    @Override
    public void loadData() {

        // The adapter is created here, so callbacks that notify it need loadData to have run
        // first.
        adapter = new ContractListFinishAdapter(activity, R.layout.layout_contract_list_item_finish, contracts);

        contractFinishRv.setLayoutManager(new LinearLayoutManager(activity));
        contractFinishRv.setAdapter(adapter);

        contractFinishSrl.a(new SimpleRefreshListener(){

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                super.onRefresh(refreshLayout);

                // Refresh restarts at page 1, so the next load-more asks for page 2.
                page = 1;

                presenter.refreshContractList(page, 30);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // The page count rises here and is lowered again if the request fails.
                page++;

                presenter.loadMoreContractList(page, 30);
            }
        });

        presenter.loadContractList(page, 30);
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();

        // Each showing reloads page 1, and its answer replaces the list in showContractList,
        // dropping pages loaded by earlier load-mores.
        page = 1;

        presenter.loadContractList(page, 30);
    }

    @Override
    public void showContractList(List<ContractList> values) {

        contractFinishSrl.g();

        // First load, refresh and each showing all land here and replace the whole list.
        this.contracts.clear();
        this.contracts.addAll(values);

        // An empty result hides the list and shows the empty image instead.
        if (contracts.size() > 0) {

            contractFinishRv.setVisibility(View.VISIBLE);
            contractFinishIvNone.setVisibility(View.GONE);

            adapter.notifyDataSetChanged();

        } else {

            contractFinishRv.setVisibility(View.GONE);
            contractFinishIvNone.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void showLoadError(String message) {

        contractFinishSrl.t(false);

        ToastUtil.showToast(message);
    }

    @Override
    public void showMoreContractList(List<ContractList> values) {

        contractFinishSrl.h();

        // Appends after the items already shown, keeping pages in request order.
        contracts.addAll(values);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String message) {

        contractFinishSrl.u(false);

        // After a failed request for page 2, page goes back to 1, so the next load-more asks for
        // page 2 again.
        page--;

        ToastUtil.showToast(message);
    }

    @Override
    public void showLoadingEnd() {
        contractFinishSrl.i();
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.ContractListPresenter presenter) {

        this.presenter = presenter;
    }
}
