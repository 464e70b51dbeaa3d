/*
 * Fills each row with a title, description, love count and an image that is cropped and given
 * rounded corners. A tap opens the bean's URL in HomeWebFragment, and the divider under the final
 * row is hidden. The adapter keeps its own reference to the data list so it can tell which
 * position is the last one.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.LoveComMoreBean;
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

public class LoveComMoreAdapter extends CommonAdapter<LoveComMoreBean> {
    private BaseActivity activity;
    private List<LoveComMoreBean> items;

    public LoveComMoreAdapter(BaseActivity activity, int layoutRes, List<LoveComMoreBean> data) {
        super(activity, layoutRes, data);
        this.activity = activity;
        this.items = data;
    }

    @Override
    public void a(ViewHolder holder, final LoveComMoreBean bean, int position) {
        holder.a(R.id.tv_title, bean.getTitle());
        holder.a(R.id.tv_des, bean.getDes());
        holder.a(R.id.tv_hits, bean.getLoves());
        ma.a(activity)
                .b(bean.getImg())
                .a(new RequestOptions()
                        .b(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10))))
                .a((ImageView) holder.a(R.id.iv_img));
        holder.a(R.id.rl_lovecommonweal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.a(HomeWebFragment.newInstance(bean.getUrl(), true, null), null);
            }
        });

        // hide the divider below the last item
        View comLine = holder.a(R.id.com_line);
        // The size is read from the constructor's list at each bind. With 5 items, only position 4
        // matches (5 == 4 + 1).
        if (items.size() == (position + 1)) {
            comLine.setVisibility(View.GONE);
        }

    }

}
