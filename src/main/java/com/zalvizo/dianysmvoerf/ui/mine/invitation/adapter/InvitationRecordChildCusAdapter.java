/*
 * Fills compact invited-customer rows with avatar, name and mobile, and spaces them by changing
 * each row's own margins. The first row gets extra top spacing; every row gets the same bottom
 * spacing. Unlike InvitationRecordChildAdapter, the user name is preferred and the customer name
 * is the fallback.
 */
package com.zalvizo.dianysmvoerf.ui.mine.invitation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.InvitationRecordChild;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class InvitationRecordChildCusAdapter extends CommonAdapter<InvitationRecordChild> {

    public InvitationRecordChildCusAdapter(Context context, int layoutResId,
                                           List<InvitationRecordChild> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(ViewHolder holder, InvitationRecordChild user, int position) {
        // The row's layout params are changed in place on every bind. The else branch must reset
        // the top margin to 0, or a view reused from position 0 would keep its 10dp top margin.
        // Example: position 0 gets top 10dp and bottom 6dp; any other position gets top 0 and
        // bottom 6dp, each converted to pixels by dp2px.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(0, DensityUtils.dp2px(context, 10.0F), 0, DensityUtils.dp2px(context, 6.0F));
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 6.0F));
        }
        // An empty image address skips loading, leaving a recycled row's previous avatar in place.
        if (!TextUtils.isEmpty(user.getHeadImg())) {
            ImageLoader2.loadCircleImage(user.getHeadImg(), (ImageView) holder.getView(R.id.iv_invitation_record_child_cus_img));
        }
        // A non-empty user name is shown; otherwise the customer name is used, whether or not it
        // is empty.
        if (!TextUtils.isEmpty(user.getUserName())) {
            holder.setText(R.id.tv_invitation_record_child_cus_name, user.getUserName());
        } else {
            holder.setText(R.id.tv_invitation_record_child_cus_name, user.getCustomerName());
        }
        holder.setText(R.id.tv_invitation_record_child_cus_mobile, user.getMobile());
    }
}
