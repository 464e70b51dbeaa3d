/*
 * Lists investment cards, each with a rounded image, a name, a total, the latest news and an
 * optional collapsible timeline of progress entries drawn by InvestProgressBeanAdapter. The fold
 * state is kept on each InvestmentBean and is set again on every bind: the first card opens
 * expanded and the others start collapsed. Tapping the arrow toggles the timeline, and expanding
 * the last card sends a "close" bundle to the StateRestorable. Tapping the card itself opens the
 * item's URL in a HomeWebFragment through the hosting activity.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.InvestmentBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class InvestmentBeanAdapter extends CommonAdapter<InvestmentBean> {

    private BaseActivity activity;
    private StateRestorable callback;
    public InvestmentBeanAdapter(BaseActivity activity, int layoutId, List<InvestmentBean> data, StateRestorable callback) {
        super(activity, layoutId, data);

        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The click target is the cardView child rather than the whole row; the position is
        // captured at bind time.
        holder.setOnClickListener(R.id.cardView, view -> activity.startFragment(HomeWebFragment.newInstance(data.get(position).getUrl(), true, null), null));

    }

    @Override
    public void convert(ViewHolder holder, InvestmentBean investmentBean, int position) {
        if (!TextUtils.isEmpty(investmentBean.getImg())){
            ImageLoader2.loadRoundedImage(investmentBean.getImg(), (ImageView) holder.getView(R.id.investment_pic), DensityUtils.dpToPx(context, 5));
        }

        holder.setText(R.id.investment_title, investmentBean.getName());
        holder.setText(R.id.money, investmentBean.getTotal());
        holder.setText(R.id.latest_dynamics, investmentBean.getNewest());

        // Null or empty progress hides both the timeline container and the list, and no arrow
        // listener is attached in that case.
        if (investmentBean.getProgress() != null && investmentBean.getProgress().size() > 0){
            holder.setVisible(R.id.progress_layout, true);
            holder.setVisible(R.id.recyclerView, true);

            RecyclerView rv = (RecyclerView) holder.getView(R.id.recyclerView);
            InvestProgressBeanAdapter adapter = new InvestProgressBeanAdapter(context, R.layout.item_investment_progress, investmentBean.getProgress());
            // Nested scrolling is turned off so the inner timeline moves with the outer list
            // instead of scrolling on its own.
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter);

            // The fold flag is derived from the position on each bind: false (expanded) for
            // position 0 and true (collapsed) otherwise. icon_fold1 goes with expanded and
            // icon_up1 with collapsed.
            if (position == 0){
                rv.setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.arrow, R.mipmap.icon_fold1);
                investmentBean.setFold(false);

            }else {
                rv.setVisibility(View.GONE);
                holder.setImageResource(R.id.arrow, R.mipmap.icon_up1);
                investmentBean.setFold(true);
            }

            // The handler reads and flips the flag stored on the bean, so consecutive taps
            // alternate; it works on the rv and holder captured in this bind.
            holder.setOnClickListener(R.id.arrow, v -> {

                if (!investmentBean.isFold()){
                    rv.setVisibility(View.GONE);
                    holder.setImageResource(R.id.arrow, R.mipmap.icon_up1);
                    investmentBean.setFold(true);

                }else {
                    rv.setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.arrow, R.mipmap.icon_fold1);
                    investmentBean.setFold(false);

                    // Only expanding the final card notifies the callback, not collapsing it. For
                    // example, with four cards, opening card 3 sends type "close".
                    if (position == data.size() - 1){
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "close");
                        callback.restoreState(bundle);
                    }
                }
            });

        }else {
            holder.setVisible(R.id.progress_layout, false);
            holder.setVisible(R.id.recyclerView, false);
        }

    }
}
