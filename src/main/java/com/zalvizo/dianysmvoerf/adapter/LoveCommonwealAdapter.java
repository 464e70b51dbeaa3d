/*
 * Binds a list entry's title, description, love count and image, and opens the entry's URL in
 * HomeWebFragment when the row is tapped.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CenterCrop;
import unnamed.MultiTransformation;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;
import unnamed.ma;

public class LoveCommonwealAdapter extends CommonAdapter<CommonwealHomeBean.TypeListBean.ListBean> {
    BaseActivity activity;

    public LoveCommonwealAdapter(BaseActivity activity, int layoutRes, List<CommonwealHomeBean.TypeListBean.ListBean> data) {
        super(activity, layoutRes, data);
        this.activity = activity;
    }

    @Override
    public void a(ViewHolder holder, final CommonwealHomeBean.TypeListBean.ListBean bean, int position) {
        holder.a(R.id.tv_title, bean.getTitle());
        holder.a(R.id.tv_des, bean.getDes());
        holder.a(R.id.tv_hits, bean.getLoves());
        // The image is cropped to fill the view with CenterCrop and given corners of radius 10
        // with RoundedCorners. Both steps are passed together in one MultiTransformation inside a
        // fresh RequestOptions on each bind.
        ma.a(activity)
                .b(bean.getImg())
                .a(new RequestOptions()
                        .b(new MultiTransformation(new CenterCrop(), new RoundedCorners(10))))
                .a((ImageView) holder.a(R.id.iv_img));
        // The listener sits on the whole row container, so a tap anywhere in the row opens the
        // page. true and null are passed to newInstance, and null to the activity call, just as in
        // the other adapters here.
        holder.a(R.id.rl_lovecommonweal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.a(HomeWebFragment.newInstance(bean.getUrl(),true,null),null);
            }
        });
    }

}
