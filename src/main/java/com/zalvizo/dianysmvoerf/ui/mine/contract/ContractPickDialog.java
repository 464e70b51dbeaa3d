package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import java.util.Arrays;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

/**
 * 合同期限选择
 */

public class ContractPickDialog {
    private static ContractPickDialog instance;
    private Dialog dialog;
    @BindView(R.id.dialog_contract_pick_tv_cancel)
    TextView dialogContractPickTvCancel;
    @BindView(R.id.dialog_contract_pick_tv_sure)
    TextView dialogContractPickTvSure;
    @BindView(R.id.dialog_contract_pick_wv_year)
    WheelViewPick dialogContractPickWvYear;
    @BindView(R.id.dialog_contract_pick_wv_month)
    WheelViewPick dialogContractPickWvMonth;
    private String[] years = new String[]{"2017", "2018", "2019"};
    private String[] months = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    private String year, month;
    private StateRestorable callback;

    public ContractPickDialog(BaseActivity activity, String time, StateRestorable callback) {
        LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_contract_pick, null);
        ButterKnife.bind(this, view);
        this.callback = callback;
        dialog = new Dialog(activity, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);


        dialogContractPickWvYear.setOffset(2);//当前项的前后几位
        dialogContractPickWvYear.setItems(Arrays.asList(years));
        year = time.substring(0, 4);
        int yearSelet = 0;
        for (int i = 0; i < years.length; i++) {
            if (years[i].equals(year)) {
                yearSelet = i;
                break;
            }
        }
        dialogContractPickWvYear.setSeletion(yearSelet);
        dialogContractPickWvYear.setOnWheelViewListener(new WheelViewPick.OnWheelViewListener() {

            @Override
            public void onSelected(int selectedIndex, String item) {
                year = item;
            }
        });


        month = time.substring(5, time.indexOf("月"));
        int monthSelet = 0;
        for (int i = 0; i < months.length; i++) {
            if (months[i].equals(month)) {
                monthSelet = i;
                break;
            }
        }
        dialogContractPickWvMonth.setOffset(2);//当前项的前后几位
        dialogContractPickWvMonth.setItems(Arrays.asList(months));
        dialogContractPickWvMonth.setSeletion(monthSelet);
        dialogContractPickWvMonth.setOnWheelViewListener(new WheelViewPick.OnWheelViewListener() {

            @Override
            public void onSelected(int selectedIndex, String item) {
                month = item;
            }
        });

    }

    public static void showPicker(BaseActivity activity, String time, StateRestorable callback) {
        dismissPicker();
        instance = new ContractPickDialog(activity, time, callback);
        instance.showDialog();
    }

    public static void dismissPicker() {
        if (instance != null) {
            instance.dismissDialog();
        }
        instance = null;
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }

    @OnClick({R.id.dialog_contract_pick_tv_cancel, R.id.dialog_contract_pick_tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_contract_pick_tv_cancel:
                dismissDialog();
                break;
            case R.id.dialog_contract_pick_tv_sure:
                if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "pickTime");
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                    bundle.putString("value", year + month);
                    callback.restoreState(bundle);
                    dismissDialog();
                }
                break;
        }
    }
}
