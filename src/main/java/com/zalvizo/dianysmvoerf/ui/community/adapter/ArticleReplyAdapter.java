/*
 * Binds one reply row under a post. convert hands off to bindArticleReply, which fills the avatar,
 * name, floor, content, time, like count and like icon, a picture grid, and an optional quoted
 * earlier reply with its own grid. Like and reply taps are not handled here: each puts a Bundle
 * whose "type" is "zan" or "reply" into the StateRestorable callback given at construction, so the
 * owner acts on both. A reply tap by a logged-in user also starts SubmitActivity with ids taken
 * from that row.
 */
package com.zalvizo.dianysmvoerf.ui.community.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.community.ArticleReply;
import com.zalvizo.dianysmvoerf.ui.community.community_center.SubmitActivity;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.PicGridAdapter;
import unnamed.PicInfo;
import unnamed.StateRestorable;
import unnamed.UserPrefs;
import unnamed.ma;
import unnamed.vh;

/**
 * 帖子回复adapter
 */

public class ArticleReplyAdapter extends CommonAdapter<ArticleReply> {

    /**
     * Receives every like and reply event through restoreState; a null callback makes those taps
     * throw NullPointerException.
     */
    private StateRestorable replyCallback;
    Activity activity;

    public ArticleReplyAdapter(Activity activity, int layoutId, List<ArticleReply> data,
                               StateRestorable callback) {
        super(activity, layoutId, data);
        this.replyCallback = callback;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is captured when the row is bound, and the row's fields are read from data only
        // when the reply button is tapped.
        super.onBindViewHolder(holder, position);
        //回复点击
        holder.setOnClickListener(R.id.item_article_reply_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When logged in, the callback is told about the reply first, and then the editor
                // opens.
                if (UserPrefs.isGoLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "reply");
                    replyCallback.restoreState(bundle);
                    Intent intent = new Intent(context, SubmitActivity.class);
                    // cid, uid and id are strings parsed to int; a null or non-numeric value
                    // throws NumberFormatException before the activity starts. Note that the "pid"
                    // extra carries the reply's uid.
                    int cid = Integer.parseInt(data.get(position).getCid());
                    intent.putExtra("cid",cid);
                    int pid = Integer.parseInt(data.get(position).getUid());
                    intent.putExtra("pid", pid);
                    int prId = Integer.parseInt(data.get(position).getId());
                    intent.putExtra("pr_id", prId);
                    String prName = data.get(position).getUsername();
                    intent.putExtra("pr_name", prName);
                    ArticleReplyAdapter.this.context.startActivity(intent);
                } else {
                    // When UserPrefs.isGoLogin is false, the app-level login check runs with the
                    // activity instead, and no editor opens.
                    MyApp.getMyAppInstance().isGoLogin(activity);
                }

            }


        });
    }

    /**
     * 帖子评论
     */
    public void bindArticleReply(final ViewHolder holder,
                                 final ArticleReply o, final int position) {
        NineGridView picGrid;
        NineGridView replyPicGrid;
        picGrid = (NineGridView) holder.getView(R.id.item_article_reply_image_nine);
        replyPicGrid = (NineGridView) holder.getView(R.id.item_article_reply_reference_image_nine);
        // With an empty head_img the avatar view is left untouched.
        if (!TextUtils.isEmpty(o.getHead_img())) {
            ma.c(context).b(o.getHead_img()).a(new vh().s().f(2130903442)).a((ImageView)
                    holder.getView(R.id.item_article_reply_avatar));
        }
        holder.setText(R.id.item_article_reply_nickname, o.getUsername());
        holder.setText(R.id.item_article_reply_floor, o.getLou());
        holder.setText(R.id.item_article_reply_content, o.getContent());
        holder.setText(R.id.item_article_reply_time, o.getAddtime());
        holder.setText(R.id.item_article_reply_like_number, o.getGood());


        // The divider item_comment_tv_view is hidden only on the last row; for example, with 5
        // replies only position 4 hides it.
        if (position == (data.size()-1)) {
            holder.setVisible(R.id.item_comment_tv_view, false);
        } else {
            holder.setVisible(R.id.item_comment_tv_view, true);
        }

        // Only isgood == 1 shows the liked icon; every other value shows the other icon.
        if (o.getIsgood() == 1) {
            holder.setImageResource(R.id.item_article_reply_like_img, 2130903239);
        } else {
            holder.setImageResource(R.id.item_article_reply_like_img, 2130903240);
        }
        holder.setOnClickListener(R.id.item_article_reply_like_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like event carries the row position and the reply object itself (put as
                // Serializable), so the owner can update that row.
                Bundle bundle = new Bundle();
                bundle.putString("type", "zan");
                bundle.putInt("position", position);
                bundle.putSerializable("value", o);
                replyCallback.restoreState(bundle);
            }
        });

        // The grid is shown whenever c_pic is non-null, including an empty list; each URL is used
        // as both the thumbnail and the full image.
        if (o.getC_pic() != null) {
            picGrid.setVisibility(View.VISIBLE);
            ArrayList<PicInfo> photos = new ArrayList<>();
            for (String url : o.getC_pic()) {
                PicInfo photo = new PicInfo();
                photo.setThumbnailUrl(url);
                photo.setBigImageUrl(url);
                photos.add(photo);
            }
            picGrid.setAdapter(new PicGridAdapter(context, photos));
        } else {
            picGrid.setVisibility(View.GONE);
        }

        //回复的评论的内容
        if (TextUtils.isEmpty(o.getPr_lou())) {
            holder.setVisible(R.id.item_article_reply_reference, false);
        } else {
            holder.setVisible(R.id.item_article_reply_reference, true);
            holder.setText(R.id.item_article_reply_reference_title, o.getPr_name() + ":");
            holder.setText(R.id.item_article_reply_reference_floor, o.getPr_lou());
            holder.setText(R.id.item_article_reply_reference_content, o.getPr_content());

            if (o.getPr_pic() != null) {
                replyPicGrid.setVisibility(View.VISIBLE);
                ArrayList<PicInfo> photos = new ArrayList<>();
                for (String url : o.getPr_pic()) {
                    PicInfo photo = new PicInfo();
                    photo.setThumbnailUrl(url);
                    photo.setBigImageUrl(url);
                    photos.add(photo);
                }
                replyPicGrid.setAdapter(new PicGridAdapter(context, photos));
            } else {
                replyPicGrid.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, ArticleReply ArticleReply, int position) {
        bindArticleReply(holder, ArticleReply, position);
    }
}
