/*
 * Shows one type of coupon in a RecyclerView and loads it page by page through a presenter.
 * newInstance stores the type and the host listener, and attaches a presenter before the fragment
 * is shown. loadData then builds the adapter over the shared coupons list and requests page 1. The
 * presenter's callbacks replace or append to that list, or switch to the empty view. A pull
 * refresh resets to page 1, and a first-page result or error is reported back to the host through
 * the listener.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.MineCoupon;
import com.zalvizo.dianysmvoerf.ui.mine.contract.adapter.MineCouponAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.MineCouponPresenterImpl;
import unnamed.RefreshListener;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class MineCouponFragment extends BaseFragment implements RefreshListener, ContractContracts.MineCouponView {

    //fragment 类型
    private int couponType;

    @BindView(R.id.mine_coupon_rv)
    RecyclerView mineCouponRv;
    @BindView(R.id.mine_coupon_srl)
    SmartRefreshLayout mineCouponSrl;
    @BindView(R.id.mine_coupon_ll_none)
    NestedScrollView mineCouponLlNone;

    private MineCouponAdapter adapter;
    /**
     * The adapter holds this same list object, so it is only ever changed in place with clear and
     * addAll and is never reassigned.
     */
    private List<MineCoupon> coupons=new ArrayList<>();
    private ContractContracts.MineCouponPresenter presenter;
    private int pageNum=1;
    private StateRestorable listener;
    public static MineCouponFragment newInstance(int type, StateRestorable listener) {
        Bundle args = new Bundle();
        MineCouponFragment fragment = new MineCouponFragment();
        fragment.couponType=type;
        fragment.listener=listener;
        // The presenter gets this fragment as its view and reports results back through the show
        // methods below.
        fragment.setPresenter(new MineCouponPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields through the generated binding class; they stay null until
        // this runs.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_view;
    }

    @Override
    public void loadData() {
        // The adapter is built over the coupons field itself, so later changes to that list are
        // what it renders once notified.
        adapter=new MineCouponAdapter(activity,R.layout.fragment_mine_coupon_item,coupons,couponType);
        mineCouponRv.setLayoutManager(new LinearLayoutManager(activity));
        mineCouponRv.setAdapter(adapter);
        // pageNum is 1 here unless onRefresh has already run.
        presenter.loadMineCoupons(couponType,pageNum);
    }

    @Override
    public void showMineCoupons(List<MineCoupon> data) {
        // Contents are replaced rather than the list being swapped, which keeps the adapter's
        // reference valid.
        coupons.clear();
        coupons.addAll(data);
        // An empty first page hides the refresh layout and shows the mineCouponLlNone view
        // instead.
        if(coupons.size()>0){
            mineCouponSrl.setVisibility(View.VISIBLE);
            mineCouponLlNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }else{
            mineCouponSrl.setVisibility(View.GONE);
            mineCouponLlNone.setVisibility(View.VISIBLE);
        }
        // Runs on success, and showLoadError runs it on failure too, so the host hears back either
        // way.
        finishRefresh();
    }
    private void finishRefresh(){
        Bundle args=new Bundle();
        args.putString("type","finishRefresh");
        // The host is told to stop refreshing through a Bundle whose "type" is "finishRefresh";
        // listener must be set via newInstance or this throws.
        listener.restoreState(args);
    }

    @Override
    public void showLoadError(String msg) {
        ToastUtil.showToast(msg);
        finishRefresh();
    }

    @Override
    public void showMoreMineCoupons(List<MineCoupon> data) {
        mineCouponSrl.h();
        // Appends to the list, so earlier pages stay above the new rows.
        coupons.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String msg) {
        mineCouponSrl.u(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showNoMore() {
        mineCouponSrl.i();//显示没有更多
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.MineCouponPresenter presenter) {
        this.presenter=presenter;
    }


    @Override
    public void onRefresh() {
        // A refresh always starts again from the first page.
        pageNum=1;
        presenter.refreshMineCoupons(couponType,pageNum);
    }
}
