/*
 * Renders the coupons offered for a contract, showing an optional tip, the amount, title, date
 * limit and amount rule, styled by whether the coupon is usable. Tapping a usable coupon packs its
 * position, amount and id into a Bundle tagged "ContractCouponChoose" and hands it to the
 * callback's restoreState, which is how a choice leaves this adapter. A coupon that is not usable
 * ignores taps and is drawn grey with a badge.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.ContractCouponBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.NewsView;

public class ContractCouponAdapter extends CommonAdapter<ContractCouponBean.CouponBean> {
    private Activity activity;
    private List<ContractCouponBean.CouponBean> coupons;
    private NewsView callback;

    public ContractCouponAdapter(Activity activity, int layoutRes, List<ContractCouponBean.CouponBean> coupons, NewsView callback) {
        super(activity, layoutRes, coupons);
        this.activity = activity;
        this.coupons = coupons;
        this.callback = callback;
    }

    @Override
    public void a(ViewHolder holder, final ContractCouponBean.CouponBean coupon, final int position) {
        // The tip appears only when the description is non-empty, and the else branch hides it
        // again so a recycled row does not keep an old tip.
        if (!TextUtils.isEmpty(coupon.getDes())) {
            holder.a(R.id.tv_ordercoupon_tip, true);
            holder.a(R.id.tv_ordercoupon_tip, coupon.getDes());
        } else {
            holder.a(R.id.tv_ordercoupon_tip, false);
        }

        View item = holder.a(R.id.view_ordercoupon_item);
        RelativeLayout rlContractCoupon = holder.a(R.id.rl_contract_coupon);
        ImageView ivCoupon = holder.a(R.id.iv_coupon);
        ImageView ivCover = holder.a(R.id.iv_cover);
        TextView tvAmount = holder.a(R.id.tv_ordercoupon_amount);
        TextView tvSymbol = holder.a(R.id.tv_ordercoupon_symbol);
        TextView tvDes = holder.a(R.id.tv_ordercoupon_des);
        TextView tvDate = holder.a(R.id.tv_ordercoupon_date);
        TextView tvRule = holder.a(R.id.tv_ordercoupon_rule);
        final ImageView ivNoUsed = holder.a(R.id.iv_ordercoupon_noused);

        // The separator view is hidden only for the first row: position 0 gives GONE, and position
        // 3 gives VISIBLE.
        if (position == 0) {
            item.setVisibility(View.GONE);
        } else {
            item.setVisibility(View.VISIBLE);
        }

        rlContractCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an isUsable value of exactly 1 counts as usable; any other value makes the
                // tap do nothing. "pos" is the adapter position captured when the row was bound.
                if (coupon.getIsUsable() == 1) {
                    Bundle b = new Bundle();
                    b.putString("type", "ContractCouponChoose");
                    b.putInt("pos", position);
                    b.putString("money", coupon.getAmount());
                    b.putString("couponUserId",coupon.getId());
                    callback.restoreState(b);
                }
            }
        });

        // The coupon's own image resource is set first. The unusable branch below overrides it
        // with noused_bg, so the order of these two calls decides which image shows.
        ivCoupon.setImageResource(coupon.getIvId());
        tvAmount.setText(coupon.getAmount());
        tvDes.setText(coupon.getTitle());
        tvDate.setText(coupon.getDateLimit());
        tvRule.setText(coupon.getAmountLimit());

        // The badge is reset to GONE before the branch so a recycled row that last showed an
        // unusable coupon drops it. Both branches set all five text colours for the same reason.
        ivNoUsed.setVisibility(View.GONE);
        if (coupon.getIsUsable() == 1) {
            ivCover.setImageResource(R.mipmap.coupon_order_bg);
            tvAmount.setTextColor(Color.parseColor("#ff6e24"));
            tvSymbol.setTextColor(Color.parseColor("#ff6e24"));
            tvDes.setTextColor(Color.parseColor("#ff6e24"));
            tvDate.setTextColor(Color.parseColor("#ff6e24"));
            tvRule.setTextColor(Color.parseColor("#333333"));
        } else {
            ivCoupon.setImageResource(R.mipmap.noused_bg);
            ivNoUsed.setVisibility(View.VISIBLE);
            tvRule.setTextColor(Color.parseColor("#ed421a"));
            ivCover.setImageResource(R.mipmap.coupon_order_bg_noused);
            tvAmount.setTextColor(Color.parseColor("#999999"));
            tvSymbol.setTextColor(Color.parseColor("#999999"));
            tvDes.setTextColor(Color.parseColor("#999999"));
            tvDate.setTextColor(Color.parseColor("#999999"));
        }
    }
}
