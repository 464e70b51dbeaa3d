/*
 * Lists team files as selectable rows. Tapping a row flips that TeamFile's checked flag, sends the
 * file to the StateRestorable callback under type "files", then redraws the list. convert reads
 * the same flag to pick the radio icon, so the flag stored on the data items is the selection
 * state shared by the click handler and binding. Each row also shows the name, a type icon, the
 * date and the formatted size.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.io.Serializable;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.FileType;
import unnamed.StateRestorable;
import unnamed.TeamFile;

public class YiQiTeamFileAdapter extends CommonAdapter<TeamFile> {

    private StateRestorable bundleListener;

    public YiQiTeamFileAdapter(Context context, int layoutId, List datas, StateRestorable bundleListener) {
        super(context, layoutId, datas);
        this.bundleListener = bundleListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The whole row is clickable, not just the radio icon.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TeamFile) mDatas.get(position)).setChecked(!((TeamFile) mDatas.get(position)).isChecked());
                // The flag is toggled before the bundle is built, so the receiver sees the new
                // checked state. Other items' flags are not cleared, so several files can be
                // checked at once.
                Bundle bundle = new Bundle();
                bundle.putString("type","files");
                bundle.putSerializable("value", (Serializable) mDatas.get(position));
                bundleListener.restoreState(bundle);
                // A full refresh rebinds every row, so convert redraws the radio icon from the
                // updated flag.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public void convert(ViewHolder holder, TeamFile file, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        // The first row gets a 19 dp top margin and other rows get 4 dp. setLayoutParams below
        // reapplies the changed params to the view.
        if (position == 0) {
            layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 19), 0, 0);
        } else {
            layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 4), 0, 0);
        }
        holder.getConvertView().setLayoutParams(layoutParams);
        /**
         * 选择框
         */
        if(file.isChecked()) {
            holder.setImageResource(R.id.iv_item_more_file_checked, R.mipmap.radio_checked_allpage);
        }else {
            holder.setImageResource(R.id.iv_item_more_file_checked, R.mipmap.radio_off_allpage);
        }
        if(!TextUtils.isEmpty(file.getFileName())) {
            holder.setText(R.id.tv_item_more_file_name, file.getFileName());
            // The last dot-separated piece is the extension. For example, "minutes.ppt" selects
            // ic_ppt. Extensions outside the four listed types set no icon here.
            String[] nameFile = file.getFileName().split("\\.");
            if(FileType.PDF == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(R.id.iv_item_more_file_icon, R.mipmap.ic_pdf);
            }else if (FileType.WORD == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(R.id.iv_item_more_file_icon, R.mipmap.ic_doc);
            }else if (FileType.PPT == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(R.id.iv_item_more_file_icon, R.mipmap.ic_ppt);
            }else if (FileType.EXCEL == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(R.id.iv_item_more_file_icon, R.mipmap.ic_xls);
            }
        }
        // The date and size are set even when the file name is empty.
        holder.setText(R.id.tv_item_more_file_update_time, file.getDate());
        holder.setText(R.id.tv_item_more_file_size, FileUtil.formatFileSize(file.getSize()));
    }


}
