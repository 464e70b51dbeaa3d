/*
 * Shows FantasyVideoNotice items with a cover, title, director, performer, show title and a
 * horizontal strip of label chips, and hides the divider on the last row. A tap on the row opens
 * the notice's url in a HomeWebFragment with the flag false. A tap on the "see" button opens
 * filmUrl with the flag true, or shows ProNoContractDialog when filmUrl is empty or null. Each
 * bind builds a new inner CommonAdapter over the notice's label strings for the nested
 * RecyclerView.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNotice;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.ProNoContractDialog;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class FantasyVideoNoticeAdapter extends CommonAdapter<FantasyVideoNotice> {

    private BaseActivity activity;

    public FantasyVideoNoticeAdapter(BaseActivity context, int layoutId, List<FantasyVideoNotice> list) {
        super(context, layoutId, list);
        this.activity = context;

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), false, null), null);
            }
        });

        // The "see" button has its own listener. It is set after the row listener, so tapping the
        // button runs this handler rather than the row's.
        holder.setOnClickListener(R.id.item_fantasy_video_notice_see, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty covers both null and "", so either case falls through to the
                // dialog.
                if (!TextUtils.isEmpty(mDatas.get(position).getFilmUrl())) {
                    activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getFilmUrl(), true, null), null);
                } else {
                    ProNoContractDialog.showDialog(activity);
                }

            }
        });

    }

    @Override
    public void convert(ViewHolder holder, final FantasyVideoNotice notice, int position) {

        // The last row hides its divider; the else branch restores it on recycled views that are
        // bound mid-list.
        if (position == mDatas.size() - 1) {
            holder.setVisible(R.id.item_fantasy_video_notice_divider, false);
        } else {
            holder.setVisible(R.id.item_fantasy_video_notice_divider, true);
        }

        // With no image URL the cover keeps its previous drawable; otherwise the load gets a 2dp
        // value converted to pixels.
        if (!TextUtils.isEmpty(notice.getImg())) {
            ImageLoader2.loadImage(notice.getImg(), (ImageView) holder.getView(R.id.item_fantasy_video_notice_cover),
                    DensityUtils.dip2px(mContext, 2f));
        }

        holder.setText(R.id.item_fantasy_video_notice_title, notice.getTitle());
        holder.setText(R.id.item_fantasy_video_notice_director, notice.getDirector());
        holder.setText(R.id.item_fantasy_video_notice_performer, notice.getPerformer());
        holder.setText(R.id.item_fantasy_video_notice_show_title, notice.getShowTitle());

        CommonAdapter adapter;

        // The cast requires a RecyclerView under this id in the row layout.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_fantasy_video_notice_recycler);

        // A fresh adapter is made on every bind over notice.getLabels(). The inner convert's
        // holder and position parameters shadow the outer ones and refer to a single label chip.
        adapter = new CommonAdapter<String>(mContext, R.layout.item_fantasy_video_notice_label, notice.getLabels()) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.item_fantasy_video_notice_label, s);
            }
        };

        // A new horizontal, non-reversed layout manager is set on every bind, replacing the one
        // from any earlier bind of this view.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);


    }

}
