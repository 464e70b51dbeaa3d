/*
 * Runs a city search screen: every text change in the keyword box is trimmed and, if not blank,
 * sent to the presenter's searchCity, and the presenter answers through showSearchResult or
 * showSearchError. Those two callbacks switch between the result list and the "none" layout.
 * cityList is the same list object given to the adapter in loadData, so results are copied into it
 * in place and the adapter is then notified. A chosen city reaches restoreState as a Bundle and
 * goes back to the hosting activity as its result before that activity finishes.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.CityBeanAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.CitySearchPresenter;
import unnamed.LoadingDialog;
import unnamed.PresenterContracts;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class CitySearchFragment extends BaseFragment implements PresenterContracts.CitySearchViewContract, StateRestorable {
    @BindView(2131821486)
    View commonStatus;
    @BindView(2131821492)
    ImageView citySearchIvSearch;
    @BindView(2131821493)
    EditText filmSearchEtKeyword;
    @BindView(2131821494)
    ImageView citySearchIvClear;
    @BindView(2131821491)
    TextView citySearchTvCancel;
    @BindView(2131821495)
    RecyclerView citySearchResRv;
    @BindView(2131821496)
    LinearLayout citySearchResLlNone;
    private PresenterContracts.CitySearchPresenterContract presenter;
    private CityBeanAdapter adapter;
    /**
     * The adapter holds this same list object, so its contents are replaced in place and the field
     * is never reassigned; a new list would leave the adapter showing old entries.
     */
    private List<CityBean> cityList = new ArrayList<>();


    /**
     * Use this factory so the presenter is set before any typing; without a presenter, onKeyChange
     * would throw a NullPointerException on the first non-blank keyword.
     */
    public static CitySearchFragment newInstance() {
        Bundle args = new Bundle();
        CitySearchFragment fragment = new CitySearchFragment();
        CitySearchPresenter presenter = new CitySearchPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setPresenter(@NonNull PresenterContracts.CitySearchPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return 2130968793;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Every @BindView field stays null until this bind runs on the inflated view.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void loadData() {
        // The adapter is created only here, so loadData must run before a non-empty
        // showSearchResult, which calls adapter.notifyDataSetChanged().
        adapter = new CityBeanAdapter(activity, 2130968955, cityList, this);
        citySearchResRv.setLayoutManager(new LinearLayoutManager(activity));
        citySearchResRv.setAdapter(adapter);
    }


    @OnClick({R.id.city_search_tv_cancel, R.id.city_search_iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_search_tv_cancel:
                activity.onBackPressed();
                break;
            case R.id.city_search_iv_clear:
                // Setting empty text fires onKeyChange with blank input, which hides the clear
                // icon but leaves the last results on screen.
                filmSearchEtKeyword.setText("");
                break;
        }
    }

    @OnTextChanged(value = R.id.film_search_et_keyword, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onKeyChange(Editable editable) {
        // The check uses trimmed text, so "   " counts as blank and starts no search, while "ab "
        // searches for "ab".
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            citySearchIvClear.setVisibility(View.VISIBLE);
            // One search request is sent per text change, so typing three characters sends three
            // requests.
            presenter.searchCity(editable.toString().trim());
        } else {
            citySearchIvClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchResult(List<CityBean> beans) {
        // The old entries are removed first, so an empty result leaves cityList empty and takes
        // the "none" branch.
        cityList.clear();
        cityList.addAll(beans);
        if (cityList.size() > 0) {
            citySearchResRv.setVisibility(View.VISIBLE);
            citySearchResLlNone.setVisibility(View.GONE);
            // Only this branch refreshes the adapter; the empty branch just hides the list, which
            // stays stale until the next non-empty result.
            adapter.notifyDataSetChanged();
        } else {
            citySearchResRv.setVisibility(View.GONE);
            citySearchResLlNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchError(String error) {
        ToastUtil.showToast(error);
        // The list is hidden, but cityList keeps the entries from the previous search.
        citySearchResRv.setVisibility(View.GONE);
        citySearchResLlNone.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        LoadingDialog.dismiss();
        super.onDestroy();
    }

    // Called by the adapter; a selected city is handed back to the calling activity.
    @Override
    public void restoreState(Bundle bundle) {
        // Only the "selCity" type is handled and any other type is ignored; the whole bundle is
        // put under the "city" extra, with ActivityNavigator.REQUEST_CITY as the result code.
        switch (bundle.getString("type")) {
            case "selCity":
                activity.setResult(ActivityNavigator.REQUEST_CITY, new Intent().putExtra("city",bundle));
                activity.finish();
                break;
        }
    }
}
