/*
 * Fills each invitation-record row from an InvitationRecordChild and reports remark taps to a
 * caller-supplied listener. The level text cycles through three colours by row position, and the
 * avatar is loaded only when an image address is present. The displayed name is the customer name,
 * falling back to the user name. Mobile, add time and last-login time are copied straight in. A
 * tap on the remark view reaches the listener as a bundle with type "changeRemark" and the row
 * position.
 */
package com.zalvizo.dianysmvoerf.ui.mine.invitation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.InvitationRecordChild;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.ImageLoader2;
import unnamed.StateRestorable;

/**
 * @用途：邀请详情recycleView的adapter
 */

public class InvitationRecordChildAdapter extends CommonAdapter<InvitationRecordChild> {

    /**
     * Receives remark taps; it is set only by the constructor and is called without a null check,
     * so it must be non-null before any remark is tapped.
     */
    private StateRestorable listener;

    public InvitationRecordChildAdapter(Context context, int layoutResId, List<InvitationRecordChild> datas, StateRestorable listener) {
        super(context, layoutResId, datas);
        this.listener = listener;
    }

    @Override
    public void bindItem(ViewHolder holder, final int position) {
        super.bindItem(holder, position);
        // The click handler captures the position given at bind time, so the "pos" sent is the
        // index the row had when it was last bound, not one read when the tap happens.
        holder.setOnClickListener(R.id.tv_invitation_record_child_remark,
                 new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         Bundle bundle = new Bundle();
                         bundle.putString("type", "changeRemark");
                         bundle.putInt("pos", position);
                         listener.restoreState(bundle);
                     }
                 });
    }

    @Override
    public void convert(ViewHolder holder, InvitationRecordChild user, int position) {
        // The colour repeats every three rows: remainder 0 gives A, 1 gives B and 2 gives C, so
        // position 4 gives 4 % 3 = 1 and colour B.
        if (position % 3 == 0) {
            holder.setTextColor(R.id.tv_invitation_record_child_level, ContextCompat.getColor(context, R.color.public_color_A));
        } else if (position % 3 == 1) {
            holder.setTextColor(R.id.tv_invitation_record_child_level, ContextCompat.getColor(context, R.color.public_color_B));
        } else if (position % 3 == 2) {
            holder.setTextColor(R.id.tv_invitation_record_child_level, ContextCompat.getColor(context, R.color.public_color_C));
        }
        // With an empty image address nothing is loaded, so a recycled row keeps whatever avatar
        // its view already shows.
        if (!TextUtils.isEmpty(user.getHeadImg())) {
            ImageLoader2.loadCircleImage(user.getHeadImg(), (ImageView) holder.getView(R.id.iv_invitation_record_child_avatar));
        }
        // The customer name wins when non-empty; otherwise the user name is shown even if it is
        // empty too.
        if (!TextUtils.isEmpty(user.getCustomerName())) {
            holder.setText(R.id.iv_invitation_record_child_tel, user.getCustomerName());
        } else {
            holder.setText(R.id.iv_invitation_record_child_tel, user.getUserName());
        }
        // The mobile goes to the invitation-value view, add time to the take-effect view and
        // last-login time to the invite-time view, with no empty checks.
        holder.setText(R.id.tv_invitation_record_child_invitation_val, user.getMobile());
        holder.setText(R.id.tv_invitation_record_child_take_effect_time, user.getAddTime());
        holder.setText(R.id.tv_invitation_record_child_invite_time, user.getLastLoginTime());
    }
}
