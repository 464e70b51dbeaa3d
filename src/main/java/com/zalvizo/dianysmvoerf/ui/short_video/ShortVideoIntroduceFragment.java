/*
 * Shows short videos one per page in a vertical RecyclerView paged by ViewPagerLayoutManager, and
 * only the selected page plays. The presenter requests the first page here and later pages as the
 * list scrolls, while a LoadMoreWrapper around ShortVideoAdapter shows the footer states. When a
 * page is released, its player is released and its cover and icon go back to paused. When a page
 * is selected, its height is set, an "in" or "out" Bundle goes to stateListener, and its player is
 * set up and started, with the cover hidden once the video is prepared. currentVideo and
 * currentPlayIcon track the last page touched, so onPause and onDestroyView act on it.
 */
package com.zalvizo.dianysmvoerf.ui.short_video;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.ShortVideo;
import com.zalvizo.dianysmvoerf.R;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.LoadMoreWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.OnViewPagerListener;
import unnamed.RestoreStateListener;
import unnamed.ScreenUtils;
import unnamed.ShortVideoContract;
import unnamed.ShortVideoPresenter;
import unnamed.SimpleVideoCallBack;
import unnamed.ToastUtils;

public class ShortVideoIntroduceFragment extends BaseFragment implements ShortVideoContract.ShortVideoContractView, RestoreStateListener {

    @BindView(2131822103)
    RecyclerView shortVideoRv;
    @BindView(2131822102)
    FrameLayout shortVideoMain;
    private ShortVideoContract.ShortVideoContractPresenter presenter;
    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    private List<ShortVideo> videos = new ArrayList<>();
    private ShortVideoAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Position of the selected page. onPageSelected compares against it to tell a move down from a
     * move up, and it becomes the auto-play position when visibility changes.
     */
    private int currentPosition = 0;
    private EmptyControlVideo currentVideo;
    private ImageView currentPlayIcon;
    /**
     * Page number last requested: 1 for the first load, raised before each load-more request.
     */
    private int page = 1;
    /**
     * Receives every state Bundle, including the adapter's through restoreState. Only newInstance
     * sets it, so the fragment must be created there.
     */
    private RestoreStateListener stateListener;
    /**
     * Kept so that loadData can apply a hint that arrives before the adapter exists.
     */
    private boolean visibleToUser;

