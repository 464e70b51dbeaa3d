/*
 * Lists investment success reports, each with an icon, a description and a tag shown for must-see
 * items. Tapping a row sends listener a "resetBottom" bundle with a value made from the item id,
 * clears the must-see flag, repaints, and opens FilmBillSignFragment for that item with the same
 * listener.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;
import com.zalvizo.dianysmvoerf.ui.mine.FilmBillSignFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class MsgCenterBillAdapter extends CommonAdapter<InvestmentSucceedReportBean> {
    private BaseActivity context;
    private StateRestorable listener;

    public MsgCenterBillAdapter(BaseActivity context, int layoutId, List<InvestmentSucceedReportBean> datas, StateRestorable listener) {
        super(context, layoutId, datas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "resetBottom");
                // The value is the id as an int times -99. Example: id 12 gives -1188.
                bundle.putInt("value", Integer.valueOf(mDatas.get(position).getId()) * (-99));
                // The listener is told before the flag is cleared and before the new fragment is
                // added.
                listener.restoreState(bundle);
                // Clearing the flag and then notifying hides this row's tag on the next convert.
                mDatas.get(position).setIsMustSee(0);
                notifyDataSetChanged();
                context.addFragment(FilmBillSignFragment.newInstance(mDatas.get(position), listener), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, InvestmentSucceedReportBean bean, int position) {
        // TextUtils.isEmpty is true for both null and "", so no load is started when there is no
        // image URL.
        if (!TextUtils.isEmpty(bean.getImgForAndroid())) {
            ImageLoader2.loadImage(bean.getImgForAndroid(), (ImageView) holder.getView(R.id.iv_icon));
        }
        holder.setText(R.id.tv_msg, bean.getDes());
        // The tag is shown only when the flag is exactly 1.
        if (bean.getIsMustSee() == 1) {
            holder.setVisible(R.id.tv_tag, true);
        } else {
            holder.setVisible(R.id.tv_tag, false);
        }
    }
}
