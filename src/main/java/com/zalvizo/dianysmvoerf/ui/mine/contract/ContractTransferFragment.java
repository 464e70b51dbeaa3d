/*
 * Lets the user enter a transfer amount for a contract and go on to a payment screen. newInstance
 * keeps the contract and the state listener in fields, not in the arguments Bundle, which stays
 * empty, and wires a notice presenter backed by the mine-fragment repository. loadData shows the
 * contract code and asks the presenter for the notice keyed "contract_transfer_accounts"; the
 * answer comes back through showGeneralNotice or showLoadError. Pressing next with a non-empty
 * amount launches ContractPayActivityAct with the amount and the contract code.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.ContractTransferPay;
import com.zalvizo.dianysmvoerf.model.FilmContractNumber;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;
import com.zalvizo.dianysmvoerf.ui.wallet.ContractPayActivityAct;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.NewsView;
import unnamed.NoticePresenterImpl;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class ContractTransferFragment extends BaseFragment implements NewsView, ContractContracts.NoticeView {
    @BindView(R.id.contract_transfer_tv_code)
    TextView contractTransferTvCode;
    @BindView(R.id.contract_transfer_tv_tag)
    TextView contractTransferTvTag;
    @BindView(R.id.contract_transfer_et_content)
    EditText contractTransferEtContent;
    @BindView(R.id.contract_transfer_tv_next)
    TextView contractTransferTvNext;
    @BindView(R.id.contract_transfer_tv_code_notice)
    TextView contractTransferTvCodeNotice;
    /**
     * Set by newInstance or setContract. A null value leaves the code view as the layout defines
     * it, but the next button reads the code from it, so it must be non-null by then.
     */
    private FilmContractNumber contract;
    private ContractContracts.NoticePresenter presenter;

    public static ContractTransferFragment newInstance(FilmContractNumber contract, StateRestorable listener) {
        Bundle arguments = new Bundle();
        ContractTransferFragment fragment = new ContractTransferFragment();
        fragment.contract = contract;
        fragment.listener = listener;
        NoticePresenterImpl mPresenter = new NoticePresenterImpl(
                fragment, RepositoryFactory.getInstance().getMineFragmentDataRepository());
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
        return R.layout.contract_fragment_transfer;
    }

    @Override
    public void loadData() {
        // The notice is requested on every loadData call, whether or not a code was shown.
        if (contract != null && !TextUtils.isEmpty(contract.getCode())) {
            contractTransferTvCode.setText(contract.getCode());
        }
        presenter.loadGeneralNotice("contract_transfer_accounts");
    }

    /**
     * Replaces the contract after creation and refreshes the code at once, so it expects the views
     * to be bound already. A null or empty code leaves the old text on screen.
     */
    public void setContract(FilmContractNumber contract) {
        this.contract = contract;
        if (contract != null && !TextUtils.isEmpty(contract.getCode())) {
            contractTransferTvCode.setText(contract.getCode());
        }
    }

    @OnClick(R.id.contract_transfer_tv_next)
    public void onViewClicked() {
        // Only an empty field is refused here; the text is passed on unchanged apart from
        // trimming.
        if (!TextUtils.isEmpty(contractTransferEtContent.getText().toString())) {
            // Hands this fragment to ContractPayActivityAct through its static initListener before
            // the activity is started.
            ContractPayActivityAct.initListener(this);
            Intent intent = new Intent(activity, ContractPayActivityAct.class);
            intent.putExtra("money", contractTransferEtContent.getText().toString().trim());
            // The contract code travels under the key "compact" and the amount under "money";
            // contract must be non-null at this point.
            intent.putExtra("compact", contract.getCode());
            startActivity(intent);
            // The same fade_in animation is used for both the incoming and the outgoing screen.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
        } else {
            // An empty amount field only shows a toast asking for the amount; nothing is launched.
            ToastUtil.showToast("请输入转账金额");
        }
    }


    @Override
    public void showGeneralNotice(GeneralNotice GeneralNotice) {
        // Called by the presenter with the notice requested in loadData; its content fills the
        // text under the code.
        contractTransferTvCodeNotice.setText(GeneralNotice.getContent());
    }

    @Override
    public void showLoadError(String errorInfo) {
        ToastUtil.showToast(errorInfo);
    }


    @Override
    public void setPresenter(@NonNull ContractContracts.NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTransferPay(ContractTransferPay contractTransferPay) {

    }

    @Override
    public void showTransferPayError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Passes saved state on to the listener given to newInstance; without a listener the call does
     * nothing.
     */
    @Override
    public void restoreState(Bundle saveData) {
        if (listener != null) {
            listener.restoreState(saveData);
        }
    }

}
