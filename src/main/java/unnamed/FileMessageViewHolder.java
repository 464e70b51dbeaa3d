/*
 * Renders a file message in a chat list: the base class takes the layout id, inflateContentView
 * looks up the views once, and each bind casts the message's attachment and fills in its name,
 * size and icon. Received and sent messages use separate icon views, and each bind shows one and
 * hides the other. The drawables captured at inflation reset the chosen icon before an
 * extension-specific image may replace it. A tap opens FileDownloadActivity for the bound message.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.demo.session.activity.FileDownloadActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.zalvizo.dianysmvoerf.R;

/**
 * 文件消息展示ViewHolder
 */
public class FileMessageViewHolder extends MsgViewHolderBase {

    private RelativeLayout contentLayout;
    private TextView fileNameView;
    private TextView fileSizeView;
    private ImageView receivedIconView;
    private ImageView sentIconView;
    private Drawable receivedDefaultIcon;
    private Drawable sentDefaultIcon;
    private FileAttachment attachment;

    public FileMessageViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_plus_file;
    }

    @Override
    protected void inflateContentView() {
        contentLayout = (RelativeLayout) view.findViewById(R.id.content_layout);

        fileNameView = (TextView) view.findViewById(R.id.file_name);
        fileSizeView = (TextView) view.findViewById(R.id.file_size);

        receivedIconView = (ImageView) view.findViewById(R.id.receivedIconView);
        sentIconView = (ImageView) view.findViewById(R.id.sentIconView);
        // The layout's own drawables are kept so a reused row can be put back to its default icon
        // after an earlier bind set a type-specific image.
        receivedDefaultIcon = receivedIconView.getDrawable();
        sentDefaultIcon = sentIconView.getDrawable();
    }

    @Override
    protected void bindContentView() {
        // The cast requires the bound message's attachment to be a FileAttachment; any other
        // attachment type throws ClassCastException here.
        attachment = (FileAttachment) message.getAttachment();

        bindFileInfo();
    }

    private void bindFileInfo() {
        fileNameView.setText(attachment.getDisplayName());

        // formatFileSize turns the raw size from the attachment into display text.
        fileSizeView.setText(FileUtil.formatFileSize(attachment.getSize()));

        final ImageView fileIcon;

        // The default drawable is set before the extension check because holders are recycled:
        // without the reset, a "txt" file shown in a row that last held a PDF would keep the PDF
        // icon.
        if (isReceivedMessage()) {
            fileIcon = receivedIconView;
            fileIcon.setImageDrawable(receivedDefaultIcon);
            receivedIconView.setVisibility(View.VISIBLE);
            sentIconView.setVisibility(View.GONE);
        } else {
            fileIcon = sentIconView;
            fileIcon.setImageDrawable(sentDefaultIcon);
            receivedIconView.setVisibility(View.GONE);
            sentIconView.setVisibility(View.VISIBLE);
        }
        // Matching is exact and lowercase. Any other extension, including "PDF", "wps", "dps" and
        // "et", shows the icon's default image. FileType.fromExtension does accept
        // "wps", "dps" and "et".
        if (!TextUtils.isEmpty(attachment.getExtension())) {
            if ("pdf".equals(attachment.getExtension())) {
                fileIcon.setImageResource(R.drawable.nim_file_pdf);
            } else if ("doc".equals(attachment.getExtension()) || "docx".equals(attachment.getExtension())) {
                fileIcon.setImageResource(R.drawable.nim_file_word);
            } else if ("ppt".equals(attachment.getExtension()) || "pptx".equals(attachment.getExtension())) {
                fileIcon.setImageResource(R.drawable.nim_file_ppt);
            } else if ("xls".equals(attachment.getExtension()) || "xlsx".equals(attachment.getExtension())) {
                fileIcon.setImageResource(R.drawable.nim_file_excel);
            }
        }

    }

    @Override
    protected void onItemClick() {
        // The whole message is handed to the download screen, not just the attachment.
        FileDownloadActivity.start(context, message);
    }
}
