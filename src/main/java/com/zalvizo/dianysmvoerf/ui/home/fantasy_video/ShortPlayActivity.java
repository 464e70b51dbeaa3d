/*
 * Plays one short video, passed in through the launch intent, in a player view that loops it.
 * initView reads a FantasyVideoFilm from the "value" bundle and, if one is present, sets the
 * player up with the film's video source and starts playback. onDestroy releases the player,
 * removes its callback listener and releases the shared VideoManager, all before the base class
 * teardown.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.ui.short_video.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.VideoManager;

public class ShortPlayActivity extends BaseActivity {
    @BindView(R.id.short_video_player)
    EmptyControlVideo shortVideoPlayer;

    private FantasyVideoFilm video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar(0, false);
    }

    @Override
    public int getLayoutId() {
        return 2130968636;
    }

    @Override
    public void initView() {

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("value");
            video = (FantasyVideoFilm) bundle.getSerializable("video");

            if (video != null) {
                // The static GSYVideoType show type is set before setUp, so it is in place when
                // this video is prepared.
                GSYVideoType.setShowType(0);
                shortVideoPlayer.setUp(video.getVideo(), false, "");
                // Looping is turned on before startPlayLogic, so playback restarts at the end
                // instead of stopping.
                shortVideoPlayer.setLooping(true);
                shortVideoPlayer.startPlayLogic();
            }

        }


    }


    @Override
    protected void onDestroy() {
        // Playback is released first, then the callback listener is cleared, then the shared
        // manager is released. Only after that does the base class run its teardown.
        shortVideoPlayer.release();
        shortVideoPlayer.setVideoAllCallBack(null);
        VideoManager.release();
        super.onDestroy();
    }
}
