/*
 * Shows team notices as a list. convert fills each row's title, time, optional content and a
 * single attachment preview, and onBindViewHolder adds a click that opens TeamNoticeDetailFragment
 * for the tapped notice. The activity is kept so that the click can push the fragment through
 * BaseActivity.startFragment. A notice with files shows the first file's name and type icon. One
 * with no files but with images shows the first image. Otherwise both preview areas are hidden.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNotice;
import com.zalvizo.dianysmvoerf.ui.team_talk.TeamNoticeDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.FileType;
import unnamed.ImageLoader2;

public class NetTeamNoticeAdapter extends CommonAdapter<NetTeamNotice> {

    /**
     * Held for startFragment. The constructor also passes it to CommonAdapter as the Context.
     */
    private BaseActivity activity;

    public NetTeamNoticeAdapter(BaseActivity activity, int layoutId, List<NetTeamNotice> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The superclass bind runs convert first, so the listener below is attached after the row
        // content is filled.
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads id and tid from mDatas at click time, using the position captured when the
                // row was bound.
                activity.startFragment(TeamNoticeDetailFragment.newInstance(((NetTeamNotice)mDatas.get(position)).getId(), ((NetTeamNotice)mDatas.get(position)).getTid()), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, NetTeamNotice data, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        // The first row gets a 19 dp top gap and every other row gets 13 dp, which leaves extra
        // space above the start of the list.
        if (position == 0) {
            layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 19), 0, 0);
        } else {
            layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 13), 0, 0);
        }
        holder.setText(R.id.tv_notic_title, data.getTitle());
        holder.setText(R.id.tv_time, data.getTime());
        // The content view is toggled both ways because rows are recycled. A row that showed
        // content must hide it when it is rebound to a notice without any.
        if (!TextUtils.isEmpty(data.getContent())) {
            holder.setVisible(R.id.tv_notic_content, true);
            holder.setText(R.id.tv_notic_content, data.getContent());
        }else {
            holder.setVisible(R.id.tv_notic_content, false);
        }

        // Files take priority over images, and only index 0 of either list is previewed.
        if(data.getFiles() != null && data.getFiles().size()>0 ) {
            holder.setVisible(R.id.fl_item_notice_file, true);
            holder.setVisible(R.id.rl_item_notice_pic, false);
            holder.setText(R.id.tv_item_notice_file_name, data.getFiles().get(0).getOriginal_name());
            if(!TextUtils.isEmpty(data.getFiles().get(0).getOriginal_name())) {
                // Splits on a literal dot (the regex is escaped) and takes the last piece as the
                // extension. For example, "plan.v2.pdf" gives "pdf" and selects ic_pdf. A name
                // with no dot passes the whole name.
                String[] nameFile = data.getFiles().get(0).getOriginal_name().split("\\.");
                if(FileType.PDF == FileType.fromExtension(nameFile[nameFile.length -1])) {
                    holder.setImageResource(R.id.iv_item_notice_file_pic, R.mipmap.ic_pdf);
                }else if (FileType.WORD == FileType.fromExtension(nameFile[nameFile.length -1])) {
                    holder.setImageResource(R.id.iv_item_notice_file_pic, R.mipmap.ic_doc);
                }else if (FileType.PPT == FileType.fromExtension(nameFile[nameFile.length -1])) {
                    holder.setImageResource(R.id.iv_item_notice_file_pic, R.mipmap.ic_ppt);
                }else if (FileType.EXCEL == FileType.fromExtension(nameFile[nameFile.length -1])) {
                    holder.setImageResource(R.id.iv_item_notice_file_pic, R.mipmap.ic_xls);
                }
            }
        }else if(data.getImgs() != null && data.getImgs().size()>0 ) {
            holder.setVisible(R.id.fl_item_notice_file, false);
            holder.setVisible(R.id.rl_item_notice_pic, true);
            // The first image is loaded into the rl_item_notice_pic view, cast to ImageView, with
            // 6 dp converted to pixels.
            ImageLoader2.loadImage(data.getImgs().get(0).getFile(), (ImageView) holder.getView(R.id.rl_item_notice_pic), DensityUtils.dp2px(mContext, 6));
        }else {
            holder.setVisible(R.id.fl_item_notice_file, false);
            holder.setVisible(R.id.rl_item_notice_pic, false);
        }
    }


}
