/*
 * List adapter for tag choices that highlights one selected tag and reports each tap to a
 * StateRestorable listener. A tap stores the tapped item as the selection, sends it in a Bundle
 * with type "tag", and redraws the whole list. convert then highlights the row whose tag name
 * matches the selection.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.TagArrBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.StateRestorable;

public class TagArrAdapter extends CommonAdapter<TagArrBean> {

    private StateRestorable listener;
    /**
     * May be null from the constructor, in which case no row is highlighted until the first tap.
     */
    private TagArrBean selectedTag;

    public TagArrAdapter(Context context, int layoutId, List<TagArrBean> datas, StateRestorable listener, TagArrBean selectedTag) {
        super(context, layoutId, datas);
        this.listener = listener;
        this.selectedTag = selectedTag;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set on every bind, replacing the one a reused row had for its previous
        // position.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTag = datas.get(position);
                Bundle args = new Bundle();
                args.putString("type", "tag");
                args.putSerializable("value", selectedTag);
                listener.restoreState(args);
                // Redraws every row so the old highlight is cleared and the new one drawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, TagArrBean tagName, int position) {
        // Selection is matched by tag name, not identity, so a selectedTag passed in from
        // elsewhere still highlights the row with the equal name.
        if (selectedTag != null && selectedTag.getTag_name().equals(tagName.getTag_name())) {
            holder.setBackgroundRes(R.id.item_choose_content_tv_name, R.drawable.item_choose_select_bc);
        } else {
            holder.setBackgroundColor(R.id.item_choose_content_tv_name, 0xFFF);
        }
        // Row 0 shows the heading string instead of its own tag name, though it can still be
        // tapped and highlighted.
        if (position == 0) {
            holder.setText(R.id.item_choose_content_tv_name, context.getString(R.string.tag));
        } else {
            holder.setText(R.id.item_choose_content_tv_name, tagName.getTag_name());
        }
    }
}
