/*
 * Plays one live room's stream. initViews shows the loading indicator, asks the presenter for the
 * room whose id came in the roomId extra, and hooks player callbacks that hide the indicator on
 * prepare or show the error image and a toast on failure. When onRoomLoaded delivers a room with
 * an id, the stream URL is set on the player and playback starts either at once or when the
 * shared-element enter transition ends. Pause, resume and destroy are forwarded to VideoManager
 * and the player, so playback follows the activity's lifecycle.
 */
package com.zalvizo.dianysmvoerf.ui.live;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.LiveRoom;
import com.zalvizo.dianysmvoerf.ui.short_video.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.wang.avi.AVLoadingIndicatorView;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.EndTransitionListener;
import unnamed.LiveContract;
import unnamed.LiveRoomPresenterImpl;
import unnamed.ToastUtil;
import unnamed.VideoManager;
import unnamed.VideoStateCallback;

/**
 * 直播室
 **/

public class LiveRoomActivity extends BaseActivity implements LiveContract.LiveRoomView {
    /**
     * Transition name given to the player view, so an entering shared-element transition can match
     * it.
     */
    public static final String IMG_TRANSITION_NAME = "IMG_TRANSITION";
    public static final String TRANSITION_NAME = "TRANSITION";
    private LiveContract.LiveRoomPresenter presenter;
    /**
     * When true on Lollipop or later, playback waits for the shared-element enter transition to
     * end.
     */
    private boolean isShareElement;
    private Transition sharedElementTransition;
    OrientationUtils orientationUtils;

    @BindView(R.id.video_player)
    EmptyControlVideo videoPlayer;
    @BindView(R.id.live_room_content)
    RelativeLayout liveRoomContent;
    @BindView(R.id.iv_bg_error)
    ImageView videoPlayerIvError;
    @BindView(R.id.avi)
    AVLoadingIndicatorView videoPlayerAvLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setPresenter(new LiveRoomPresenterImpl(this, RepositoryFactory.getFlimTVRepository()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    public int getToolbarId() {
        return R.id.live_room_content;
    }

    @Override
    public void initViews() {
        videoPlayerAvLoad.show();
        if (getIntent() != null) {
            // The extra is read as a String and parsed, so a missing or non-numeric roomId makes
            // Integer.parseInt throw NumberFormatException.
            presenter.loadRoom(Integer.parseInt(getIntent().getStringExtra("roomId")));
        }
        videoPlayer.setVideoAllCallBack(new VideoStateCallback() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                videoPlayerAvLoad.hide();
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // Both callbacks hide the indicator, so it never keeps spinning once the player
                // has either prepared or failed.
                videoPlayerAvLoad.hide();
                videoPlayerIvError.setVisibility(View.VISIBLE);
                ToastUtil.showToast("当前主播不在线!");
            }
        });
    }

    @Override
    public void onRoomLoaded(LiveRoom liveRoom) {
        // A room without an id is ignored, which leaves the loading indicator showing.
        if (liveRoom.getId() != null) {
            // false turns off caching while playing, and the title is left empty.
            videoPlayer.setUp(liveRoom.getZ_url(), false, "");
            startPlayback();
        }
    }

    @Override
    public void onRoomError(String message) {
    }

    @Override
    public void setPresenter(@NonNull LiveContract.LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoManager.resume();
    }

    @TargetApi(19)
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released when the activity is destroyed, so it stops holding its playback
        // resources.
        videoPlayer.release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    private void startPlayback() {
        // Shared-element transitions exist only from Lollipop on, so older devices and
        // non-transition launches start playback at once.
        if (!isShareElement || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            videoPlayer.startPlayLogic();
        } else {
            // Postponing the enter transition lets the transition name and end listener be set
            // first. startPostponedEnterTransition then lets the transition run.
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION_NAME);

            setupSharedElementTransition();

            startPostponedEnterTransition();
        }
    }

    @TargetApi(21)
    private boolean setupSharedElementTransition() {
        // Get reference to the entering shared element transition
        sharedElementTransition = getWindow().getSharedElementEnterTransition();

        boolean didSetTransition = true;

        if (sharedElementTransition != null) {
            // Start playback once the transition has finished
            sharedElementTransition.addListener(new EndTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    videoPlayer.startPlayLogic();
                    // The listener removes itself after the first end, so playback is started only
                    // once.
                    transition.removeListener(this);
                }
            });
        } else {
            // When the window has no enter transition, no listener is attached, and false reports
            // that.
            didSetTransition = false;
        }

        return didSetTransition;
    }
}
