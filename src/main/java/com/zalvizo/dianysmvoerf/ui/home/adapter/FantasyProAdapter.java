/*
 * Lays out a row of project covers where one selected item is drawn larger than the rest. Clicking
 * a row stores it as selected and rebinds all rows so their sizes change. It then reports the
 * choice by passing a Bundle to the StateRestorable's restoreState. convert sizes each row from
 * the screen width and a 152dp height, then loads the cover at that size.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.FilmHomeListBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.StateRestorable;
import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

/**
 * @函数功能：梦幻项目(Mine)
 */
public class FantasyProAdapter extends CommonAdapter<FilmHomeListBean> {

    /**
     * Receives each click as a Bundle with type "fantasyPro" and the clicked position under
     * "value".
     */
    private StateRestorable clickListener;

    public FantasyProAdapter(Context context, int layoutId, List<FilmHomeListBean> datas, StateRestorable clickListener) {
        super(context, layoutId, datas);
        this.clickListener = clickListener;
    }

    /**
     * Starts at 0, so the first item is enlarged until another is clicked.
     */
    private int selectedPosition;

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedPosition(position);
                // A full rebind is needed because both the old and the new selected rows change
                // size.
                notifyDataSetChanged();

                Bundle bundle = new Bundle();
                bundle.putString("type", "fantasyPro");
                bundle.putInt("value", position);
                clickListener.restoreState(bundle);
            }
        });
    }

    /**
     * @函数功能：设置梦幻项目
     */
    @Override
    public void convert(ViewHolder holder, FilmHomeListBean item, int position) {

        int recyclerViewWidthPx = DensityUtils.getDisplayMetrics(mContext).widthPixels - DensityUtils.dp2px(mContext, 20);//减去两侧预留的10dp宽度
        int recyclerViewHeightPx = DensityUtils.dp2px(mContext, 152);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();

        if (position == selectedPosition) {
            // Integer division runs before the 1.1 factor. For a 1000px width, 1000/3 is 333, and
            // times 1.1 gives 366.3, cut to 366.
            layoutParams.width = (int) ((recyclerViewWidthPx / 3) * 1.1);
            layoutParams.height = recyclerViewHeightPx;
            layoutParams.topMargin = 0;
        } else {
            //剩余的宽度平分给左右两项
            int remainWidth = recyclerViewWidthPx - (int) ((recyclerViewWidthPx / 3) * 1.1);
            // The other rows split what remains: (1000 - 366) / 2 = 317px each, so the selected
            // row plus two others fill the width.
            layoutParams.width = (remainWidth) / 2;
            // Unselected rows are 90% as tall and centred by a top margin. At a 456px height they
            // are 410px tall with a (456 - 410) / 2 = 23px margin.
            layoutParams.height = (int) (recyclerViewHeightPx * 0.9);
            layoutParams.topMargin = (recyclerViewHeightPx - layoutParams.height) / 2;
        }
        holder.getConvertView().setLayoutParams(layoutParams);

        //加载封面
        if (!TextUtils.isEmpty(item.getImg())) {
            // The cover request gets the row's computed width and height, the loading_filmcover_bg
            // drawable, and nj, sf and st objects with 4dp in pixels.
            ma.c(mContext)
                    .b(item.getImg())
                    .a(new vh()
                            .b(new nj(new sf(), new st(DensityUtils.dp2px(mContext, 4))))
                            .b(layoutParams.width, layoutParams.height)
                            .f(R.drawable.loading_filmcover_bg)
                            .h(R.drawable.loading_filmcover_bg)
                    )
                    .a(((ImageView) holder.getView(R.id.mine_iv_fp_cover)));
        }
    }
}
