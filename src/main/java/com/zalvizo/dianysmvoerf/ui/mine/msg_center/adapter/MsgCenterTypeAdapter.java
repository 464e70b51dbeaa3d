/*
 * Lists the message-centre categories. Each row shows an icon, an unread count, a title, a time,
 * the last message, a divider and a new-item marker. A tap opens the screen for that category:
 * types 1 and 4 open the project and company notice lists, and types 2 and 3 open CommunityMes
 * with different modes. Types 2 and 3 only open after a login check. Each fragment opened gets
 * this adapter's listener, so the screens it opens can report back through it.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.MsgCenterType;
import com.zalvizo.dianysmvoerf.ui.mine.CommunityMes;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.CompanyNoticeFragment;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.ProjectNoticeFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class MsgCenterTypeAdapter extends CommonAdapter<MsgCenterType> {
    /**
     * Kept as a BaseActivity so that clicks can add fragments and can be passed to the login
     * check.
     */
    private BaseActivity context;
    private StateRestorable listener;

    public MsgCenterTypeAdapter(BaseActivity context, int layoutId, List<MsgCenterType> datas, StateRestorable listener) {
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
                // 1 opens project notices, 2 opens CommunityMes in "text" mode, 3 opens it in
                // "other" mode, and 4 opens company notices. Any other type does nothing.
                switch (mDatas.get(position).getType()) {
                    case 1:
                        context.addFragment(ProjectNoticeFragment.newInstance(listener), null);
                        break;
                    case 2:
                        // The fragment is added only when isGoLogin returns true. Otherwise this
                        // click adds nothing.
                        if (MyApp.getMyAppInstance().isGoLogin(context)) {
                            context.addFragment(CommunityMes.newInstance("text", listener), null);
                        }
                        break;
                    case 3:
                        if (MyApp.getMyAppInstance().isGoLogin(context)) {
                            context.addFragment(CommunityMes.newInstance("other", listener), null);
                        }
                        break;
                    case 4:
                        context.addFragment(CompanyNoticeFragment.newInstance(listener), null);
                        break;
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, MsgCenterType bean, int position) {
        // The icon is loaded only when the image URL is neither null nor empty.
        if (!TextUtils.isEmpty(bean.getImgForAndroid())) {
            ImageLoader2.loadImage(bean.getImgForAndroid(), (ImageView) holder.getView(2131822801));
        }
        // The unread count is shown only when isShowTip is exactly 1, and otherwise it is hidden.
        if (bean.getIsShowTip() == 1) {
            holder.setVisible(R.id.tv_unread_count, true);
            holder.setText(R.id.tv_unread_count, bean.getTipNumber());
        } else {
            holder.setVisible(R.id.tv_unread_count, false);
        }
        holder.setText(R.id.tv_type_name, bean.getTitle());
        holder.setText(R.id.tv_update_date, bean.getTipTime());
        holder.setText(R.id.last_msg, bean.getTipTitle());
        // Only the last row hides its divider. Example: with 4 categories, the row at position 3
        // hides it and positions 0 to 2 show it.
        if (position == mDatas.size() - 1) {
            holder.setVisible(R.id.line, false);
        } else {
            holder.setVisible(R.id.line, true);
        }
        // Only the two notice categories, 1 and 4, show the new-item icon. Within them, the text
        // tag is shown when isMustSee is 1.
        if (bean.getType() == 1 || bean.getType() == 4) {
            holder.setVisible(R.id.iv_new_tag, true);
            if (bean.getIsMustSee() == 1) {
                holder.setVisible(R.id.tv_new_tag, true);
            } else {
                holder.setVisible(R.id.tv_new_tag, false);
            }
        } else {
            holder.setVisible(R.id.iv_new_tag, false);
        }
    }
}
