/*
 * Binds a row of the public invitation list with the user name and an avatar loaded through ma
 * with RequestOptions.d(), and gives the row one of three border backgrounds in turn by position.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.InvitationPublicListBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.RequestOptions;
import unnamed.ma;

public class InvitationPeoplePublicAdapter extends CommonAdapter<InvitationPublicListBean.ListBean> {
    Activity activity;

    public InvitationPeoplePublicAdapter(Activity activity, int layoutRes, List<InvitationPublicListBean.ListBean> data) {
        super(activity, layoutRes, data);
        this.activity = activity;
    }

    @Override
    public void a(ViewHolder holder, InvitationPublicListBean.ListBean bean, int position) {
        holder.a(R.id.tv_public_nickname,bean.getUserName());
        ImageView head = holder.a(R.id.iv_public_head);
        ma.a(activity)
                .b(bean.getHeadImg())
                .a(RequestOptions.d())
                .a(head);
        RelativeLayout rl = holder.a(R.id.rl_public_bg);
        // The branches cycle through the borders. For example, position 4 gives 4 % 3 = 1, which
        // picks public_border_2. For a non-negative position exactly one branch runs on each bind,
        // so a recycled row never keeps another row's background.
        if(position%3==0){
            rl.setBackground(activity.getResources().getDrawable(R.drawable.invitation_people_public_border_1));
        }
        if(position%3==1){
            rl.setBackground(activity.getResources().getDrawable(R.drawable.invitation_people_public_border_2));
        }
        if(position%3==2){
            rl.setBackground(activity.getResources().getDrawable(R.drawable.invitation_people_public_border_3));
        }

    }
}
