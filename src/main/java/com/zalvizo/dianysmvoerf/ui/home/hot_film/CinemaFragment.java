/*
 * Lets the user pick a city from a list grouped by letter. The list has a header showing the
 * located city, history cities and hot cities, and a side letter bar scrolls it. loadData
 * registers for events, builds the adapters, asks the presenter for all cities and for history,
 * then starts location; showAllCity, showHisCity and showLocation fill the lists and the header
 * when they are called. Taps from the adapters and the header arrive as Bundles in restoreState.
 * Picking a city there publishes its name, returns the Bundle to the calling activity and finishes
 * it.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zalvizo.dianysmvoerf.data.home.CityAll;
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.CityAllAdapter;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.CityHisAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.CityPresenter;
import unnamed.EventManager;
import unnamed.NetworkRequest;
import unnamed.PermissionRequest;
import unnamed.PresenterContracts;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * 城市选择
 */

public class CinemaFragment extends BaseFragment implements PresenterContracts.CityViewContract, EventManager.EventListener, StateRestorable {
    @BindView(R.id.hot_film_tv_hot_tag)
    TextView hotFilmTvHotTag;
    @BindView(R.id.hot_film_cinema_ll_search)
    LinearLayout hotFilmCinemaLlSearch;
    @BindView(R.id.hot_film_cinema_rv)
    RecyclerView hotFilmCinemaRv;
    @BindView(R.id.hot_film_cinema_lsb)
    LetterSlideBar hotFilmCinemaLsb;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_status)
    View commonStatus;

    /**
     * Wraps cityAllAdapter with the header view in front, so adapter position 0 is the header and
     * item i of cityAllAdapter sits at position i + 1.
     */
    private HeaderAndFooterWrapper headerWrapper;
    private CityAllAdapter cityAllAdapter;
    private CityHisAdapter hisCityAdapter;
    private CityHisAdapter hotCityAdapter;
    /**
     * The three lists are shared with their adapters and are only changed in place, never
     * replaced, so the adapters keep seeing the current data.
     */
    private List<List<CityBean>> allCityGroups = new ArrayList<>();
    private List<CityBean> hisCities = new ArrayList<>();
    private List<CityBean> hotCities = new ArrayList<>();
    private PresenterContracts.CityPresenterContract presenter;
    private CityHead cityHead;

    public static CinemaFragment newInstance() {
        Bundle args = new Bundle();
        CinemaFragment fragment = new CinemaFragment();
        // The presenter is set only here, and loadData calls it, so fragments must be built
        // through newInstance.
        fragment.setPresenter(new CityPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Undone by setLightStatusBar(true) in onDestroy.
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cinema;
    }

    @Override
    public void loadData() {
        EventManager.getInstance().register(this);
        // The all-city adapter must exist before initHeaderAdapters, which wraps it in
        // headerWrapper.
        cityAllAdapter = new CityAllAdapter(activity, R.layout.item_city_rv, allCityGroups, this);
        initHeaderAdapters();
        hotFilmCinemaRv.setLayoutManager(new LinearLayoutManager(activity));
        hotFilmCinemaRv.setAdapter(headerWrapper);
        hotFilmCinemaLsb.setListenner(new LetterSlideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(CharSequence s, boolean fromUser, int position) {
                if (fromUser) {
                    if (hotFilmCinemaRv.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) hotFilmCinemaRv.getLayoutManager()).scrollToPositionWithOffset(position + 1, 0);
                    } else {
                        hotFilmCinemaRv.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
        presenter.loadAllCity(0);
        presenter.loadHisAllCity();
        // Runs after initHeaderAdapters because locate() writes into cityHead, which that method
        // creates.
        locate();
    }

    private void initHeaderAdapters() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.item_city_rv_header, null);
        cityHead = new CityHead(activity, headerView, this);
        hisCityAdapter = new CityHisAdapter(activity, R.layout.item_city_his, hisCities, this);
        // History and hot cities each use a three-column grid with the same item layout, with this
        // fragment passed as their StateRestorable.
        cityHead.headerCityRvHis.setLayoutManager(new GridLayoutManager(activity, 3));
        cityHead.headerCityRvHis.setAdapter(hisCityAdapter);
        hotCityAdapter = new CityHisAdapter(activity, R.layout.item_city_his, hotCities, this);
        cityHead.headerCityRvHot.setLayoutManager(new GridLayoutManager(activity, 3));
        cityHead.headerCityRvHot.setAdapter(hotCityAdapter);
        headerWrapper = new HeaderAndFooterWrapper<>(cityAllAdapter);
        headerWrapper.addHeaderView(headerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.getInstance().unregister(this);
        setLightStatusBar(true);
    }

    @Override
    public void showAllCity(CityAll allCityBean) {
        if (allCityBean != null) {
            // A null or empty city_all list leaves the current groups in place. The wrapper, not
            // cityAllAdapter, is notified because the wrapper is the adapter attached to the
            // RecyclerView.
            if (allCityBean.getCity_all() != null && allCityBean.getCity_all().size() > 0) {
                allCityGroups.clear();
                allCityGroups.addAll(allCityBean.getCity_all());
                headerWrapper.notifyDataSetChanged();
            }
            // Unlike the groups, an empty hot list is accepted and clears the hot grid; only null
            // is skipped.
            if (allCityBean.getCity_hot() != null) {
                hotCities.clear();
                hotCities.addAll(allCityBean.getCity_hot());
                hotCityAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showCityError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showHisCity(List<CityBean> hisCity) {
        // Null keeps the old history, while an empty list clears it.
        if (hisCity != null) {
            hisCities.clear();
            hisCities.addAll(hisCity);
            hisCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHisCityError(String msg) {

    }

    @Override
    public void setPresenter(@NonNull PresenterContracts.CityPresenterContract presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.common_back_ll, R.id.hot_film_cinema_ll_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.hot_film_cinema_ll_search:
                activity.addFragment(CitySearchFragment.newInstance(), null);
                break;
        }
    }

    @Override
    public void restoreState(Bundle callBack) {
        // A Bundle without "type" makes this String switch throw NullPointerException; unknown
        // types do nothing.
        switch (callBack.getString("type")) {
            case "selCity":
                // "selCity" expects a Serializable CityBean under "value"; if it is missing,
                // city.getName() throws.
                CityBean city = (CityBean) callBack.getSerializable("value");
                /**
                 * 通知更改城市名称
                 */
                EventManager.getInstance().updateCity(city.getName());
                // REQUEST_CITY is passed as the result code, and the whole incoming Bundle travels
                // as the "city" extra.
                activity.setResult(ActivityNavigator.REQUEST_CITY, new Intent().putExtra("city", callBack));
                activity.finish();
                break;
            // Sent by CityHead's refresh row to try locating again.
            case "getLoca":
                locate();
                break;
        }
    }

    private void locate() {
        // Asks for the location runtime permission. When it is granted, EventManager is asked for
        // a location; when it is denied, the header shows the failure text and icon at once.
        PermissionRequest.with(this)
                .runtime()
                .permission(NetworkRequest.RequestParams.LOCATION)
                .onGranted(permissions -> {
                    EventManager.getInstance().requestLocation();
                })
                .onDenied(permissions -> {
                    cityHead.headerCityTvCity.setText("定位失败，请重新定位");
                    cityHead.headerCityIvLoca.setImageResource(R.drawable.demo_icon_shapeincon_locationfail);
                }).start();
    }

    @Override
    public void showLocation(String location) {
        // Null or empty text gives the same failure state as a denied permission.
        if (!TextUtils.isEmpty(location)) {
            cityHead.headerCityTvCity.setText(location);
            cityHead.headerCityIvLoca.setImageResource(R.drawable.demo_icon_shapeincon_locationsucceed);
        } else {
            cityHead.headerCityTvCity.setText("定位失败，请重新定位");
            cityHead.headerCityIvLoca.setImageResource(R.drawable.demo_icon_shapeincon_locationfail);
        }
    }
}
