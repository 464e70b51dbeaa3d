/*
 * Binds one entry of the private invited-people list: a display name cut to six characters, the
 * avatar, mobile number, sign-up time and last login time, with one of three borders chosen in
 * turn by position. Tapping the avatar area opens CustomerNameDialog with the entry's name and
 * position and passes this adapter as its StateRestorable. restoreState forwards any Bundle it
 * receives to the listener given at construction, so whatever the dialog sends through it reaches
 * that listener.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.dialog.CustomerNameDialog;
import com.zalvizo.dianysmvoerf.model.InvitationPrivateListBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.RequestOptions;
import unnamed.StateRestorable;
import unnamed.ma;

public class InvitationPeoplePrivateAdapter extends CommonAdapter<InvitationPrivateListBean.ListBean> implements StateRestorable {
    Activity activity;
    private StateRestorable mStateRestorableList;

    public InvitationPeoplePrivateAdapter(Activity activity, int layoutRes, List<InvitationPrivateListBean.ListBean> data, StateRestorable listener) {
        super(activity, layoutRes, data);
        this.activity = activity;
        this.mStateRestorableList = listener;
    }

    @Override
    public void a(ViewHolder holder, final InvitationPrivateListBean.ListBean bean, final int position) {
        // The customer name is used when it is non-null and non-empty; otherwise the user name is
        // used, and that must not be null because length() is called on it. Names longer than six
        // characters become their first six plus "...": "Alexander" (9) turns into "Alexan...",
        // while a six-character name stays unchanged.
        if (bean.getCustomerName()!=null&&!bean.getCustomerName().equals("")){
            holder.a(R.id.tv_nickname,bean.getCustomerName().length() > 6 ? bean.getCustomerName().substring(0, 6) + "..." : bean.getCustomerName());
        }else {
            holder.a(R.id.tv_nickname,bean.getUserName().length() > 6 ? bean.getUserName().substring(0, 6) + "..." : bean.getUserName());
        }
        ImageView head = holder.a(R.id.iv_head);
        ma.a(activity)
                .b(bean.getHeadImg())
                .a(RequestOptions.d())
                .a(head);
        holder.a(R.id.v_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the full, untrimmed name, chosen by the same rule as the label.
                if (bean.getCustomerName()!=null&&!bean.getCustomerName().equals("")){
                    CustomerNameDialog.show(activity,bean.getCustomerName(),position,InvitationPeoplePrivateAdapter.this);
                }else {
                    CustomerNameDialog.show(activity,bean.getUserName(),position,InvitationPeoplePrivateAdapter.this);
                }
            }
        });
        holder.a(R.id.tv_mobile,bean.getMobile());
        holder.a(R.id.tv_signup_time,  "注册时间: " + bean.getAddTime());
        holder.a(R.id.tv_last_login_time, bean.getLastLoginTime());
        RelativeLayout rl = holder.a(R.id.rl_bg);
        // position % 3 picks the border: 0, 3, 6 give border_1; 1, 4 give border_2; 2, 5 give
        // border_3. For a non-negative position exactly one branch runs, so a recycled row's
        // background is always replaced.
        if(position%3==0){
          rl.setBackground(activity.getResources().getDrawable(R.drawable.invitation_people_border_1));
        }
        if(position%3==1){
            rl.setBackground(activity.getResources().getDrawable(R.drawable.invitation_people_border_2));
        }
        if(position%3==2){
            rl.setBackground(activity.getResources().getDrawable(R.drawable.invitation_people_border_3));
        }
    }

    @Override
    public void restoreState(Bundle state) {
        // A plain pass-through: the listener given to the constructor must be non-null, or this
        // call throws.
        mStateRestorableList.restoreState(state);

    }
}
