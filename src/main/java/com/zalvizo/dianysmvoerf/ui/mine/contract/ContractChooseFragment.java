/*
 * Lets the user pick a project code and a city, then asks the presenter for a contract number and
 * hands the result to a navigator. A code arrives through showCode and a city through restoreState
 * from ContractCityDialog. Both are kept in selectedCode and selectedCity, which the next button
 * checks before calling loadFilmContractNumber. The presenter answers through the FilmContractView
 * callbacks. Navigation is done by passing the navigator a bundle whose "type" key names the step.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.FilmContractCity;
import com.zalvizo.dianysmvoerf.model.FilmContractCode;
import com.zalvizo.dianysmvoerf.model.FilmContractNumber;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.FilmContractPresenterImpl;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class ContractChooseFragment extends BaseFragment implements ContractContracts.FilmContractView, StateRestorable {

    @BindView(R.id.contract_check_tv_choose_code)
    TextView contractCheckTvChooseCode;
    @BindView(R.id.contract_check_tv_choose_city)
    TextView contractCheckTvChooseCity;
    @BindView(R.id.contract_check_tv_next)
    TextView contractCheckTvNext;
    @BindView(R.id.contract_check_tv_code_notice)
    TextView contractCheckTvCodeNotice;

    private ContractContracts.FilmContractPresenter presenter;
    /**
     * Filled by showFilmContractCities and handed to ContractCityDialog on each city tap; it stays
     * empty until the cities load has answered, so an earlier tap opens a dialog with no entries.
     */
    private List<FilmContractCity> cities = new ArrayList<>();
    /**
     * Set only in newInstance, so the fragment must be created there for the code and next taps to
     * reach a navigator.
     */
    private StateRestorable navigator;
    private FilmContractCity selectedCity;
    private FilmContractCode selectedCode;

    /**
     * Wires the navigator and a FilmContractPresenterImpl bound to this fragment before any view
     * exists; the arguments bundle carries nothing.
     */
    public static ContractChooseFragment newInstance(StateRestorable navigator) {
        Bundle args = new Bundle();
        ContractChooseFragment fragment = new ContractChooseFragment();
        fragment.navigator = navigator;
        fragment.setPresenter(new FilmContractPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId(); binding right after it gives the @BindView fields
        // and click handlers values before the presenter callbacks write to the views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_choose;
    }

    @Override
    public void loadData() {

        // Loads the notice for the fixed key "contract_coding" (showGeneralNotice) and the cities
        // offered in the city dialog (showFilmContractCities).
        presenter.loadGeneralNotice("contract_coding");
        presenter.loadFilmContractCities();
    }

    /**
     * Keeps the code for the next-button check and shows its code text in the main text colour;
     * selectedCode must not be null here.
     */
    public void showCode(FilmContractCode selectedCode) {

        this.selectedCode = selectedCode;

        contractCheckTvChooseCode.setText(selectedCode.getCode());
        contractCheckTvChooseCode.setTextColor(ContextCompat.getColor(activity, R.color.main_text_color_2));
    }

    @OnClick({R.id.contract_check_tv_choose_code, R.id.contract_check_tv_choose_city, R.id.contract_check_tv_next})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();

        switch (view.getId()) {
            // Code selection happens outside this fragment: the navigator gets a bundle with type
            // "chooseCode".
            case R.id.contract_check_tv_choose_code:

                bundle.putString("type", "chooseCode");
                navigator.restoreState(bundle);
                break;

            case R.id.contract_check_tv_choose_city:

                // Passing this fragment as the callback makes the confirmed city come back into
                // restoreState under type "selCity".
                ContractCityDialog.showDialog(activity, cities, ContractChooseFragment.this);
                break;

            case R.id.contract_check_tv_next:

                // Checks run in order: a missing code, or one with an empty film id, is reported
                // before a missing city, so one tap shows at most one toast and the request goes
                // out only when both pass.
                if (selectedCode == null || TextUtils.isEmpty(selectedCode.getFilmId())) {

                    ToastUtil.showToast("请输入您的项目编码");
                } else if (selectedCity == null || TextUtils.isEmpty(selectedCity.getCityCode())) {

                    ToastUtil.showToast("请选择城市");
                } else {

                    // Sends the city code and the code text of the chosen code, not its film id.
                    presenter.loadFilmContractNumber(selectedCity.getCityCode(), selectedCode.getCode());
                }

                break;
        }
    }

    @Override
    public void showGeneralNotice(GeneralNotice value) {

        contractCheckTvCodeNotice.setText(value.getContent());
    }

    @Override
    public void showError(String message) {

        ToastUtil.showToast(message);
    }

    @Override
    public void showFilmContractCities(List<FilmContractCity> values) {

        // Replaces instead of appending, so loading twice still leaves one copy of each city.
        cities.clear();

        cities.addAll(values);

    }

    @Override
    public void showSubmitError(String message) {

        ToastUtil.showToast(message);
    }

    @Override
    public void showFilmContractNumber(FilmContractNumber value) {

        // The number is put in as a Serializable under "value" and the navigator is told the step
        // is "contractTransfer".
        Bundle bundle = new Bundle();

        bundle.putString("type", "contractTransfer");
        bundle.putSerializable("value", value);

        navigator.restoreState(bundle);
    }

    @Override
    public void showCityError(String message) {

        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.FilmContractPresenter presenter) {

        this.presenter = presenter;
    }

    // Receives the city picked in ContractCityDialog
    @Override
    public void restoreState(Bundle bundle) {

        String type = bundle.getString("type");

        // A String switch compares with equals; only "selCity" is handled and any other type is
        // ignored.
        switch (type) {

            case "selCity":

                // If the bundle holds no city, the field becomes null while the label keeps the
                // text of the previous city, so the next button will then ask for a city again.
                selectedCity = (FilmContractCity) bundle.getSerializable("value");

                if (selectedCity != null) {

                    contractCheckTvChooseCity.setText(selectedCity.getName());
                    contractCheckTvChooseCity.setTextColor(ContextCompat.getColor(activity, R.color.main_text_color_2));
                }

                break;
        }
    }
}
