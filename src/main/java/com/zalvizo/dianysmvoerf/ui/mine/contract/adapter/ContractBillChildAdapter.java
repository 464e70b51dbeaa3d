/*
 * Renders each contract inside a bill group as a row with title, time, flow id and price. Tapping
 * the row's content area opens ContractTransferResultFragment for that contract's flow id. The
 * type value handed down from ContractBillAdapter decides whether a colored status label is shown.
 * Spacing between rows is set on each row's own layout params.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.ContractBillChild;
import com.zalvizo.dianysmvoerf.ui.mine.contract.ContractTransferResultFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;

public class ContractBillChildAdapter extends CommonAdapter<ContractBillChild> {
    /**
     * 0 shows the colored status label; any other value hides it.
     */
    private int          type;
    private BaseActivity activity;

    public ContractBillChildAdapter(BaseActivity activity, int layoutId, List<ContractBillChild> entities, int type) {
        super(activity, layoutId, entities);
        this.activity = activity;
        this.type     = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flow id is read from items when the tap happens, at the position captured
                // during binding.
                activity.startFragment(ContractTransferResultFragment.newInstance(items.get(position).getFlow_id(), true), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, ContractBillChild entity, int position) {
        // no bottom margin after the last item
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        // Both branches set the margins on every bind, because a recycled view can move between
        // the last and other positions; non-last rows get a 14 dp bottom gap, converted to pixels.
        if (position == items.size()-1)
            lp.setMargins(0, 0, 0, 0);
        else lp.setMargins(0, 0, 0, DensityUtils.dp2px(context, 14.0F));
        // Setting the params again makes the view lay out with the new margins.
        holder.getConvertView().setLayoutParams(lp);

        // Titles longer than 7 characters are cut to their first 7 plus "...", so a 10-character
        // title shows 7 characters and the dots. Titles of 7 or fewer characters, empty titles and
        // null titles are passed through unchanged.
        if (!TextUtils.isEmpty(entity.getTitle()) && entity.getTitle().length() > 7)
            holder.setText(R.id.tv_name, entity.getTitle().substring(0, 7) + "...");
        else
            holder.setText(R.id.tv_name, entity.getTitle());
        holder.setText(R.id.tv_time, entity.getTime());
        holder.setText(R.id.tv_flow, entity.getFlow_id());
        holder.setText(R.id.tv_money, entity.getPay_price());

        if (type == 0) {
            holder.setVisible(R.id.tv_status, true);
            holder.setText(R.id.tv_status, entity.getStatus_name());

            // Status codes "0" to "3" each pick a color; any other code sets no color, so the
            // label keeps the color it already had.
            if ("0".equals(entity.getStatus()))
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.common_content));
            else if ("1".equals(entity.getStatus()))
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.common_green));
            else if ("2".equals(entity.getStatus()))
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.common_red));
            else if ("3".equals(entity.getStatus()))
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.common_orange));

        } else {
            holder.setVisible(R.id.tv_status, false);
        }
    }
}
