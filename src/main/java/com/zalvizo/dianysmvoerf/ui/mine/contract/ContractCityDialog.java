/*
 * Shows a city picker dialog at the bottom of the screen and returns the confirmed city to a
 * StateRestorable. A wheel lists the city names; its listener maps the picked name back to a city
 * object. The confirm button sends that city in a "selCity" bundle, while cancel just closes the
 * dialog. A static instance tracks the open dialog, so showDialog closes any earlier one first.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.FilmContractCity;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class ContractCityDialog {

    /**
     * The dialog showDialog last opened; dismissCurrent closes it and sets it to null.
     */
    private static ContractCityDialog instance;

    private Dialog dialog;
    private StateRestorable callback;

    @BindView(R.id.dialog_contract_city_wv)
    WheelViewPick dialogContractCityWv;

    @BindView(R.id.dialog_contract_city_tv_cancel)
    TextView dialogContractCityTvCancel;
    @BindView(R.id.dialog_contract_city_tv_sure)
    TextView dialogContractCityTvSure;

    /**
     * A copy of the caller's list, so the caller can clear or refill its own list while the dialog
     * is open.
     */
    private List<FilmContractCity> cities = new ArrayList<>();
    private FilmContractCity selectedCity;

    public ContractCityDialog(BaseActivity activity, List<FilmContractCity> cities, StateRestorable callback) {

        LinearLayout contentView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_contract_city, null);

        // ButterKnife.bind fills the wheel and button fields and attaches the click handlers; this
        // must come before the wheel is used below.
        ButterKnife.bind(this, contentView);

        this.callback = callback;

        this.cities.clear();
        this.cities.addAll(cities);

        dialog = new Dialog(activity, R.style.DialogStyleUp);

        dialog.setContentView(contentView);

        // Outside touches do not close the dialog; the buttons do.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        Window window = dialog.getWindow();
        // The window is widened to the full width and pinned to the bottom after show.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        List<String> list = new ArrayList<>();

        // The wheel gets names only, in list order; onSelected finds the city again by its name.
        for (FilmContractCity city : cities) {

            list.add(city.getName());

        }

        dialogContractCityWv.setOffset(2);

        dialogContractCityWv.setItems(list);

        // Preselects the first city, so confirming without moving the wheel returns it; with an
        // empty list nothing is selected and confirm does nothing.
        selectedCity = this.cities.isEmpty() ? null : this.cities.get(0);

        dialogContractCityWv.setOnWheelViewListener(new WheelViewPick.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {

                // Matching goes by name: if two cities share a name the first one wins, and a name
                // with no match keeps the previous choice.
                for (FilmContractCity city : ContractCityDialog.this.cities) {

                    if (city.getName().equals(item)) {

                        selectedCity = city;

                        break;
                    }
                }
            }
        });

    }

    public static void showDialog(BaseActivity activity, List<FilmContractCity> cities, StateRestorable callback) {

        // Closing any earlier dialog first means at most one is tracked at a time.
        ContractCityDialog.dismissCurrent();

        ContractCityDialog.instance = new ContractCityDialog(activity, cities, callback);

        ContractCityDialog.instance.show();
    }

    public static void dismissCurrent() {

        if (instance != null) {

            instance.dismiss();
        }

        instance = null;
    }

    public void dismiss() {

        dialog.dismiss();
    }

    public void show() {

        dialog.show();
    }

    @OnClick({R.id.dialog_contract_city_tv_cancel, R.id.dialog_contract_city_tv_sure})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.dialog_contract_city_tv_cancel:

                dismiss();
                break;
            case R.id.dialog_contract_city_tv_sure:

                // With no selection the tap does nothing and the dialog stays open; otherwise the
                // callback gets the city before the dialog closes.
                if (selectedCity != null) {

                    Bundle bundle = new Bundle();

                    bundle.putString("type", "selCity");
                    bundle.putSerializable("value", selectedCity);

                    callback.restoreState(bundle);
                    dismiss();
                }

                break;
        }
    }
}
