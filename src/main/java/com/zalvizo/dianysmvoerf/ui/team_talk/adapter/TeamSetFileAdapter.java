/*
 * Lists team files in full-width rows and reports a tapped file back through a StateRestorable
 * callback. convert sizes the row to the screen width and fills the name, type icon and formatted
 * size. onBindViewHolder attaches the click to the ll_item_more_file view. The callback receives a
 * Bundle whose "type" is "files" and whose "value" is the TeamFile itself.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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

public class TeamSetFileAdapter extends CommonAdapter<TeamFile> {

    /**
     * Receives the selection Bundle on each tap.
     */
    private StateRestorable bundleListener;

    public TeamSetFileAdapter(Context context, int layoutId, List datas, StateRestorable bundleListener) {
        super(context, layoutId, datas);
        this.bundleListener = bundleListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.setOnClickListener(R.id.ll_item_more_file, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type","files");
                // The TeamFile is cast to Serializable for the Bundle, so the element type must
                // implement it or the cast throws ClassCastException.
                bundle.putSerializable("value", (Serializable) mDatas.get(position));
                bundleListener.restoreState(bundle);
            }
        });
    }


    @Override
    public void convert(ViewHolder holder, TeamFile file, int position) {
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.rl_item_notice_main).getLayoutParams();
        // The width is set from the display metrics in pixels, so each row spans the full screen
        // width whatever the parent's width is.
        layoutParams.width = DensityUtils.getDisplayMetrics(mContext).widthPixels;
        holder.getView(R.id.rl_item_notice_main).setLayoutParams(layoutParams);
        if(!TextUtils.isEmpty(file.getFileName())) {
            holder.setText(2131822911, file.getFileName());
            // Extension parsing takes the part after the last dot. For example, "a.doc" gives
            // "doc" and selects the Word icon.
            String[] nameFile = file.getFileName().split("\\.");
            if(FileType.PDF == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(2131822912, R.mipmap.ic_pdf);
            }else if (FileType.WORD == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(2131822912, R.mipmap.ic_doc);
            }else if (FileType.PPT == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(2131822912, R.mipmap.ic_ppt);
            }else if (FileType.EXCEL == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(2131822912, R.mipmap.ic_xls);
            }
        }
        // The size is formatted by FileUtil.formatFileSize and is set even when the file name is
        // empty.
        holder.setText(2131822913, FileUtil.formatFileSize(Long.valueOf(file.getSize())));
    }

}
