/*
 * Shows a list of picture strings as center-cropped thumbnails with rounded corners, loaded
 * through Glide. A tapped picture is reported through StateRestorable with a Bundle whose "type"
 * is "pics" and whose "value" is the string.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.CenterCrop;
import unnamed.DensityUtils;
import unnamed.GlideRequests;
import unnamed.MultiTransformation;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;
import unnamed.StateRestorable;

public class TeamSetPicAdapter extends CommonAdapter<String> {

    private StateRestorable bundleListener;

    public TeamSetPicAdapter(Context context, int layoutId, List<String> datas, StateRestorable bundleListener) {
        super(context, layoutId, datas);
        this.bundleListener = bundleListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The position captured at bind time selects which string from mDatas is sent when the
        // view is tapped.
        holder.setOnClickListener(2131822916, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type","pics");
                bundle.putString("value", mDatas.get(position));
                bundleListener.restoreState(bundle);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, String o, int position) {
        // MultiTransformation applies CenterCrop before RoundedCorners, so the 8 dp corners are
        // rounded on the cropped image. The dp value is converted to pixels first.
        GlideRequests.with(mContext).load(o)
                .apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(mContext, 8))))).into((ImageView) holder.getView(R.id.iv_item_more_pic));
    }

}
