/*
 * Lists FantasyVideoFilm items of one category, loading them page by page through a presenter into
 * a RecyclerView inside a SmartRefreshLayout. loadData sets the title and the adapter, registers
 * the refresh and load-more callbacks, which share one page counter, and requests the first page.
 * The presenter reports back through the view methods: showFantasyVideos replaces the list,
 * appendFantasyVideos extends it, and the error methods show a toast. Inline playback goes through
 * VideoManager. It pauses, resumes and is released with the fragment, and it is also released when
 * the playing row scrolls out of view.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.zalvizo.dianysmvoerf.data.flim.ShortVideoCommend;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoFilmListAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FantasyVideoContract;
import unnamed.FantasyVideoListPresenter;
import unnamed.LoadMoreCallback;
import unnamed.RefreshCallback;
import unnamed.RefreshHost;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.VideoManager;

/**
 * 奇幻影视Fragment
 */

public class FantasyVideoFilmFragment extends BaseFragment implements FantasyVideoContract.FantasyVideoView,StateRestorable {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.fantasy_video_film_rv)
    RecyclerView fantasyVideoFilmRv;
    @BindView(R.id.fantasy_video_film_srl)
    SmartRefreshLayout fantasyVideoFilmSrl;
    @BindView(R.id.fantasy_video_film_loading)
    CommLoadingIV fantasyVideoFilmLoading;
    /**
     * Built in loadData over the films list, so every update changes films in place and then
     * notifies this adapter.
     */
    private FantasyVideoFilmListAdapter adapter;
    private FantasyVideoContract.FantasyVideoPresenter presenter;
    /**
     * The only list the adapter reads; showFantasyVideos clears and refills it, and
     * appendFantasyVideos adds to its end.
     */
    private List<FantasyVideoFilm> films = new ArrayList<>();
    private int classId;//影视分类ID
    /**
     * Shared by the first load, refresh and load-more. For example, once pages 1 and 2 are loaded
     * it holds 2, the next load-more asks for 3, and a refresh sets it back to 1.
     */
    private int page = 1;

    public static FantasyVideoFilmFragment newInstance(int classId) {
        // classId is kept in the arguments so it survives recreation; the presenter is rebuilt in
        // onCreate when missing.
        Bundle args = new Bundle();
        args.putInt("classId", classId);
        FantasyVideoFilmFragment fragment = new FantasyVideoFilmFragment();
        fragment.classId = classId;
        // The presenter gets this fragment as its view, which is how results arrive at the show
        // and append methods below.
        fragment.setPresenter(new FantasyVideoListPresenter(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is the default, so arguments without classId keep whatever
            // newInstance stored.
            classId = getArguments().getInt("classId", classId);
        }
        // A fragment made through newInstance already has a presenter, so only an instance created
        // another way reaches this branch.
        if (presenter == null) {
            setPresenter(new FantasyVideoListPresenter(this, RepositoryFactory.getFlimTVRepository()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and the back-row click to the view that the base class
        // returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968821;
    }

    @Override
    public void loadData() {
        // Category 1 gets one title string; every other id, including the default 0, gets the
        // other.
        if (classId == 1) {
            commonBackTvTitle.setText(getString(2131296698));
        } else {
            commonBackTvTitle.setText(getString(2131296699));
        }
        adapter = new FantasyVideoFilmListAdapter(activity, 2130968979, films,this);
        fantasyVideoFilmRv.setLayoutManager(new LinearLayoutManager(activity));
        fantasyVideoFilmRv.setAdapter(adapter);

        //下拉
        fantasyVideoFilmSrl.a(new RefreshCallback() {
            @Override
            public void onRefresh(@NonNull RefreshHost refreshLayout) {
                // Refresh always restarts at page 1, whatever page load-more had reached.
                page = 1;
                presenter.refreshFantasyVideoByType(classId, page);
            }
        });
        fantasyVideoFilmSrl.m(true);

        //上拉
        fantasyVideoFilmSrl.a(new LoadMoreCallback() {
            @Override
            public void onLoadMore(@NonNull RefreshHost refreshLayout) {
                // Page is advanced before the request, and showLoadMoreError rolls it back.
                page++;
                presenter.loadMoreFantasyVideoByType(classId, page);
            }
        });

        // Stops inline playback once the playing row leaves the visible range of this list.
        fantasyVideoFilmRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisible;
            int lastVisible;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because loadData sets a LinearLayoutManager on this RecyclerView.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                // A negative play position skips the check entirely.
                if (VideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = VideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (VideoManager.instance().getPlayTag().equals("FantasyVideoFilm")
                            && (position < firstVisible || position > lastVisible)) {
                        // The tag check leaves players of other lists alone. For example, with
                        // rows 3 to 8 visible and row 10 playing, the row is off screen. When
                        // backFromFullScreen returns false, every player is released and all rows
                        // are redrawn.
                        if (!VideoManager.backFromFullScreen(getActivity())) {
                            VideoManager.releaseAll();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        //第一次加载
        if (presenter != null) {
            // The first request goes out with page at its starting value of 1.
            presenter.loadFantasyVideoByType(classId, page);
        }
    }

    @Override
    public boolean onBackPressed() {
        // If backFromFullScreen returns true, the press counts as handled and the fragment's own
        // back handling is skipped.
        if (VideoManager.backFromFullScreen(activity)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused here and resumed in onResume, so playback follows the fragment's visibility;
        // onDestroy releases every player.
        VideoManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoManager.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoManager.releaseAll();
    }


    @OnClick({R.id.common_back_ll})
    public void onViewClicked() {
        //后退
        activity.onBackPressed();
    }

    @Override
    public void showFantasyVideos(List<FantasyVideoFilm> fantasyVideoFilms) {
        // The loading indicator hides 1500 ms later instead of at once; the null check covers the
        // field having been cleared before the delayed task runs.
        fantasyVideoFilmLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fantasyVideoFilmLoading != null) {
                    fantasyVideoFilmLoading.setVisibility(View.GONE);
                }
            }
        }, 1500);
        fantasyVideoFilmSrl.g();
        // Clearing first makes this a replacement: a response of 10 films leaves exactly those 10
        // rows.
        films.clear();
        films.addAll(fantasyVideoFilms);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showShortVideoCommends(List<ShortVideoCommend> videoCommends) {

    }

    @Override
    public void showLoadError(String tip) {
        // The same delayed hide as a successful load, so the indicator also goes away when loading
        // fails.
        fantasyVideoFilmLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fantasyVideoFilmLoading != null) {
                    fantasyVideoFilmLoading.setVisibility(View.GONE);
                }
            }
        }, 1500);
        fantasyVideoFilmSrl.t(false);
        ToastUtil.showToast(tip);
    }

    @Override
    public void showShortVideoError(String tip) {

    }

    @Override
    public void appendFantasyVideos(List<FantasyVideoFilm> fantasyVideoFilms) {
        fantasyVideoFilmSrl.h();
        // Earlier pages are kept; two pages of 10 films give 20 rows.
        films.addAll(fantasyVideoFilms);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String errMsg) {
        fantasyVideoFilmSrl.u(false);
        // For example, if the request for page 3 fails, the counter returns to 2, so the next
        // load-more asks for page 3 again.
        page--;
        ToastUtil.showToast(errMsg);
    }

    @Override
    public void onAllLoaded() {
        fantasyVideoFilmSrl.i();
    }

    @Override
    public void onPlayNumAdded() {

    }

    @Override
    public void showPlayNumError(String tip) {
        ToastUtil.showToast(tip);
    }

    @Override
    public void setPresenter(@NonNull FantasyVideoContract.FantasyVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // The type string must not be null, because a switch on a null String throws
        // NullPointerException; only addNum is acted on, and other types are ignored.
        switch (bundle.getString("type")) {
            case "addNum":
                FantasyVideoFilm fantasyVideoFilm = (FantasyVideoFilm) bundle.getSerializable("video");
                // A play-count request goes to the presenter only for a film whose video id is not
                // null or empty.
                if (fantasyVideoFilm != null && !TextUtils.isEmpty(fantasyVideoFilm.getVideo_id())) {
                    presenter.addVideoPlayNum(fantasyVideoFilm.getVideo_id());
                }
                break;
        }
    }
}
