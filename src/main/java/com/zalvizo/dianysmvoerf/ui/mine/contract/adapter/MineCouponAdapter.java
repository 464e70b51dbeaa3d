/*
 * Binds coupons to cards showing title, validity time, amount, usage limit and description, styled
 * by the style value given at construction. Style 1 uses white and highlight colors and picks the
 * header background by amount. Any other style uses a muted palette with one fixed header.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.MineCoupon;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DoubleParser;

public class MineCouponAdapter extends CommonAdapter<MineCoupon> {
    /**
     * 1 selects the bright palette with an amount-based header; any other value selects the muted
     * palette.
     */
    private int style;

    public MineCouponAdapter(Context context, int layoutId, List<MineCoupon> entities, int style) {
        super(context, layoutId, entities);
        this.style = style;
    }

    @Override
    public void convert(ViewHolder holder, MineCoupon entity, int position) {
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_coupon_time, entity.getUseTime());
        holder.setText(R.id.tv_coupon_money, entity.getAmount());
        holder.setText(R.id.tv_limit, entity.getUseLimit());
        holder.setText(R.id.tv_desc, entity.getDes());

        // The parsed amount is used only to choose the header; tv_coupon_money still shows the raw
        // amount text.
        double money = DoubleParser.toDouble(entity.getAmount());

        if (style == 1) {
            holder.setTextColor(R.id.tv_title, Color.WHITE);
            holder.setTextColor(R.id.tv_coupon_time, Color.WHITE);
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(context, R.color.common_high_highlight));
            holder.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.common_high_highlight));
            holder.setTextColor(R.id.tv_limit, ContextCompat.getColor(context, R.color.common_orange));
            // The threshold is inclusive: "10000" and "12000" get ic_mine_cp_0, while "9999.5"
            // gets ic_mine_cp_1.
            if (money >= 10000)
                holder.setBackgroundRes(R.id.rl_header, R.mipmap.ic_mine_cp_0);
            else
                holder.setBackgroundRes(R.id.rl_header, R.mipmap.ic_mine_cp_1);
        } else {
            // Every color the bright branch touches is also set here, so cards in this style
            // always show the same muted look.
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.common_green));
            holder.setTextColor(R.id.tv_coupon_time, ContextCompat.getColor(context, R.color.common_content));
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(context, R.color.common_content));
            holder.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.common_content));
            holder.setTextColor(R.id.tv_limit, ContextCompat.getColor(context, R.color.common_content));
            holder.setBackgroundRes(R.id.rl_header, R.mipmap.ic_mine_cp_2);
        }
    }
}
