/*
 * Binds the short video list into pages that each hold a player, a cover image and a play/pause
 * icon. The item at playPosition starts playing on bind only when autoPlay is set, and the
 * fragment sets both values before it refreshes the list. A double tap switches an item's height
 * between the full screen height and the screen height less 124 dp. It then reports the result to
 * the RestoreStateListener as a Bundle with type "double" and value 1 or 0. Each icon's tag,
 * "play" or "pause", holds the state that the icon toggle reads.
 */
package com.zalvizo.dianysmvoerf.ui.short_video;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.data.flim.ShortVideo;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.RestoreStateListener;
import unnamed.ScreenUtils;

public class ShortVideoAdapter extends CommonAdapter<ShortVideo> {

    /**
     * Called directly by the double-tap handler, so it must not be null.
     */
    private RestoreStateListener listener;
    private boolean autoPlay;
    /**
     * These tap times live on the adapter, so the listeners of all items share them.
     */
    long lastClickTime = 0;
    long clickTime = 0;
    /**
     * Adapter position that may auto-play on bind; it starts at the first item.
     */
    private int playPosition = 0;

    public ShortVideoAdapter(Context context, int layoutId, List<ShortVideo> datas, RestoreStateListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * After the parent's handling, this attaches the double-tap listener to one view of the item.
     */
    @Override
    public void a(final ViewHolder holder, final int position) {
        super.a(holder, position);
        holder.a(2131822900, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a second tap within the double-tap timeout acts; the click time is then
                // reset to zero so a third tap starts a new pair.
                lastClickTime = clickTime;
                clickTime = System.currentTimeMillis();
                // If the timeout were 300 ms, taps at 1000 and 1250 give 250 and go on, while taps
                // at 1000 and 1400 give 400 and return.
                if (clickTime - lastClickTime > ViewConfiguration.getDoubleTapTimeout()) {
                    return;
                }
                clickTime = 0L;
                Bundle bundle = new Bundle();
                bundle.putString("type", "double");
                ViewGroup.LayoutParams layoutParams = holder.a().getLayoutParams();
                int height = holder.a().getMeasuredHeight();
                int screenHeight = ScreenUtils.getScreenHeight(c);
                // value is how much shorter than the screen the item is. For example, with a 1920
                // px screen and a 1920 px item, value is 0, which is under 100. The item then
                // shrinks to 1920 px less 124 dp and reports 1; a shorter item grows back to 1920
                // px and reports 0.
                int value = screenHeight - height;
                if (value < 100) {
                    bundle.putInt("value", 1);
                    layoutParams.height = screenHeight - ScreenUtils.dp2px(c, 124);
                } else {
                    bundle.putInt("value", 0);
                    layoutParams.height = screenHeight;
                }
                // The new height takes effect only after the params are set back on the view.
                holder.a().setLayoutParams(layoutParams);
                listener.restoreState(bundle);
            }
        });

    }

    // Binds one short video item: player, cover, play/pause toggle and texts
    @Override
    public void a(final ViewHolder holder, final ShortVideo shortVideo, final int position) {
        // The view under this id must be an EmptyControlVideo, or the cast throws.
        final EmptyControlVideo videoPlayer = (EmptyControlVideo) holder.a(2131820856);
        // The URL is set on every bind, since a recycled holder's player may still point at
        // another item's video.
        videoPlayer.setUp(shortVideo.getV_url(), true, "");
        final ImageView cover = (ImageView) holder.a(2131822899);
        final ImageView playIcon = (ImageView) holder.a(2131822905);
        // Each bind starts in the paused state so a recycled icon keeps no old "play" tag; only
        // the auto-play branch below changes it.
        playIcon.setTag("pause");
        if (position == playPosition && autoPlay) {
            playIcon.setTag("play");
            videoPlayer.startPlayLogic();
            videoPlayer.setLooping(true);
            playIcon.setImageResource(2130903520);
            // Fades the cover out over 200 ms so the video shows through.
            cover.animate().alpha(0).setDuration(200).start();
        }
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state comes from the tag, not from the player; a tag other than "play" or
                // "pause" makes the click do nothing.
                String tag = (String) playIcon.getTag();
                if (tag.equals("play")) {
                    playIcon.setTag("pause");
                    try {
                        // Pausing goes through the shared manager and keeps the setup. The "pause"
                        // branch sets the URL up again before calling startPlayLogic. Exceptions
                        // are caught, so the icon still flips.
                        videoPlayer.getGSYVideoManager().pause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    playIcon.setImageResource(2130903521);
                } else if (tag.equals("pause")) {
                    playIcon.setTag("play");
                    try {
                        videoPlayer.setUp(shortVideo.getV_url(), true, "");
                        videoPlayer.startPlayLogic();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    playIcon.setImageResource(2130903520);
                }
            }
        });
        holder.a(2131822901, shortVideo.getV_name());
        holder.a(2131822904, shortVideo.getV_goods());
    }
}
