/*
 * Binds grouped contract bills to rows, each with a count, a month label and a nested, foldable
 * list of that group's contracts. convert fills a row from its ContractBill, and onBindViewHolder
 * attaches two click handlers. The date opens ContractPickDialog with the row's months and the
 * shared callback. The fold toggle flips the entity's fold flag and redraws the whole list. The
 * same callback also gets a bundle with "type" set to "close" when the last group is unfolded.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.ContractBill;
import com.zalvizo.dianysmvoerf.ui.mine.contract.ContractPickDialog;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class ContractBillAdapter extends CommonAdapter<ContractBill> {
    private int              type;
    private BaseActivity     activity;
    /**
     * Shared by the date picker and the close request; restoreState is called on it directly, so
     * it must be non-null whenever the last group can be unfolded.
     */
    private StateRestorable  callback;

    public ContractBillAdapter(BaseActivity activity, int layoutId, List<ContractBill> entities, int type, StateRestorable callback) {
        super(activity, layoutId, entities);
        this.activity = activity;
        this.type     = type;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setOnClickListener(R.id.tv_date, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContractPickDialog.showPicker(activity, items.get(position).getMonths(), callback);
            }
        });

        holder.setOnClickListener(R.id.tv_fold, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fold state is kept on the entity rather than the view, so it survives view
                // recycling; notifyDataSetChanged rebinds every row so convert redraws the arrow
                // and the child list's visibility.
                items.get(position).setFold(!items.get(position).isFold());
                notifyDataSetChanged();

                // unfolding the last group asks the host to close
                if (!items.get(position).isFold() && position == items.size()-1) {
                    Bundle state = new Bundle();
                    state.putString("type", "close");
                    callback.restoreState(state);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, ContractBill entity, int position) {
        holder.setText(R.id.tv_count, String.format(context.getString(R.string.contract_bill_count), entity.getCount()));
        // When months is null or empty, tv_date keeps whatever text the view already had.
        if (!TextUtils.isEmpty(entity.getMonths())) {
            holder.setText(R.id.tv_date, entity.getMonths());
        }

        if (entity.getContract_list() != null && entity.getContract_list().size() > 0) {
            holder.setVisible(R.id.rv_child, true);
            RecyclerView rv_child = holder.getView(R.id.rv_child);
            // A new layout manager and child adapter are created on every bind. Nested scrolling
            // is off so the inner list moves with the outer list instead of scrolling on its own.
            rv_child.setLayoutManager(new LinearLayoutManager(context));
            rv_child.setNestedScrollingEnabled(false);
            rv_child.setAdapter(new ContractBillChildAdapter(activity, R.layout.item_contract_bill_child, entity.getContract_list(), type));

            // Fold only changes the child list's visibility and the toggle icon; rows with no
            // contracts hide the child list and leave the icon untouched.
            if (entity.isFold()) {
                rv_child.setVisibility(View.GONE);
                holder.setImageResource(R.id.tv_fold, R.mipmap.ic_contract_close_down);
            } else {
                rv_child.setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.tv_fold, R.mipmap.ic_contract_open_up);
            }
        } else {
            holder.setVisible(R.id.rv_child, false);
        }
    }
}
