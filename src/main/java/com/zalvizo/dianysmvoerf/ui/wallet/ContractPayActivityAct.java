/*
 * Lets the user pay an amount on a contract. The amount and contract code come from the intent
 * extras "money" and "compact", and loadData asks the presenter for coupons against that amount.
 * The first coupon with isUsable equal to 1 supplies couponId and the coupon label. The submit
 * button sends account, token, couponId, the fixed "1", the amount and the code to fetchPayParams.
 * When an order arrives, its flow id is stored and passed to useCoupon with "alipay";
 * onOrderSubmitted then pays with the returned arguments, reports the flow id to the static
 * listener and closes the screen.
 */
package com.zalvizo.dianysmvoerf.ui.wallet;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.ContractCouponBean;
import com.zalvizo.dianysmvoerf.model.ContractOrderBean;
import com.zalvizo.dianysmvoerf.model.PayParameterBean;

import mlnx.com.fangutils.base.BaseActivity;

import payment.PayStandIn;

import unnamed.AccountPrefs;
import unnamed.ContractPayActContract;
import unnamed.ContractPayActPresenterImpl;
import unnamed.ContractPayContract;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * Contract transfer payment: shows the amount ("money") for the contract ("compact"), offers the
 * first usable coupon, and on confirm creates the transfer order, fetches its Alipay arguments and
 * pays. The flow id then goes back to the listener set by initListener as
 * {type: "ContractPayBut", flowId}, whose result screen shows the order's state.
 */
public class ContractPayActivityAct extends BaseActivity implements ContractPayActContract.ContractPayView {
    /**
     * Static, so one listener is shared by every instance of this screen and stays set after the
     * screen finishes; onOrderSubmitted skips it only when it is null.
     */
    private static StateRestorable listener;
    private ContractPayActContract.ContractPayPresenter presenter;
    private String money;
    private String contractCode;
    /**
     * Starts as "", so fetchPayParams gets an empty coupon id whenever no usable coupon has been
     * chosen.
     */
    private String couponId = "";
    /**
     * Set only by onOrderLoaded, and only from a non-empty flow id; read when reporting to the
     * listener.
     */
    private String flowId;
    private TextView couponView;

    /** Registers who is told about the created order; kept until the next call. */
    public static void initListener(StateRestorable stateListener) {
        listener = stateListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_pay;
    }

    @Override
    public void initViews() {
        // Created here because loadData and the submit button both call it, so it must exist
        // before either runs.
        presenter = new ContractPayActPresenterImpl(this, RepositoryFactory.getInstance().getContractPayActDataRepository());
        // Either extra may be null; the value is shown and passed to the presenter unchanged.
        money = getIntent().getStringExtra("money");
        contractCode = getIntent().getStringExtra("compact");
        ((TextView) findViewById(R.id.common_back_tv_title)).setText("合同转账");
        ((TextView) findViewById(R.id.contract_pay_tv_money)).setText(money);
        ((TextView) findViewById(R.id.contract_pay_tv_code)).setText(contractCode);
        couponView = findViewById(R.id.contract_pay_tv_coupon);
        findViewById(R.id.common_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.contract_pay_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Account and token are read at click time; couponId is whatever onCouponsLoaded
                // last chose, or "".
                presenter.fetchPayParams(AccountPrefs.getAccount(), AccountPrefs.getToken(), couponId, "1", money, contractCode);
            }
        });
    }

    @Override
    public void loadData() {
        presenter.fetchCoupons(AccountPrefs.getAccount(), AccountPrefs.getToken(), money);
    }

    @Override
    public void onCouponsLoaded(ContractCouponBean bean) {
        // A null result or a null coupon list leaves both couponId and the label untouched.
        if (bean == null || bean.getCoupon() == null) {
            return;
        }
        for (ContractCouponBean.CouponBean coupon : bean.getCoupon()) {
            // The first match wins: with coupons whose isUsable values are 0, 1, 1, the second
            // coupon is chosen and the loop stops.
            if (coupon.getIsUsable() == 1) {
                couponId = coupon.getId();
                couponView.setText(coupon.getTitle());
                return;
            }
        }
        // When none is usable only the label changes; couponId keeps its previous value, which is
        // "" unless an earlier list set one.
        couponView.setText("暂无可用优惠券");
    }

    @Override
    public void onCouponUsed(ContractCouponBean bean) {
        // A coupon-used result is handled like a fresh coupon list, so the coupon is chosen again
        // from it.
        onCouponsLoaded(bean);
    }

    @Override
    public void onOrderLoaded(ContractOrderBean order) {
        // An order without a flow id counts as failed, and the coupon step is skipped.
        if (order == null || TextUtils.isEmpty(order.getFlow_id())) {
            ToastUtil.showToast("订单创建失败");
            return;
        }
        flowId = order.getFlow_id();
        // flowId is stored before useCoupon so that onOrderSubmitted can report it.
        presenter.useCoupon(flowId, "alipay");
    }

    /** The order's Alipay arguments: paid through the payment SDK, then the result screen. */
    @Override
    public void onOrderSubmitted(String payArguments) {
        // Pays first, then reports and closes; the toast shows whatever the pay call returns.
        ToastUtil.showToast(PayStandIn.pay(this, payArguments));
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ContractPayBut");
            bundle.putString("flowId", flowId);
            // flowId is null here if onOrderLoaded never ran on this instance.
            listener.restoreState(bundle);
        }
        finish();
    }

    @Override
    public void onPayParamsLoaded(PayParameterBean payParameterBean) {
        ToastUtil.showToast("支付信息已获取");
    }

    @Override
    public void showLoading() {
        // Called once every coupon page is in; the single coupon line needs no change.
    }

    @Override
    public void showOrderError(Throwable throwable, String code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showCouponsError(Throwable throwable, String code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showPayParamsError(Throwable throwable, String code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showPayError(Throwable throwable, String code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showOrderCancelError(Throwable throwable, String code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull ContractPayContract.ContractPayPresenter presenter) {
        // The screen drives ContractPayActPresenterImpl, created in initViews.
    }
}
