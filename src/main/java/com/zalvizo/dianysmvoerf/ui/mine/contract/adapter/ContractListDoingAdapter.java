/*
 * Lists contracts still in progress, showing the film image, name and contract number, plus a
 * status prompt. Tapping a row opens EsignActivity with the contract's url in the "url" extra.
 * This happens only when the status is "1" or "10" and the url is non-empty; every other tap does
 * nothing.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.ContractList;
import com.zalvizo.dianysmvoerf.ui.esign.EsignActivity;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;

public class ContractListDoingAdapter extends CommonAdapter<ContractList> {
    private BaseActivity activity;

    public ContractListDoingAdapter(BaseActivity activity, int layoutId, List<ContractList> entities) {
        super(activity, layoutId, entities);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status and url are read from items at tap time, using the position captured when
                // the row was bound.
                if ("1".equals(items.get(position).getStatus()) || "10".equals(items.get(position).getStatus())) {
                    String esign = items.get(position).getUrl();
                    if (!TextUtils.isEmpty(esign)) {
                        Intent i = new Intent(activity, EsignActivity.class);
                        i.putExtra("url", esign);
                        activity.startActivity(i);
                    }
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, ContractList entity, int position) {
        // With no image address nothing is loaded, so iv_img keeps its current image.
        if (!TextUtils.isEmpty(entity.getFilm_img()))
            ImageLoader2.loadImage(entity.getFilm_img(), (ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_doing_name, entity.getFilm_name());
        holder.setText(R.id.tv_code, entity.getNumber());

        // Status "1" and status "10" each get their own fixed prompt; any other status leaves
        // tv_content as it was.
        if ("1".equals(entity.getStatus())) {
            holder.setText(R.id.tv_content, "继续签署>");
        } else if ("10".equals(entity.getStatus())) {
            holder.setText(R.id.tv_content, "请耐心等待审核结果...");
        }
    }
}
