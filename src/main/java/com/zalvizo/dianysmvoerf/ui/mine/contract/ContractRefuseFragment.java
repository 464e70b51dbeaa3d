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
import com.zalvizo.dianysmvoerf.ui.mine.contract.adapter.ContractListRefuseAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.ContractRefusePresenter;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.ToastUtil;

/**
 * 拒签合同列表
 */

public class ContractRefuseFragment extends BaseFragment implements ContractContracts.ContractListView {
    @BindView(R.id.contract_refuse_rv)
    RecyclerView contractRefuseRv;
    @BindView(R.id.contract_refuse_srl)
    SmartRefreshLayout contractRefuseSrl;
    @BindView(R.id.contract_refuse_iv_none)
    ImageView contractRefuseIvNone;
    private int page = 1;
    private ContractContracts.ContractListPresenter presenter;
    private List<ContractList> contractList =new ArrayList<>();
    private ContractListRefuseAdapter adapter;

    public static ContractRefuseFragment newInstance() {
        Bundle args = new Bundle();
        ContractRefuseFragment fragment = new ContractRefuseFragment();
        fragment.setPresenter(new ContractRefusePresenter(fragment, RepositoryFactory.getLoginUserRepository()));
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
        return R.layout.fragment_contract_refuse;
    }

    @Override
    public void loadData() {

        adapter = new ContractListRefuseAdapter(activity,R.layout.contract_list_item,contractList);

        contractRefuseRv.setLayoutManager(new LinearLayoutManager(activity));
        contractRefuseRv.setAdapter(adapter);
        contractRefuseSrl.a(new SimpleRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                super.onRefresh(refreshLayout);
                page=1;
                presenter.refreshContractList(page,20);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载更多
                super.onLoadMore(refreshLayout);
                page++;
                presenter.loadMoreContractList(page,20);
            }
        });
        presenter.loadContractList(page,20);
    }

    @Override
    public void showContractList(List<ContractList> contractLists) {
        contractRefuseSrl.g();
        contractList.clear();
        contractList.addAll(contractLists);
        if (contractList.size()>0){
            contractRefuseRv.setVisibility(View.VISIBLE);
            contractRefuseIvNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }else {
            contractRefuseRv.setVisibility(View.GONE);
            contractRefuseIvNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadError(String error) {
        contractRefuseSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showMoreContractList(List<ContractList> contractLists) {
        contractRefuseSrl.h();
        contractList.addAll(contractLists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String error) {
        page--;
        contractRefuseSrl.u(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showLoadingEnd() {
        contractRefuseSrl.i();
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.ContractListPresenter presenter) {
        this.presenter = presenter;
    }
}
