/*
 * Shows FantasyVideoFilm items as rows that each hold an inline video player, a title, like,
 * comment and share counts, and a date. convert fills the texts, hides the divider on the last
 * row, and configures the row's CusGSYVideoPlayer through one shared VideoOptionBuilder, which
 * supplies a cover image, the video URL and a state callback. A tap on the row releases every
 * player and opens the film's web page. A tap on the player's start button opens the same page,
 * and the fullscreen button calls startFullscreen. When the start icon is clicked, the callback
 * passes an "addNum" bundle to the StateRestorable so that the owner can count the play.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.CusGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.Serializable;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.StateRestorable;
import unnamed.VideoManager;
import unnamed.VideoOptionBuilder;
import unnamed.VideoStateCallback;

public class FantasyVideoFilmListAdapter extends CommonAdapter<FantasyVideoFilm> {


    /**
     * One builder serves every row; each convert sets the same options on it before build(player),
     * so each player gets its own row's URL, cover and position.
     */
    private VideoOptionBuilder videoOptionBuilder;

    /**
     * Receives the "addNum" bundle built in the start-icon callback; the owner decides what to do
     * from the "type" key.
     */
    private StateRestorable stateRestorable;

    private BaseActivity activity;

    public FantasyVideoFilmListAdapter(BaseActivity context, int layoutId, List<FantasyVideoFilm> list, StateRestorable stateRestorable) {
        super(context, layoutId, list);
        activity = context;
        videoOptionBuilder = new VideoOptionBuilder();
        this.stateRestorable = stateRestorable;

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every player is released before navigating, so no row video keeps playing under
                // the web page.
                VideoManager.releaseAllVideos();
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), false, null), null);
            }
        });

    }

    /**
     * Called only from a row's fullscreen button; the player opens fullscreen over the held
     * activity.
     */
    private void startFullscreen(StandardGSYVideoPlayer player) {
        player.startWindowFullscreen(activity, true, true);
    }


    @Override
    public void convert(ViewHolder holder, final FantasyVideoFilm film, final int position) {

        // The last row hides its divider. With 5 items, position 4 hides it and positions 0 to 3
        // show it. Both branches are needed because a recycled view that was last can be bound
        // again in the middle.
        if (position == mDatas.size() - 1) {
            holder.setVisible(R.id.item_fantasy_video_film_list_divider, false);
        } else {
            holder.setVisible(R.id.item_fantasy_video_film_list_divider, true);
        }

        holder.setText(R.id.item_fantasy_video_film_list_title, film.getTitle());
        holder.setText(R.id.item_fantasy_video_film_list_love_num, film.getLoves() + "");
        holder.setText(R.id.item_fantasy_video_film_list_comment_num, film.getComments() + "");
        holder.setText(R.id.item_fantasy_video_film_list_share_num, film.getShares() + "");
        holder.setText(R.id.item_fantasy_video_film_list_date, film.getDate());

        // The cast requires the row layout to hold a CusGSYVideoPlayer under this id.
        final CusGSYVideoPlayer player = (CusGSYVideoPlayer) holder.getView(R.id.item_fantasy_video_film_list_video);

        // A new ImageView is made on each bind to serve as the cover. It is not part of the layout
        // and reaches the player only through setThumbImageView.
        final ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.loadImage(film.getImg(), imageView);

        // The play tag and the play position are set on every bind along with the URL, so a
        // recycled player is reconfigured for its new row.
        videoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(film.getVideo())
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setThumbImageView(imageView)
                .setLockLand(true)
                .setPlayTag("FantasyVideoFilm")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new VideoStateCallback() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // When the video is prepared inside the row rather than in fullscreen, the
                        // shared manager's playing flag is cleared. In fullscreen the flag is left
                        // unchanged here.
                        if (!player.isIfCurrentIsFullscreen()) {
                            VideoManager.getInstance().setPlaying(false);
                        }
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        //点击播放时增加次数
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "addNum");
                        // The cast needs FantasyVideoFilm to implement Serializable. The position
                        // is the one captured when the row was bound.
                        bundle.putSerializable("video", (Serializable) mDatas.get(position));
                        stateRestorable.restoreState(bundle);

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // The playing flag is also cleared when playback runs to its end.
                        VideoManager.getInstance().setPlaying(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);

                        VideoManager.getInstance().setPlaying(false);
                        // The first callback argument is cast to String and shown as the title of
                        // the player the view currently reports as active, which can differ from
                        // the row player after it enters fullscreen.
                        player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(player);

        // In the row the title and back button stay hidden; the fullscreen title is set by
        // onEnterFullscreen instead.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(player);
            }
        });

        // Setting this listener replaces the start button's existing handler, so a tap opens the
        // film's web page using the position captured at bind time.
        player.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), false, null), null);
            }
        });

    }


}
