/*
 * Shows the chosen pictures, given as paths or URLs, each with its own close button. The adapter
 * never changes its own list; it reports each close tap through the StateRestorable passed in,
 * which must not be null.
 */
package com.zalvizo.dianysmvoerf.ui.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.GlideRequests;
import unnamed.RequestOptions;
import unnamed.StateRestorable;

public class SubmitPicAdapter extends CommonAdapter<String> {
    private StateRestorable listener;

    public SubmitPicAdapter(Context context, int layoutId, List<String> data, StateRestorable Instener) {
        super(context, layoutId, data);
        this.listener = Instener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        viewHolder.setOnClickListener(R.id.pic_image_close_view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle carries type "close" and the bind-time position, so the receiver
                // knows which item's close button was tapped.
                Bundle bundle = new Bundle();
                bundle.putString("type", "close");
                bundle.putInt("position",position);
                listener.restoreState(bundle);
            }
        });
    }

    @Override
    public void bindItem(ViewHolder holder, String path, int position) {
            GlideRequests.with(context).load(path).apply(new RequestOptions().centerCrop()).into((ImageView) holder.getView(R.id.pic_image_view));
    }
}
