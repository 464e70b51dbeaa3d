/*
 * Binds customer records into cards whose title styling rotates through three palettes by
 * position, each card optionally holding a nested RecyclerView of that customer's films drawn by
 * CustomerListChildFilmAdapter. onBindViewHolder lets the base bind run first, then attaches a tap
 * listener to the mask area. That listener reports the row position to the supplied
 * StateRestorable as a bundle typed "changeRemark", leaving the owner to act on it. convert sets
 * the arrow, arc, mark and avatar in both branches of each check, so a recycled view does not keep
 * an earlier customer's state.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.CustomerListChildBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class CustomerListSearchAdapter extends CommonAdapter<CustomerListChildBean> {

    /**
     * Receives the mask tap events; it is called directly from the listener, so it must be
     * non-null whenever a card can be tapped.
     */
    private StateRestorable callback;

    public CustomerListSearchAdapter(Context context, int layoutId, List<CustomerListChildBean> data, StateRestorable callback) {
        super(context, layoutId, data);

        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The listener captures the position passed to this bind, so "pos" is the adapter position
        // at the time the row was bound.
        holder.setOnClickListener(R.id.rl_mask, view -> {

            Bundle bundle = new Bundle();
            bundle.putString("type", "changeRemark");
            bundle.putInt("pos", position);
            callback.restoreState(bundle);
        });
    }

    @Override
    public void convert(ViewHolder holder, CustomerListChildBean customerListChildBean, int position) {

        // position % 3 picks the palette: positions 0, 3 and 6 use style 1, positions 1 and 4 the
        // green arc, and positions 2 and 5 the red arc. Positions are non-negative, so one of the
        // three branches runs for every row.
        if (position % 3 == 0){
            holder.setBackgroundRes(R.id.gradient_bg, R.drawable.shape_bg_title1);
            holder.setImageResource(R.id.title_bg, R.mipmap.bg_arc1);
            holder.setBackgroundColor(R.id.region_name, ContextCompat.getColor(context, R.color.textColor1));
            holder.setBackgroundRes(R.id.arrow_down, R.drawable.icon_fold1);
        }else if (position % 3 == 1){
            holder.setBackgroundRes(R.id.gradient_bg, R.drawable.shape_bg_title2);
            holder.setImageResource(R.id.title_bg, R.mipmap.bg_arc_green);
            holder.setBackgroundColor(R.id.region_name, ContextCompat.getColor(context, R.color.textColor2));
            holder.setBackgroundRes(R.id.arrow_down, R.drawable.icon_fold2);
        }else if (position % 3 == 2){
            holder.setBackgroundRes(R.id.gradient_bg, R.drawable.shape_bg_title3);
            holder.setImageResource(R.id.title_bg, R.mipmap.bg_arc_red);
            holder.setBackgroundColor(R.id.region_name, ContextCompat.getColor(context, R.color.textColor3));
            holder.setBackgroundRes(R.id.arrow_down, R.drawable.icon_fold3);
        }

        // A new layout manager and child adapter are built on each bind. With no films, the arrow
        // and arc are hidden and the child adapter is cleared so a recycled card does not show the
        // previous customer's films.
        if (customerListChildBean.getFilmListBean() != null && customerListChildBean.getFilmListBean().size() > 0){
            holder.setVisible(R.id.arrow_down, true);
            holder.setVisible(R.id.title_bg, true);
            RecyclerView filmListChild = (RecyclerView) holder.getView(R.id.film_list_child);
            filmListChild.setLayoutManager(new LinearLayoutManager(context));
            CustomerListChildFilmAdapter adapter = new CustomerListChildFilmAdapter(context, R.layout.item_customer_list_child_film, customerListChildBean.getFilmListBean());
            filmListChild.setAdapter(adapter);
        }else {
            holder.setVisible(R.id.arrow_down, false);
            holder.setVisible(R.id.title_bg, false);
            ((RecyclerView) holder.getView(R.id.film_list_child)).setAdapter(null);
        }

        // Only the value 1 shows the mark; any other value hides it.
        if (customerListChildBean.getIsNew() == 1){
            holder.setVisible(R.id.mark, true);
        }else {
            holder.setVisible(R.id.mark, false);
        }

        holder.setText(R.id.login_time, customerListChildBean.getLatLoginTime());
        holder.setText(R.id.user_name, customerListChildBean.getUserName());
        holder.setText(R.id.phone, customerListChildBean.getMobile());
        holder.setText(R.id.date_birthday, customerListChildBean.getBirthday());
        holder.setText(R.id.date_resign, customerListChildBean.getRegDate());

        // A null or empty image URL falls back to the default avatar, which also replaces any
        // picture left on a recycled row.
        if (!TextUtils.isEmpty(customerListChildBean.getHeadImg())){
            ImageLoader2.loadCircleImage(customerListChildBean.getHeadImg(), (ImageView) holder.getView(R.id.avatar));
        }else {
            holder.setImageResource(R.id.avatar, R.mipmap.bg_img_default);
        }
    }
}
