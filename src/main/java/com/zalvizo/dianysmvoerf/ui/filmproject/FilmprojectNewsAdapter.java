/*
 * Binds topic news items in two row layouts. Type 1 rows show up to two images, and every other
 * type sets up an inline video player through a byx builder tagged FilmprojectNews_Play. That tag
 * and the play position are what the owning fragment checks when it releases the player on scroll.
 * On every row, tapping the whole item opens HomeWebFragment with the item's url, and the last row
 * hides its divider.
 */
package com.zalvizo.dianysmvoerf.ui.filmproject;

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

/**
 * 专题 适配器
 */
public class FilmprojectNewsAdapter extends MultiItemCommonAdapter<ProjectNewsBean.ListBean> {
    /**
     * Kept so the adapter can open fragments and start fullscreen playback on this activity.
     */
    private BaseActivity activity;
    /**
     * The same list instance the adapter displays; it is used only to spot the last row.
     */
    private List<ProjectNewsBean.ListBean> beans;
    /**
     * Replaced on every video bind, so it only ever holds the builder of the most recently bound
     * video row.
     */
    private byx videoBuilder;

    public FilmprojectNewsAdapter(BaseActivity context, List<ProjectNewsBean.ListBean> datas, ItemTypeProvider<ProjectNewsBean.ListBean> itemTypeProvider) {
        super(context, datas, itemTypeProvider);
        this.activity = context;
        this.beans = datas;
    }

    @Override
    public void convert(ViewHolder holder, final ProjectNewsBean.ListBean listBean, final int position) {
        holder.setText(R.id.item_title_tv, listBean.getTitle());
        holder.setText(R.id.item_date_tv, listBean.getDate());
        holder.setText(R.id.item_jianjie_tv, listBean.getJianjie());
        Logger2.log(listBean.getAbstractX());


        // The item type comes from the ItemTypeProvider given at construction. The news fragment
        // returns 1 when the item has no video and 2 otherwise.
        if (getItemViewType(position) == 1) {

            ImageView iv = (ImageView) holder.getView(R.id.item_img_iv);
            // The size checks guard get(0) and get(1). With exactly one image, only the first view
            // is loaded.
            if (listBean.getImgs().size() > 0) {
                ma.a(activity).b(listBean.getImgs().get(0))
                        .a(new vh().b(new nj(new sf(), new st(10)))).a(iv);
            }
            ImageView iv1 = (ImageView) holder.getView(R.id.item_img_iv1);
            if (listBean.getImgs().size() > 1) {
                ma.a(activity).b(listBean.getImgs().get(1))
                        .a(new vh().b(new nj(new sf(), new st(10)))).a(iv1);
            }
        } else {
            final StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) holder.getView(R.id.video_player);


            // A fresh ImageView is created on every bind and handed to the builder as the
            // thumbnail shown before playback.
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader2.loadImage(listBean.getImg(), imageView);


            // setPlayPosition uses position + 1 because the fragment wraps this adapter with one
            // header view. Adapter item 0 therefore sits at RecyclerView position 1, which is the
            // index findFirstVisibleItemPosition reports.
            videoBuilder = new byx();
            videoBuilder.setIsTouchWiget(false)
                    .setThumbImageView(imageView)
                    .setUrl(listBean.getVideo())
                    .setVideoTitle("")
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setThumbImageView(imageView)
                    .setLockLand(true)
                    .setPlayTag("FilmprojectNews_Play")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position + 1)
                    .setVideoAllCallBack(new bzg() {
                        @Override
                        public void b(String url, Object... objects) {
                            super.b(url, objects);
                            // bym.a().b(false) runs here only while the player is not fullscreen;
                            // the e and c callbacks below call it in every case.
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
                            // objects[0] is cast to String and shown as the title of the current
                            // player.
                            player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(player);

            // The inline player hides its own title and back button; the title is set from the c
            // callback.
            player.getTitleTextView().setVisibility(View.GONE);
            player.getBackButton().setVisibility(View.GONE);
            //直接横屏
            player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through startFullscreen, which passes true for both flags of
                    // startWindowFullscreen.
                    startFullscreen(player);
                }
            });
        }


        RelativeLayout rl = (RelativeLayout) holder.getView(R.id.item_all);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row opens the item's url in HomeWebFragment with true and a null third
                // argument.
                activity.startFragment(HomeWebFragment.newInstance(listBean.getUrl(), true, null), null);
            }
        });

        View line = holder.getView(R.id.item_line);

        //最后一项隐藏分割线
        if (beans.size() == position + 1 && line != null) {
            // Runs only when position + 1 equals the list size, for example position 4 in a list
            // of 5. The null check covers a layout that has no item_line view.
            line.setVisibility(View.INVISIBLE);
        }


    }

    private void startFullscreen(StandardGSYVideoPlayer player) {
        player.startWindowFullscreen(activity, true, true);
    }
}
