/*
 * Binds hot-search keywords into cards, giving each of the first three positions its own
 * background drawable and every later position a shared one. Each card also shows the item's
 * keyword text.
 */
package com.zalvizo.dianysmvoerf.ui.film.adapter;

import android.content.Context;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.HotSearch;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

public class HotSearchAdapter extends CommonAdapter<HotSearch>{

    public HotSearchAdapter(Context context, int layoutId, List<HotSearch> keywordList) {
        super(context, layoutId, keywordList);
    }

    @Override
    public void convert(ViewHolder holder, HotSearch o, int position) {
        // The background depends on adapter position, not on any field of the item, so it follows
        // list order: for example, the fourth item gets the shared drawable.
        if (position == 0) {
            holder.setImageResource(R.id.dice_back,R.drawable.new_card_one_search);
        } else if (position == 1) {
            holder.setImageResource(R.id.dice_back,R.drawable.new_card_two_search);
        } else if (position == 2) {
            holder.setImageResource(R.id.dice_back,R.drawable.new_card_three_search);
        } else {
            holder.setImageResource(R.id.dice_back,R.drawable.new_card_normal_search);
        }
        holder.setText(R.id.dice_key,o.getKeyword());
    }
}
