/*
 * Shows a screen of four sections (notices, two two-column film grids and a three-column
 * short-video grid), all filled from one FantasyVideoHome object passed to showFantasyVideoHome.
 * newInstance sets the presenter and the parent callback, so instances should come from it.
 * loadData binds each RecyclerView to an adapter over a list field and then starts the first load;
 * later deliveries refill those same lists in place. The refresh listener, each return to the
 * fragment after the first load, and a successful play-count update all reload the home data. A
 * "toProject" result from the notice screen is passed on to the parent through its restoreState.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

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
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoHome;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNotice;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoFilmAdapter;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoNoticeAdapter;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoShortAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.FantasyVideoContract;
import unnamed.FantasyVideoHomeInfoPresenter;
import unnamed.OnRefreshListener;
import unnamed.PageAnimation;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class FantasyVideoFragment extends BaseFragment
        implements FantasyVideoContract.FantasyVideoHomeView, StateRestorable {

    /**
     * Gives the fragment a presenter over the repository from RepositoryFactory; callback later
     * receives the tab bundle built in onActivityResult. The arguments bundle stays empty.
     */
    public static FantasyVideoFragment newInstance(StateRestorable callback) {
        Bundle args = new Bundle();

        FantasyVideoFragment fragment = new FantasyVideoFragment();
        fragment.parentCallback = callback;
        fragment.setPresenter(new FantasyVideoHomeInfoPresenter(
                fragment,
                RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.fantasy_video_srl)
    SmartRefreshLayout fantasyVideoSrl;
    @BindView(R.id.fantasy_video_tv_notice_title)
    TextView fantasyVideoTvNoticeTitle;
    @BindView(R.id.fantasy_video_ll_notice_more)
    LinearLayout fantasyVideoLlNoticeMore;
    @BindView(R.id.fantasy_video_rv_notice)
    RecyclerView fantasyVideoRvNotice;
    @BindView(R.id.fantasy_video_tv_film_title)
    TextView fantasyVideoTvFilmTitle;
    @BindView(R.id.fantasy_video_ll_film_more)
    LinearLayout fantasyVideoLlFilmMore;
    @BindView(R.id.fantasy_video_rv_film)
    RecyclerView fantasyVideoRvFilm;
    @BindView(R.id.fantasy_video_tv_photo_title)
    TextView fantasyVideoTvPhotoTitle;
    @BindView(R.id.fantasy_video_ll_photo_more)
    LinearLayout fantasyVideoLlPhotoMore;
    @BindView(R.id.fantasy_video_rv_photo)
    RecyclerView fantasyVideoRvPhoto;
    @BindView(R.id.fantasy_video_tv_short_title)
    TextView fantasyVideoTvShortTitle;
    @BindView(R.id.fantasy_video_ll_short_more)
    LinearLayout fantasyVideoLlShortMore;
    @BindView(R.id.fantasy_video_rv_short)
    RecyclerView fantasyVideoRvShort;

    /**
     * Set only by newInstance and may be null, which onActivityResult checks before use.
     */
    private StateRestorable parentCallback;

    private FantasyVideoNoticeAdapter noticeAdapter;
    private FantasyVideoFilmAdapter filmAdapter;
    private FantasyVideoFilmAdapter photoAdapter;
    private FantasyVideoShortAdapter shortAdapter;

    private FantasyVideoContract.FantasyVideoHomePresenter presenter;

    /**
     * Last home data delivered, or null before the first delivery; the film, photo and short
     * "more" links read class ids from it.
     */
    private FantasyVideoHome home;

    /**
     * Each list is handed to its adapter in loadData, and showFantasyVideoHome only clears and
     * refills it, never reassigns it.
     */
    private List<FantasyVideoNotice> notices = new ArrayList<>();
    private List<FantasyVideoFilm> films = new ArrayList<>();
    private List<FantasyVideoFilm> photos = new ArrayList<>();
    private List<FantasyVideoFilm> shorts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and click handlers through
        // FantasyVideoFragment_ViewBinding; they are null until this runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fantasy_video;
    }

    /* 每次回到fragment时加载信息 */
    @Override
    public void onResume() {
        // Only when the inherited dataLoaded flag is set; the first fetch is started from loadData
        // instead.
        if (dataLoaded)
            presenter.loadFantasyVideoHome();

        super.onResume();
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.fantasy_video_title));

        // Paired with applyStatusBar(0, false) in onDestroyView.
        applyStatusBar(0, true);

        // Notices use a vertical list; nested scrolling is turned off on each of the four lists so
        // they move with their container instead of scrolling on their own.
        noticeAdapter = new FantasyVideoNoticeAdapter(activity, R.layout.list_fantasy_video_notice, notices);
        fantasyVideoRvNotice.setLayoutManager(new LinearLayoutManager(activity));
        fantasyVideoRvNotice.setNestedScrollingEnabled(false);
        fantasyVideoRvNotice.setAdapter(noticeAdapter);

        filmAdapter = new FantasyVideoFilmAdapter(activity, R.layout.list_fantasy_video_film, films);
        fantasyVideoRvFilm.setLayoutManager(new GridLayoutManager(activity, 2));
        fantasyVideoRvFilm.setNestedScrollingEnabled(false);
        fantasyVideoRvFilm.setAdapter(filmAdapter);

        // Photos reuse the film adapter class and row layout, also in two columns, but over their
        // own list.
        photoAdapter = new FantasyVideoFilmAdapter(activity, R.layout.list_fantasy_video_film, photos);
        fantasyVideoRvPhoto.setLayoutManager(new GridLayoutManager(activity, 2));
        fantasyVideoRvPhoto.setNestedScrollingEnabled(false);
        fantasyVideoRvPhoto.setAdapter(photoAdapter);

        // Short videos use three columns, and this adapter also gets the fragment as a
        // StateRestorable, whose restoreState acts on the "addNum" type.
        shortAdapter = new FantasyVideoShortAdapter(activity, R.layout.list_fantasy_video_short, shorts, this);
        fantasyVideoRvShort.setLayoutManager(new GridLayoutManager(activity, 3));
        fantasyVideoRvShort.setNestedScrollingEnabled(false);
        fantasyVideoRvShort.setAdapter(shortAdapter);

        fantasyVideoSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshFantasyVideoHome();
            }
        });

        // Must come after all four adapters exist, because showFantasyVideoHome calls
        // notifyDataSetChanged on each of them.
        presenter.loadFantasyVideoHome();
    }

    @Override
    public void onDestroyView() {
        applyStatusBar(0, false);

        super.onDestroyView();
    }

    /**
     * Film, photo and short links need home and the matching class to be non-null, so before the
     * first successful load they do nothing. Film and photo both open the film page and differ
     * only in taking classId from class one or class two; the short link opens the short page with
     * class three's id.
     */
    @OnClick({R.id.common_back_ll,
            R.id.fantasy_video_ll_notice_more,
            R.id.fantasy_video_ll_film_more,
            R.id.fantasy_video_ll_photo_more,
            R.id.fantasy_video_ll_short_more})
    public void onViewClicked(View view) {
        Bundle bundle;

        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();

                break;
            case R.id.fantasy_video_ll_notice_more:
                // Opens the notice screen; a result equal to REQUEST_NOTICE comes back to
                // onActivityResult.
                ActivityNavigator.openNoticeFromFragment(activity, this);

                break;
            case R.id.fantasy_video_ll_film_more:
                if (home != null && home.getVideoClassOne() != null) {
                    bundle = new Bundle();
                    bundle.putInt("classId", home.getVideoClassOne().getClassId());

                    ActivityNavigator.openFilmPage(activity, bundle);
                }

                break;
            case R.id.fantasy_video_ll_photo_more:
                if (home != null && home.getVideoClassTwo() != null) {
                    bundle = new Bundle();
                    bundle.putInt("classId", home.getVideoClassTwo().getClassId());

                    ActivityNavigator.openFilmPage(activity, bundle);
                }

                break;
            case R.id.fantasy_video_ll_short_more:
                if (home != null && home.getVideoClassThree() != null) {
                    bundle = new Bundle();
                    bundle.putInt("classId", home.getVideoClassThree().getClassId());

                    ActivityNavigator.openShortPage(activity, bundle);
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must equal REQUEST_NOTICE, which FantasyVideoNoticeActivity sets when it gets
        // "toProject"; other outcomes, such as a plain back press, are ignored. On a match this
        // fragment is removed and the parent gets a bundle with type "tab" and value 1.
        if (requestCode == ActivityNavigator.REQUEST_NOTICE && resultCode == ActivityNavigator.REQUEST_NOTICE) {
            removeWithAnimation((PageAnimation) null);

            Bundle bundle = new Bundle();
            bundle.putString("type", "tab");
            bundle.putInt("value", 1);

            if (parentCallback != null)
                parentCallback.restoreState(bundle);
        }
    }

    /**
     * Each section is updated only when its group and that group's list are both non-null;
     * otherwise it keeps its previous title and items. For example, if getVideoClassTwo() returns
     * null, the photo grid still shows what the last load put there. A null home changes only the
     * stored field, which turns the "more" links back into no-ops.
     */
    @Override
    public void showFantasyVideoHome(FantasyVideoHome home) {
        fantasyVideoSrl.g();

        this.home = home;

        if (this.home != null) {
            if (this.home.getFilm() != null
                    && this.home.getFilm().getList() != null) {
                // The notice section is filled from getFilm(), not from a notice-named group.
                fantasyVideoTvNoticeTitle.setText(this.home.getFilm().getTitle());

                notices.clear();
                notices.addAll(this.home.getFilm().getList());

                noticeAdapter.notifyDataSetChanged();
            }

            if (this.home.getVideoClassOne() != null
                    && this.home.getVideoClassOne().getList() != null) {
                fantasyVideoTvFilmTitle.setText(this.home.getVideoClassOne().getTitle());

                films.clear();
                films.addAll(this.home.getVideoClassOne().getList());

                filmAdapter.notifyDataSetChanged();
            }

            if (this.home.getVideoClassTwo() != null
                    && this.home.getVideoClassTwo().getList() != null) {
                fantasyVideoTvPhotoTitle.setText(this.home.getVideoClassTwo().getTitle());

                photos.clear();
                photos.addAll(this.home.getVideoClassTwo().getList());

                photoAdapter.notifyDataSetChanged();
            }

            if (this.home.getVideoClassThree() != null
                    && this.home.getVideoClassThree().getList() != null) {
                fantasyVideoTvShortTitle.setText(this.home.getVideoClassThree().getTitle());

                shorts.clear();
                shorts.addAll(this.home.getVideoClassThree().getList());

                shortAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loaded sections keep their current content; only the message is shown.
     */
    @Override
    public void showLoadError(String message) {
        fantasyVideoSrl.t(false);

        ToastUtil.showToast(message);
    }

    /**
     * Reloads the whole home data rather than updating one item.
     */
    @Override
    public void onPlayNumAdded() {
        presenter.loadFantasyVideoHome();
    }

    @Override
    public void showPlayNumError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull FantasyVideoContract.FantasyVideoHomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Acts only on "addNum" with a Serializable FantasyVideoFilm under "video" that has a
     * non-empty video id; other types and bad items are ignored. A bundle without "type" makes the
     * String switch throw NullPointerException.
     */
    @Override
    public void restoreState(Bundle bundle) {
        switch (bundle.getString("type")) {
            case "addNum":
                FantasyVideoFilm film = (FantasyVideoFilm) bundle.getSerializable("video");

                if (film != null && !TextUtils.isEmpty(film.getVideo_id()))
                    presenter.addVideoPlayNum(film.getVideo_id());

                break;
        }
    }

}
