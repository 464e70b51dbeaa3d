/*
 * Binds project news rows in a list that mixes two layouts: every row gets its title, date and
 * summary text, then view type 1 loads up to two images through ma, while any other type sets up
 * an inline video player with a thumbnail, play callbacks and its own fullscreen button. Each bind
 * also puts a click listener on the row container that opens the item's URL in HomeWebFragment
 * through the hosting BaseActivity. That activity is kept from the constructor and serves image
 * loading, the video thumbnail, fullscreen and navigation.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;
import unnamed.Logger2;
import unnamed.bym;
import unnamed.byx;
import unnamed.bzg;
import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

public class ProjectNewsAdapter extends MultiItemCommonAdapter<ProjectNewsBean.ListBean> {

    /**
     * Kept as BaseActivity because row clicks call startFragment on it; it is also the context for
     * image loads, the thumbnail view and fullscreen.
     */
    private BaseActivity activity;
    /**
     * Replaced on every video bind, so it only ever refers to the builder used for the most
     * recently bound video row; nothing else in this class reads it.
     */
    byx optionBuilder;

    public ProjectNewsAdapter(BaseActivity context, List<ProjectNewsBean.ListBean> datas, ItemTypeProvider<ProjectNewsBean.ListBean> itemTypeProvider) {
        super(context, datas, itemTypeProvider);
        activity = context;
    }

    @Override
    public void convert(ViewHolder holder, final ProjectNewsBean.ListBean bean, int position) {
        holder.setText(R.id.item_poject_newslist_title, bean.getTitle());
        holder.setText(R.id.item_poject_newslist_time, bean.getDate());
        holder.setText(R.id.item_poject_newslist_shuju, bean.getJianjie());
        Logger2.debug((Object) bean.getAbstractX());
        // The view type comes from the ItemTypeProvider given to the constructor; 1 selects the
        // image layout and every other value falls through to the video branch.
        if (getItemViewType(position) == 1) {
            ImageView imageView = holder.getView(R.id.item_poject_newslist_imageview1);
            // Images are filled by index: with one URL only the first view is loaded and the
            // second is not touched; with three or more URLs the extras are ignored.
            if (bean.getImgs().size() > 0) {
                ma.a(activity)
                        .b(bean.getImgs().get(0))
                        .a(new vh().b(new nj(new sf(), new st(10))))
                        .a(imageView);
            }
            ImageView imageView2 = holder.getView(R.id.item_poject_newslist_imageview2);
            if (bean.getImgs().size() > 1) {
                ma.a(activity)
                        .b(bean.getImgs().get(1))
                        .a(new vh().b(new nj(new sf(), new st(10))))
                        .a(imageView2);
            }
        } else {
            final StandardGSYVideoPlayer player = holder.getView(R.id.item_poject_newslist_video);
            // A fresh thumbnail view is created on every bind and loaded with the item's cover
            // image before it is handed to the builder.
            ImageView view = new ImageView(activity);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader2.loadImage(bean.getImg(), view);
            optionBuilder = new byx();
            // The chain gives the builder the video URL, the thumbnail, an empty title, the shared
            // play tag and this row's adapter position, and build(player) then applies all of it
            // to the player in this row.
            optionBuilder.setIsTouchWiget(false)
                    .setThumbImageView(view)
                    .setUrl(bean.getVideo())
                    .setVideoTitle("")
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setThumbImageView(view)
                    .setLockLand(true)
                    .setPlayTag("ProjectNews_Play")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new bzg() {
                        @Override
                        public void b(String url, Object... objects) {
                            super.b(url, objects);
                            // Calls bym.a().b(false) only while this row's player is not
                            // fullscreen; the e and c overrides below call it unconditionally.
                            if (!player.isIfCurrentIsFullscreen()) {
                                bym.a().b(false);
                            }
                        }

                        @Override
                        public void e(String url, Object... objects) {
                            super.e(url, objects);
                            bym.a().b(false);
                        }

                        @Override
                        public void c(String url, Object... objects) {
                            super.c(url, objects);
                            bym.a().b(false);
                            // Requires the callback to pass at least one argument whose first
                            // value is a String, otherwise indexing or the cast throws; the text
                            // goes to whatever getCurrentPlayer returns rather than directly to
                            // this row's player.
                            player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                        }
                    }).build(player);

            // Title and back button are hidden on the inline row, so the only title text set is
            // the one written in c.
            player.getTitleTextView().setVisibility(View.GONE);
            //设置返回键
            player.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replaces the stock fullscreen button action so that every tap goes through
                    // startFullscreen with this row's player.
                    startFullscreen(player);
                }
            });
        }


        // Bound for both view types and replaced on every bind, so a recycled row always opens the
        // URL of the bean it currently shows.
        RelativeLayout rl = holder.getView(R.id.item_poject_news_rl);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance((bean.getUrl()), true, null), null);
            }
        });
    }


    /**
     * Opens the given player in a full-window view over the stored activity, passing true for both
     * flags.
     */
    private void startFullscreen(StandardGSYVideoPlayer gsyVideoPlayer) {
        // 用该全屏播放器，进入全屏
        gsyVideoPlayer.startWindowFullscreen(activity, true, true);
    }
}
