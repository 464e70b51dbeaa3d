/*
 * Shows the photo screen's list: loadData sets the title, hides the loading view after 1.5
 * seconds, and fills the RecyclerView with six empty FantasyVideoFilm objects through
 * FantasyVideoFilmListAdapter in a vertical layout. The back row calls the activity's
 * onBackPressed, which ends FantasyVideoPhotoActivity while this fragment is on top.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoFilmListAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.StateRestorable;

public class FantasyVideoPhotoFragment extends BaseFragment implements StateRestorable {


    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.fantasy_video_photo_rv)
    RecyclerView fantasyVideoPhotoRv;
    @BindView(R.id.fantasy_video_photo_srl)
    SmartRefreshLayout fantasyVideoPhotoSrl;
    @BindView(R.id.fantasy_video_photo_loading)
    CommLoadingIV fantasyVideoPhotoLoading;
    private List<FantasyVideoFilm> films = new ArrayList<>();

    private FantasyVideoFilmListAdapter adapter;

    /**
     * The arguments are an empty Bundle; this fragment takes no parameters.
     */
    public static FantasyVideoPhotoFragment newInstance() {
        Bundle args = new Bundle();
        FantasyVideoPhotoFragment fragment = new FantasyVideoPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fantasy_video_photo;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.fantasy_video_look));
        // The delay is posted on the loading view itself, so the 1.5 seconds count from when
        // loadData runs, not from when any data arrives.
        fantasyVideoPhotoLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                fantasyVideoPhotoLoading.setVisibility(View.GONE);
            }
        }, 1500);
        // films is never cleared, so each loadData call adds six more placeholder entries; after
        // one call the list has six rows.
        for (int i = 0; i < 6; i++) {
            FantasyVideoFilm film = new FantasyVideoFilm();
            films.add(film);
        }

        adapter = new FantasyVideoFilmListAdapter(activity, R.layout.item_fangture_video_short, films, this);
        fantasyVideoPhotoRv.setLayoutManager(new LinearLayoutManager(activity));
        fantasyVideoPhotoRv.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this bind, so it must come before anything uses
        // them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    /**
     * Nothing is restored; the interface is met with an empty body.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

}