    public static ShortVideoIntroduceFragment newInstance(RestoreStateListener listener) {
        Bundle bundle = new Bundle();
        ShortVideoIntroduceFragment shortVideoIntroduceFragment = new ShortVideoIntroduceFragment();
        shortVideoIntroduceFragment.stateListener = listener;
        // The presenter is built with this fragment as its view, and before any views exist.
        shortVideoIntroduceFragment.setPresenter(new ShortVideoPresenter(shortVideoIntroduceFragment, RepositoryFactory.getFlimTVRepository()));
        shortVideoIntroduceFragment.setArguments(bundle);
        return shortVideoIntroduceFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        visibleToUser = isVisibleToUser;
        // The adapter exists only after loadData. Before that the hint is only stored, and
        // afterwards every item is bound again with the new auto-play flag and position.
        if (adapter != null) {
            adapter.setAutoPlay(visibleToUser);
            adapter.setPlayPosition(currentPosition);
            loadMoreWrapper.notifyDataSetChanged();
        }
        // Becoming hidden always sends type "in", the same type that onPageSelected sends when
        // moving back.
        if (!visibleToUser) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "in");
            stateListener.restoreState(bundle);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills shortVideoRv and shortVideoMain from the inflated view, through the generated
        // binding class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968900;
    }

    @Override
    public void loadData() {
        // Passing this as the listener routes the adapter's double-tap Bundles through
        // restoreState to stateListener.
        adapter = new ShortVideoAdapter(activity, 2130969085, videos, this);
        adapter.setAutoPlay(visibleToUser);
        final ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(activity, LinearLayoutManager.VERTICAL);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isBottom, int position) {
                // isBottom picks child 0, otherwise child 1. That child's cover comes back, its
                // tag and icon show paused, and its player is released, so a later selection must
                // set the URL up again.
                int posi;
                if (isBottom) {
                    posi = 0;
                } else {
                    posi = 1;
                }
                View childAt = shortVideoRv.getChildAt(posi);
                if (childAt != null) {
                    currentVideo = (EmptyControlVideo) childAt.findViewById(2131820856);
                    currentPlayIcon = (ImageView) childAt.findViewById(2131822905);
                    ImageView cover = (ImageView) childAt.findViewById(2131822899);
                    if (currentVideo != null && cover != null) {
                        cover.animate().alpha(1).start();
                        currentPlayIcon.setTag("pause");
                        currentPlayIcon.setImageResource(2130903521);
                        currentVideo.release();
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Child 0 is taken as the newly selected page.
                View childAt = shortVideoRv.getChildAt(0);
                Bundle bundle = new Bundle();
                // A move to a higher position sends "out" and gives the page the full screen
                // height, while the same or a lower position sends "in" and uses the screen height
                // less 124 dp. With currentPosition 2, position 3 gives "out" and position 1 gives
                // "in".
                if (position > currentPosition) {
                    bundle.putString("type", "out");
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    layoutParams.height = ScreenUtils.getScreenHeight(activity);
                    childAt.setLayoutParams(layoutParams);
                } else {
                    bundle.putString("type", "in");
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    layoutParams.height = ScreenUtils.getScreenHeight(activity) - ScreenUtils.dp2px(activity, 124);
                    childAt.setLayoutParams(layoutParams);
                }
                stateListener.restoreState(bundle);
                // Updated after the comparison above, so the next selection compares against this
                // page.
                currentPosition = position;
                currentVideo = (EmptyControlVideo) childAt.findViewById(2131820856);
                final ImageView cover = (ImageView) childAt.findViewById(2131822899);
                currentPlayIcon = (ImageView) childAt.findViewById(2131822905);
                if (currentVideo != null) {
                    currentVideo.setLooping(true);
                    // The page position indexes videos directly, so it must lie inside the loaded
                    // list.
                    currentVideo.setUp(videos.get(position).getV_url(), true, "");
                    currentVideo.setVideoAllCallBack(new SimpleVideoCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            if (cover != null && currentPlayIcon != null) {
                                cover.animate().alpha(0).setDuration(200).start();
                                currentPlayIcon.setTag("play");
                                currentPlayIcon.setImageResource(2130903520);
                            }
                        }
                    });
                    currentVideo.startPlayLogic();
                }
            }
        });
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.b(2130969126);
        loadMoreWrapper.a(new LoadMoreWrapper.a() {
            @Override
            public void a() {
                // No request is made while the list is empty.
                if (videos.size() > 0) {
                    loadMoreWrapper.a(3);
                    // The page number goes up before the request and comes back down when loading
                    // fails.
                    page++;
                    presenter.loadMoreShortVideos(page);
                } else {
                    loadMoreWrapper.a(2);
                }

            }

            // The reload prompt keeps the second footer view visible, and so does the loading
            // text.
            @Override
            public void b() {
                loadMoreWrapper.a().a(R.id.loading_text).setVisibility(View.VISIBLE);
                loadMoreWrapper.a().a(R.id.loading_text, "重新加载");
                loadMoreWrapper.a().a(2131823068).setVisibility(View.VISIBLE);
            }

            @Override
            public void c() {
                // The end-of-list state is the only one that hides the second footer view.
                loadMoreWrapper.a().a(R.id.loading_text, "已经到底啦");
                loadMoreWrapper.a().a(2131823068).setVisibility(View.GONE);
                loadMoreWrapper.a().a(R.id.loading_text).setVisibility(View.VISIBLE);
            }

            @Override
            public void d() {
                loadMoreWrapper.a().a(R.id.loading_text, "正在加载...");
                loadMoreWrapper.a().a(2131823068).setVisibility(View.VISIBLE);
                loadMoreWrapper.a().a(R.id.loading_text).setVisibility(View.VISIBLE);
            }
        });
        shortVideoRv.setLayoutManager(layoutManager);
        shortVideoRv.setAdapter(loadMoreWrapper);
        // Asks for the first page only after the RecyclerView has its layout manager and adapter.
        presenter.loadShortVideos();
    }

    /**
     * Does nothing until a page has been selected or released. The tag is set before the pause, so
     * it reads "pause" even if pausing throws, while the icon image changes only on success.
     */
    public void pauseVideo() {
        if (currentVideo != null && currentPlayIcon != null) {
            currentPlayIcon.setTag("pause");
            try {
                currentVideo.getGSYVideoManager().pause();
                currentPlayIcon.setImageResource(2130903521);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onDestroyView() {
        // null if no page was ever selected or released; only the last tracked player is released.
        if (currentVideo != null) {
            currentVideo.release();
        }
        super.onDestroyView();
    }

    @Override
    public void showShortVideos(List<ShortVideo> videos) {
        // Cleared and refilled in place because the adapter reads this same list.
        this.videos.clear();
        this.videos.addAll(videos);
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.a(0);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void appendShortVideos(List<ShortVideo> videos) {
        // Replaces the list contents with the given videos, in the same steps as showShortVideos.
        this.videos.clear();
        this.videos.addAll(videos);
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.a(0);
    }

    @Override
    public void showLoadMoreError(String msg) {
        // For example, a failed request for page 2 returns the count to 1, so the next scroll asks
        // for page 2 again.
        page--;
    }

    @Override
    public void onAllLoaded() {
        loadMoreWrapper.a(2);
    }

    @Override
    public void setPresenter(@NonNull ShortVideoContract.ShortVideoContractPresenter presenter) {
        this.presenter = presenter;
    }

    long lastClickTime2 = 0;
    long clickTime = 0;

    @Override
    public void restoreState(Bundle bundle) {
        // Adapter Bundles are forwarded unchanged.
        stateListener.restoreState(bundle);
    }
}
