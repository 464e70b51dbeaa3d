/*
 * Binds film discussion comments. Each row shows a circular avatar, name, floor level, content,
 * time, like count and like state, a divider, and an optional image grid. The thumb-up area does
 * not change the like state itself. It packs the event as a Bundle (type addLike, the position,
 * and the chat item as value) and hands it to the StateRestorable listener. The thumb icon changes
 * only when the item's is_click changes and the row is bound again.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetailChat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;

import unnamed.ImageLoader2;
import unnamed.StateRestorable;
import unnamed.bqe;
import unnamed.bqh;

public class HotFilmDetailChatAdapter extends CommonAdapter<HotFilmDetailChat> {

    private StateRestorable listener;

    public HotFilmDetailChatAdapter(Context context, int layoutId, List<HotFilmDetailChat> datas, StateRestorable listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // 点赞
        holder.setOnClickListener(R.id.ll_thumb_up, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("type", "addLike");
                bundle.putInt("position", position);
                // The cast works only if HotFilmDetailChat implements Serializable.
                bundle.putSerializable("value", (Serializable) mDatas.get(position));
                listener.restoreState(bundle);
            }
        });


    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, HotFilmDetailChat chat, int position) {

        if (!TextUtils.isEmpty(chat.getHead_img())) {
            ImageLoader2.loadCircleImage(chat.getHead_img(), (ImageView) holder.getView(R.id.iv_head));
        }
        holder.setText(R.id.tv_user_name, chat.getName());
        // The floor number is followed by the level string, so floor 5 shows "5" and then the
        // level text.
        holder.setText(R.id.tv_level, chat.getFloor() + mContext.getString(R.string.level));
        holder.setText(R.id.tv_content, chat.getContent());
        holder.setText(R.id.tv_create_time, chat.getComment_time());
        holder.setText(R.id.tv_click, chat.getClick());

        // is_click chooses the filled or the outline thumb icon.
        if (chat.isIs_click()) {
            holder.setImageResource(R.id.iv_thumb_up, R.mipmap.icon_thumb_up_green_on);
        } else {
            holder.setImageResource(R.id.iv_thumb_up, R.mipmap.icon_thumb_up_green);
        }

        // The last comment hides its divider. Every other row sets it visible, so a recycled view
        // does not keep a hidden line.
        if (position == mDatas.size() - 1) { // 最后一个
            holder.setVisible(R.id.view_line, false);
        } else {
            holder.setVisible(R.id.view_line, true);
        }

        // 图片
        NineGridView nineGridView = (NineGridView) holder.getView(R.id.ninegridview);

        // A null or empty image list sets the grid to GONE, so it takes no space.
        if (chat.getImg() != null && chat.getImg().size() > 0) { // 有图片
            nineGridView.setVisibility(View.VISIBLE);

            ArrayList<bqe> imageInfo = new ArrayList<>();
            for (String item : chat.getImg()) {
                bqe info = new bqe();
                // Each URL is passed to both a and b of its bqe entry. There is one entry per URL,
                // kept in list order.
                info.a(item);
                info.b(item);
                imageInfo.add(info);
            }
            // A new bqh is built on every bind from that row's images.
            bqh nineGridAdapter = new bqh(mContext, imageInfo);
            nineGridView.setAdapter(nineGridAdapter);
        } else { // 没有图片

            nineGridView.setVisibility(View.GONE);
        }
    }
}
