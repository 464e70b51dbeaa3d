/*
 * Shows the result of a contract transfer payment identified by a pay code. newInstance keeps the
 * pay code and a showTitle flag in fields and wires a transfer-pay presenter on the recommend
 * repository. loadData shows or hides the title bar and, when the pay code is not empty, asks the
 * presenter for the result. The result arrives in showTransferPayResult or showLoadError.
 * showTransferPayResult fills in the service phone, pay type, contract number, flow id, amounts
 * and status, and colours the status by its text.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.zalvizo.dianysmvoerf.model.ContractTransferPayResult;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.ToastUtil;
import unnamed.TransferPayPresenterImpl;

public class ContractTransferResultFragment extends BaseFragment implements ContractContracts.TransferPayView {
    @BindView(R.id.contract_result_tv_pay_way)
    TextView contractResultTvPayWay;
    @BindView(R.id.contract_result_tv_pay_should_money)
    TextView contractResultTvPayShouldMoney;
    @BindView(R.id.contract_result_tv_pay_less_money)
    TextView contractResultTvPayLessMoney;
    @BindView(R.id.contract_result_tv_pay_true_money)
    TextView contractResultTvPayTrueMoney;
    @BindView(R.id.contract_pay_result_ll_info)
    LinearLayout contractPayResultLlInfo;
    @BindView(R.id.contract_result_tv_pay_status)
    TextView contractResultTvPayStatus;
    @BindView(R.id.contract_result_tv_kefu)
    TextView contractResultTvKefu;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.contract_pay_result_ll_title)
    LinearLayout contractPayResultLlTitle;
    @BindView(R.id.contract_result_tv_contract_code)
    TextView contractResultTvContractCode;
    @BindView(R.id.contract_result_tv_bill_code)
    TextView contractResultTvBillCode;
    /**
     * Pay code to look up. If it is empty or null, nothing is loaded and the views keep their
     * layout text.
     */
    private String payCode;
    /**
     * Whether this fragment shows its own title bar with a back button.
     */
    private boolean showTitle;
    private ContractContracts.TransferPayPresenter presenter;

    public static ContractTransferResultFragment newInstance(String payCode, boolean showTitle) {
        Bundle arguments = new Bundle();
        ContractTransferResultFragment fragment = new ContractTransferResultFragment();
        TransferPayPresenterImpl mPresenter = new TransferPayPresenterImpl(
                fragment, RepositoryFactory.getInstance().getRecommendDataRepository());
        fragment.payCode = payCode;
        fragment.showTitle = showTitle;
        fragment.setPresenter(mPresenter);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_fragment_transfer_result;
    }


    @Override
    public void loadData() {
        if (showTitle) {
            // The title comes from the ali_pay string resource. The GONE in the other branch
            // removes the bar from the layout entirely, not just from view.
            commonBackTvTitle.setText(getString(R.string.ali_pay));
            contractPayResultLlTitle.setVisibility(View.VISIBLE);
        } else {
            contractPayResultLlTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(payCode)) {
            // The result is delivered later through showTransferPayResult or showLoadError, not
            // returned here.
            presenter.loadTransferPay(payCode);
        }
    }


    @Override
    public void showTransferPayResult(ContractTransferPayResult contractTransferPayResult) {
        // The service phone line is set even when getInfo() is null; every other field is filled
        // only when info is present.
        contractResultTvKefu.setText("客服咨询：" + contractTransferPayResult.getServiceTel());

        if (contractTransferPayResult.getInfo() != null) {
            contractResultTvPayWay.setText(contractTransferPayResult.getInfo().getPayType());
            contractResultTvContractCode.setText(contractTransferPayResult.getInfo().getNumber());
            contractResultTvBillCode.setText(contractTransferPayResult.getInfo().getFlow_id());
            // Amounts are shown as received, only prefixed with "¥ "; no number formatting is
            // applied.
            contractResultTvPayShouldMoney.setText("¥ " + contractTransferPayResult.getInfo().getAmount());
            // A discount containing a comma is shown as a deduction without being parsed, since
            // Float.parseFloat does not accept the comma.
            if (contractTransferPayResult.getInfo().getDiscount().contains(",")) {
                contractResultTvPayLessMoney.setText("- ¥ " + contractTransferPayResult.getInfo().getDiscount());
            } else {
                // A numeric discount equal to zero gets no minus sign: "0.00" shows as "¥ 0.00",
                // while "5" shows as "- ¥ 5". Text that is not a number throws
                // NumberFormatException here.
                if (Float.parseFloat(contractTransferPayResult.getInfo().getDiscount()) == 0) {
                    contractResultTvPayLessMoney.setText("¥ " + contractTransferPayResult.getInfo().getDiscount());
                } else {
                    contractResultTvPayLessMoney.setText("- ¥ " + contractTransferPayResult.getInfo().getDiscount());
                }
            }
            contractResultTvPayTrueMoney.setText("¥ " + contractTransferPayResult.getInfo().getPayAmount());
            contractResultTvPayStatus.setText(contractTransferPayResult.getInfo().getPayStatus());
            // "已完成" (completed) is shown in #2A9936 and "处理中" (processing) in #666666; any other
            // status text falls through to #F35C13.
            if ("已完成".equals(contractTransferPayResult.getInfo().getPayStatus())) {
                contractResultTvPayStatus.setTextColor(Color.parseColor("#2A9936"));
            } else if ("处理中".equals(contractTransferPayResult.getInfo().getPayStatus())) {
                contractResultTvPayStatus.setTextColor(Color.parseColor("#666666"));
            } else {
                contractResultTvPayStatus.setTextColor(Color.parseColor("#F35C13"));
            }
        }
    }

    @Override
    public void showLoadError(String errorInfo) {
        ToastUtil.showToast(errorInfo);
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.TransferPayPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        // The back area in the title bar behaves like the system back button.
        activity.onBackPressed();
    }
}
