/*
 * Lists rejected contracts with the film image, name, number and the rejection reason. No click
 * handlers are attached, so the rows only display data.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.ContractList;
import com.zalvizo.dianysmvoerf.utils.SpanUtils;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;

public class ContractListRefuseAdapter extends CommonAdapter<ContractList> {
    private BaseActivity activity;

    public ContractListRefuseAdapter(BaseActivity activity, int layoutId, List<ContractList> entities) {
        super(activity, layoutId, entities);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, ContractList entity, int position) {
        if (!TextUtils.isEmpty(entity.getFilm_img()))
            ImageLoader2.loadImage(entity.getFilm_img(), (ImageView) holder.getView(R.id.iv_refuse_img));

        holder.setText(R.id.tv_refuse_film, entity.getFilm_name());
        holder.setText(R.id.tv_refuse_code, entity.getNumber());

        TextView tv_content = holder.getView(R.id.tv_refuse_content);
        // A fixed bracketed label and the reason are appended as separate parts, each given its
        // own foreground color from the app's palette.
        if (!TextUtils.isEmpty(entity.getReject_reason())) {
            tv_content.setText(new SpanUtils()
                    .append("【驳回理由】")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.common_text_orange))
                    .append(entity.getReject_reason())
                    .setForegroundColor(ContextCompat.getColor(context, R.color.common_orange))
                    .create());
        } else {
            // Clearing the text is needed so a recycled row doesn't show the previous contract's
            // reason.
            tv_content.setText("");
        }
    }
}
