/*
 * Binds a row of collected-word tabs, one per CollectWord. Each position has a fixed name and a
 * pair of backgrounds, and the pair is chosen by whether the position matches selectedPosition.
 * Tapping an item sends a "selWord" bundle with its position to the callback. setSelectedPosition
 * only stores the index, so the highlight changes only when items are bound again.
 */
package com.zalvizo.dianysmvoerf.ui.mine.collect_word.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.CollectWord;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.StateRestorable;

public class CollectWordAdapter extends CommonAdapter<CollectWord> {

    /**
     * Starts at 0, so the first tab is highlighted until it is set otherwise. There is no range
     * check, and any value outside 0 to 5 highlights no tab.
     */
    private int selectedPosition = 0;
    private StateRestorable callback;

    public CollectWordAdapter(Context context, int layoutId, List<CollectWord> datas, StateRestorable callback) {
        super(context, layoutId, datas);
        this.callback = callback;
    }

    /**
     * Stores the index only and rebinds nothing, so items already on screen keep their old
     * background until they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void a(ViewHolder holder, final int position) {
        super.a(holder, position);
        // position is captured when this runs, so the value sent is the position at that time,
        // even if the list shifts later.
        holder.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "selWord");
                bundle.putInt("value", position);
                callback.restoreState(bundle);
            }
        });
    }

    @Override
    public void a(ViewHolder holder, CollectWord collectWord, int position) {
        // A non-zero count passes true for collect_num and sets a text capped at "99+": 42 gives
        // "42", while 99 and 120 both give "99+". A negative count also takes this branch and is
        // printed as it is. A zero count passes false.
        if (collectWord.getCounts() != 0) {
            //显示红点
            holder.a(R.id.collect_num, true);
            if (collectWord.getCounts() >= 99) {
                holder.a(R.id.collect_num, "99+");
            } else {
                holder.a(R.id.collect_num, "" + collectWord.getCounts());
            }
        } else {
            holder.a(R.id.collect_num, false);
        }
        // Margins depend on position. The first item gets 12 dp left and 4 dp right, the item at
        // e.size() - 1 gets 8 dp right, and all others get 4 dp right. With a single item the
        // first branch wins.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.a().getLayoutParams();
        if (position == 0) {
            params.setMargins(DensityUtils.dp2px(c, 12.0F), 0, DensityUtils.dp2px(c, 4.0F), 0);
        } else if (position == e.size() - 1) {
            params.setMargins(0, 0, DensityUtils.dp2px(c, 8.0F), 0);
        } else {
            params.setMargins(0, 0, DensityUtils.dp2px(c, 4.0F), 0);
        }
        // Names and art are fixed by position, not by the CollectWord data, so the list order must
        // match this mapping. Positions above 5 keep whatever the layout holds. The selected
        // variant ends in _y, or _c for position 1.
        switch (position) {
            case 0:
                holder.a(R.id.collect_Name, "待翻卡");
                if (position == selectedPosition) {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_y);
                } else {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg);
                }
                break;
            case 1:
                holder.a(R.id.collect_Name, "奕卡");
                if (position == selectedPosition) {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_c);
                } else {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_d);
                }
                break;
            case 2:
                holder.a(R.id.collect_Name, "齐卡");
                if (position == selectedPosition) {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_three_y);
                } else {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_three);
                }
                break;
            case 3://影卡
                holder.a(R.id.collect_Name, "影卡");
                if (position == selectedPosition) {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_numbers_y);
                } else {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_numbers);
                }
                break;
            case 4://视卡
                holder.a(R.id.collect_Name, "视卡");
                if (position == selectedPosition) {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_operation_y);
                } else {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_operation);
                }
                break;
            case 5://圈卡
                holder.a(R.id.collect_Name, "圈卡");
                if (position == selectedPosition) {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_age_y);
                } else {
                    holder.a(R.id.collect_bg, R.mipmap.collect_word_bg_age);
                }
                break;
        }
    }
}
