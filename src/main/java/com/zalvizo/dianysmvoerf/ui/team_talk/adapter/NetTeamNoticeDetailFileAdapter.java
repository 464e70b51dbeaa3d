/*
 * Lists a notice's attached files. Each row shows the file's original name, a human-readable size,
 * and an icon chosen from its extension among the PDF, Word, PowerPoint and Excel types.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNoticeImg;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.FileType;

public class NetTeamNoticeDetailFileAdapter extends CommonAdapter<NetTeamNoticeImg> {


    public NetTeamNoticeDetailFileAdapter(Context context, int layoutId, List<NetTeamNoticeImg> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, NetTeamNoticeImg netTeamNoticeImg, int position) {
        // With an empty or null name, neither the name text nor the icon is set for this row.
        if(!TextUtils.isEmpty(netTeamNoticeImg.getOriginal_name())) {
            holder.setText(R.id.tv_item_notice_detail_name, netTeamNoticeImg.getOriginal_name());
            // The extension is the text after the last dot. For example, "report.xlsx" yields
            // "xlsx", so FileType.EXCEL matches and ic_xls is shown.
            String[] nameFile = netTeamNoticeImg.getOriginal_name().split("\\.");
            if(FileType.PDF == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(R.id.ci_item_notice_detail_pic, R.mipmap.ic_pdf);
            }else if (FileType.WORD == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(R.id.ci_item_notice_detail_pic, R.mipmap.ic_doc);
            }else if (FileType.PPT == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(R.id.ci_item_notice_detail_pic, R.mipmap.ic_ppt);
            }else if (FileType.EXCEL == FileType.fromExtension(nameFile[nameFile.length -1])) {
                holder.setImageResource(R.id.ci_item_notice_detail_pic, R.mipmap.ic_xls);
            }
        }
        // 文件大小(byte)转换文件大小显示---附带格式K、M、G
        try {
            holder.setText(R.id.tv_file_size, FileUtil.formatFileSize(Long.parseLong(netTeamNoticeImg.getSize())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
