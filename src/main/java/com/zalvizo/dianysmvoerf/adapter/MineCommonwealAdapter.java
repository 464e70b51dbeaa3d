/*
 * Lays entries out two per row by setting each item view's width to half of a column width
 * computed once, then binds the title, love count and image. A tap opens the entry's URL in
 * HomeWebFragment.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.RequestOptions;
import unnamed.ScreenUtils;
import unnamed.ma;

public class MineCommonwealAdapter extends CommonAdapter<CommonwealHomeBean.MineBean> {
    BaseActivity activity;
    int columnWidth = 0;

    public MineCommonwealAdapter(BaseActivity activity, int layoutRes, List<CommonwealHomeBean.MineBean> data) {
        super(activity, layoutRes, data);
        this.activity = activity;
        // Computed once, as screen width minus 4 dp, and never recomputed on later binds. For
        // example, a 1080 px screen at density 3 gives 1080 - 12 = 1068.
        columnWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 4.0F);
    }

    @Override
    public void a(ViewHolder holder, final CommonwealHomeBean.MineBean mineBean, int position) {
        // two items per row
        ViewGroup.LayoutParams layoutParams = holder.a().getLayoutParams();
        // Integer division truncates, so 1068 gives 534 per item and an odd width such as 1067
        // gives 533. Passing the params back through setLayoutParams makes the view request a new
        // layout with the new width.
        layoutParams.width = columnWidth / 2;
        holder.a().setLayoutParams(layoutParams);
        holder.a(R.id.tv_mine_title, mineBean.getTitle());
        holder.a(R.id.tv_mine_hits, mineBean.getLoves());
        ma.a(activity)
                .b(mineBean.getImg())
                .a(new RequestOptions().m())
                .a((ImageView) holder.a(R.id.iv_mine_img));
        holder.a(R.id.rl_mine_commonweal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.a(HomeWebFragment.newInstance(mineBean.getUrl(),true,null),null);
            }
        });
    }

}
