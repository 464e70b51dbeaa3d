/*
 * Lists the films inside one topic with a poster, name, remarks and score; a tap opens playback
 * for logged-in users or shows the login dialog. The click path is the same as in
 * FilmCommandAdapter, except that the id comes from getVod_id.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.data.flim.FilmTopicDetail;
import com.zalvizo.dianysmvoerf.ui.JumpToLoginDialog;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.UserPrefs;
import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

public class FilmTopicDetailAdapter extends CommonAdapter<FilmTopicDetail> {
    /**
     * Serves as the adapter context and starts MoviePlayActivity or shows JumpToLoginDialog.
     */
    private BaseActivity activity;

    public FilmTopicDetailAdapter(BaseActivity activity, int layoutId, List<FilmTopicDetail> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isGoLogin() returns false nothing is launched; the dialog is the only
                // result of the tap.
                if (UserPrefs.isGoLogin()) {
                    Intent intent = new Intent(activity, MoviePlayActivity.class);
                    // getVod_id must parse as a decimal int; Integer.parseInt throws
                    // NumberFormatException on anything else, including null.
                    intent.putExtra("id", Integer.parseInt(mDatas.get(position).getVod_id()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FilmTopicDetail source, int position) {
        // With no thumbnail the image request is skipped and the view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(source.getVod_pic_thumb())) {
            ma.c(mContext)
                    .b(source.getVod_pic_thumb())
                    .a(new vh().b(new nj(
                            new sf(),
                            new st(3))))
                    .a((ImageView) holder.getView(2131822885));
        }
        holder.setText(2131822886, source.getVod_name());
        holder.setText(2131822888, source.getVod_remarks());
        // The score uses the same format string resource as FilmCommandAdapter and
        // MovieByTypeAdapter.
        holder.setText(2131822887, String.format(mContext.getString(2131297016), source.getVod_score()));
    }
}
