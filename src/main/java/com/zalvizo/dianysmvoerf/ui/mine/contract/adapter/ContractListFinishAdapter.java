/*
 * Lists signed contracts with the film image, sign time, film name and number. Tapping a row
 * starts ContractSucDetailFragment through the host BaseActivity, built from that row's whole
 * ContractList entity.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.ContractList;
import com.zalvizo.dianysmvoerf.ui.mine.contract.ContractSucDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;

public class ContractListFinishAdapter extends CommonAdapter<ContractList> {
    private BaseActivity activity;

    public ContractListFinishAdapter(BaseActivity activity, int layoutId, List<ContractList> entities) {
        super(activity, layoutId, entities);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is taken from items at tap time, using the position captured during
                // binding.
                activity.startFragment(ContractSucDetailFragment.newInstance(items.get(position)), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, ContractList entity, int position) {
        // An empty image address skips loading, so iv_finish_img keeps its current image.
        if (!TextUtils.isEmpty(entity.getFilm_img()))
            ImageLoader2.loadImage(entity.getFilm_img(), (ImageView) holder.getView(R.id.iv_finish_img));

        holder.setText(R.id.tv_finish_date, entity.getMy_sign_time());
        holder.setText(R.id.tv_film, entity.getFilm_name());
        holder.setText(R.id.tv_finish_code, entity.getNumber());
    }
}
