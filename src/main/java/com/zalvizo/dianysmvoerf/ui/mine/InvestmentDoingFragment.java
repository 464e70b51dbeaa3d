/*
 * Shows a paged, pull-to-refresh list of in-progress investments, with a placeholder layout when
 * the list is empty. newInstance attaches an InvestmentPresenterImpl to the fragment, and loadData
 * then sets up the RecyclerView and the refresh and load-more handlers and requests the first
 * page. The presenter answers through the InvestmentView callbacks: showInvestment replaces the
 * rows, showMoreInvestment appends to them, and the error callbacks report failures, the load-more
 * one also stepping pageIndex back. investmentBeans is only cleared and refilled, never
 * reassigned, so the list object handed to the adapter stays the same one.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.InvestmentBean;
import com.zalvizo.dianysmvoerf.ui.mine.adapter.InvestmentBeanAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.InvestmentContract;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.InvestmentPresenterImpl;
import unnamed.ToastUtil;
import unnamed.StateRestorable;

public class InvestmentDoingFragment extends BaseFragment implements InvestmentContract.InvestmentView, StateRestorable{
    @BindView(R.id.invest_pro_doing_rv)
    RecyclerView investProDoingRv;
    @BindView(R.id.invest_pro_doing_srl)
    SmartRefreshLayout investProDoingSrl;
    @BindView(R.id.invest_pro_doing_ll_none)
    LinearLayout investProDoingLlNone;

    private InvestmentContract.InvestmentPresenter presenter;
    private InvestmentBeanAdapter adapter;
    private List<InvestmentBean> investmentBeans = new ArrayList<>();
    /**
     * 1-based number of the last page requested; the refresh handler resets it to 1 and each
     * load-more raises it by one.
     */
    private int pageIndex = 1;

    /**
     * Builds the fragment with its presenter already attached, so presenter is set before loadData
     * can use it; the arguments bundle stays empty.
     */
    public static InvestmentDoingFragment newInstance() {
        Bundle args = new Bundle();
        InvestmentDoingFragment fragment = new InvestmentDoingFragment();
        InvestmentPresenterImpl presenter =
                new InvestmentPresenterImpl(fragment,RepositoryFactory.getInstance().getMineFragmentDataRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View statusBarView = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,statusBarView);
        return statusBarView;
    }

    /**
     * The returned id must name a layout that holds all three bound ids, because the binding
     * throws when any of them is missing.
     */
    @Override
    public int getLayoutId() {
        return 2130968857;
    }

    /**
     * Relies on the views bound in onCreateView. The first request uses the current pageIndex,
     * which is 1 on a fresh fragment.
     */
    @Override
    public void loadData() {
        adapter = new InvestmentBeanAdapter(activity,R.layout.item_invest_pro_doing,investmentBeans,this);
        investProDoingRv.setLayoutManager(new LinearLayoutManager(activity));
        investProDoingRv.setAdapter(adapter);
        investProDoingSrl.a((OnRefreshListener) refreshLayout->{
            pageIndex = 1;
            presenter.refreshMyInvestment(pageIndex);
        });
        investProDoingSrl.m(true);
        investProDoingSrl.a((OnLoadMoreListener) refreshLayout->{
            // The counter is advanced before the request and stepped back if it fails, so a failed
            // load-more followed by another asks for the same page.
            pageIndex ++;
            presenter.loadMoreMyInvestment(pageIndex);
        });
        presenter.loadMyInvestment(pageIndex);
    }

    /**
     * Replaces all rows with the result. With zero entries the placeholder is shown and the
     * refresh layout hidden; with any entries it is the other way round.
     */
    @Override
    public void showInvestment(List<InvestmentBean> investmentBeans) {
        this.investProDoingSrl.g();
        this.investmentBeans.clear();
        this.investmentBeans.addAll(investmentBeans);
        if (this.investmentBeans.size() > 0){
            this.investProDoingLlNone.setVisibility(View.GONE);
            this.investProDoingSrl.setVisibility(View.VISIBLE);
            this.adapter.notifyDataSetChanged();
        }else {
            this.investProDoingLlNone.setVisibility(View.VISIBLE);
            this.investProDoingSrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
        this.investProDoingSrl.t(false);
    }

    /**
     * Appends a further page after the rows already shown, without clearing them.
     */
    @Override
    public void showMoreInvestment(List<InvestmentBean> investmentBeans) {
        this.investProDoingSrl.h();
        this.investmentBeans.addAll(investmentBeans);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Example: rows up to page 2 are shown, load-more raises pageIndex to 3, that request fails,
     * and this sets it back to 2.
     */
    @Override
    public void showLoadMoreError(String msg) {
        pageIndex--;
        this.investProDoingSrl.u(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showAllLoaded() {
        this.investProDoingSrl.i();
    }

    /**
     * The bundle must carry a "type" string, since a switch on a null String throws
     * NullPointerException. Only "close" is acted on; any other value does nothing.
     */
    @Override
    public void restoreState(Bundle value) {
        String type = value.getString("type");
        switch (type){
            case "close":
                this.investProDoingSrl.j();
                break;
        }
    }

    @Override
    public void setPresenter(@NonNull InvestmentContract.InvestmentPresenter presenter) {
        this.presenter = presenter;
    }
}
