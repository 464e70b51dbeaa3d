/*
 * Acts as a container that shows one child step at a time in R.id.contract_check_fl_child: choose,
 * search, transfer or transfer result. Each child is created on first use, reused afterwards and
 * swapped in with switchChildFragment, while currentFragment records which one is shown. The
 * children's results come back through restoreState with a "type" key, and each type moves to a
 * step. selectedCode, selectedNumber and flowId carry data between steps. Back from the transfer
 * step returns to the choose step, and the bill link opens ContractBillFragment.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.os.Bundle;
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
import com.zalvizo.dianysmvoerf.model.FilmContractCode;
import com.zalvizo.dianysmvoerf.model.FilmContractNumber;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.StateRestorable;

/**
 * 合约核对和转账制定
 */
public class ContractCheckFragment extends BaseFragment implements StateRestorable {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.contract_check_tv_bill)
    TextView contractCheckTvBill;

    /**
     * The child now in the container, passed to switchChildFragment as the one to replace; still
     * null at the first switch.
     */
    private BaseFragment currentFragment;
    private ContractChooseFragment chooseFragment;
    private ContractSearchFragment searchFragment;
    private ContractTransferFragment transferFragment;
    private ContractTransferResultFragment transferResultFragment;

    /**
     * Values received through restoreState and passed on to later steps.
     */
    private FilmContractCode selectedCode;
    private FilmContractNumber selectedNumber;
    private String flowId;

    public static ContractCheckFragment newInstance() {
        Bundle bundle = new Bundle();
        ContractCheckFragment fragment = new ContractCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The light status bar is switched off each time the view is created.
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_check;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.contract_common_title));

        // The choose step is the first child shown; currentFragment is still null here.
        showChooseFragment();
    }

    @OnClick({R.id.common_back_ll, R.id.contract_check_tv_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.contract_check_tv_bill:
                activity.startFragment(ContractBillFragment.newInstance(), null);
                break;
        }
    }

    private void showChooseFragment() {
        if (chooseFragment == null)
            chooseFragment = ContractChooseFragment.newInstance(this);
        switchChildFragment(R.id.contract_check_fl_child, currentFragment, chooseFragment, null);
        currentFragment = chooseFragment;
    }

    private void showSearchFragment() {
        if (searchFragment == null)
            searchFragment = ContractSearchFragment.newInstance(this);
        switchChildFragment(R.id.contract_check_fl_child, currentFragment, searchFragment, null);
        currentFragment = searchFragment;
    }

    private void showTransferFragment() {
        if (transferFragment == null)
            transferFragment = ContractTransferFragment.newInstance(selectedNumber, this);
        switchChildFragment(R.id.contract_check_fl_child, currentFragment, transferFragment, null);
        currentFragment = transferFragment;
    }

    private void showTransferResultFragment() {
        if (transferResultFragment == null)
            transferResultFragment = ContractTransferResultFragment.newInstance(flowId, false);
        switchChildFragment(R.id.contract_check_fl_child, currentFragment, transferResultFragment, null);
        currentFragment = transferResultFragment;
    }

    @Override
    public boolean onBackPressed() {
        boolean isCon = false;
        // Only the transfer step handles back here: it returns to the choose step and returns
        // true; every other child leaves it to BaseFragment.
        if (currentFragment == transferFragment) {
            showChooseFragment();
            isCon = true;
        } else {
            isCon = super.onBackPressed();
        }
        return isCon;
    }

    @Override
    public void restoreState(Bundle savedData) {
        // savedData must carry a "type": a switch on a null String throws NullPointerException,
        // and unknown types are ignored.
        String type = savedData.getString("type");
        switch (type) {
            case "chooseCode":
                // chooseCode opens the search step.
                showSearchFragment();
                break;
            case "selectCode":
                selectedCode = (FilmContractCode) savedData.getSerializable("value");
                // selectCode acts only when the code is non-empty and the choose child exists; the
                // code is then shown there and the choose step comes back.
                if (selectedCode != null && !TextUtils.isEmpty(selectedCode.getCode())) {
                    if (chooseFragment != null) {
                        chooseFragment.showCode(selectedCode);
                        showChooseFragment();
                    }
                }
                break;
            case "contractTransfer":
                selectedNumber = (FilmContractNumber) savedData.getSerializable("value");
                if (transferFragment != null && !TextUtils.isEmpty(selectedNumber.getCode())) {
                    if (transferFragment != null) {
                        transferFragment.setContract(selectedNumber);
                        showChooseFragment();
                    }
                }
                showTransferFragment();
                break;
            case "ContractPayBut":
                // ContractPayBut opens the result step only for a non-empty flowId; otherwise
                // nothing changes.
                flowId = savedData.getString("flowId");
                if (!TextUtils.isEmpty(flowId)) {
                    showTransferResultFragment();
                }
                break;
        }
    }
}
