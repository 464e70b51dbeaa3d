/*
 * Renders a custom chat message that quotes a reply, showing the sender name, time, original
 * content and reply text inside a bubble. inflateContentView caches the bubble and its four text
 * views. bindContentView casts the message attachment and calls updateContent. updateContent
 * styles the bubble and text colors by message direction before filling in the texts. Clicking the
 * item only shows a toast.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.module.extension.YiQiTeamReplyAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.zalvizo.dianysmvoerf.R;

public class YiQiTeamReplyViewHolder extends MsgViewHolderBase {
    /**
     * Attachment of the message currently bound; it is refreshed on every bind and read only by
     * updateContent.
     */
    private YiQiTeamReplyAttachment replyAttachment;

    private LinearLayout bubbleLayout;
    private TextView nameText;
    private TextView timeText;
    private TextView contentText;
    private TextView replyText;

    public YiQiTeamReplyViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_yiqi_team_reply;
    }

    @Override
    protected void inflateContentView() {
        bubbleLayout = (LinearLayout) view.findViewById(R.id.bubble_layout);
        nameText = (TextView) view.findViewById(R.id.name_text);
        timeText = (TextView) view.findViewById(R.id.time_text);
        contentText = (TextView) view.findViewById(R.id.content_text);
        replyText = (TextView) view.findViewById(R.id.reply_text);

    }

    @Override
    protected void bindContentView() {
        // A message with any other attachment type throws ClassCastException here; a null
        // attachment passes the cast and updateContent then leaves every view unchanged.
        replyAttachment = (YiQiTeamReplyAttachment) message.getAttachment();
        updateContent();
    }

    private void updateContent() {
        if (replyAttachment != null) {
            // Received messages get a green bubble with dark text and a dimmer reply line; sent
            // ones get a blue bubble with all text white. Both branches set the bubble and all
            // four colors, so a reused holder never keeps the other direction's styling.
            if (isReceivedMessage()) { // 接收
                bubbleLayout.setBackgroundResource(R.drawable.nim_bubble_green_selector);
                nameText.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
                timeText.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
                contentText.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
                replyText.setTextColor(ContextCompat.getColor(context, R.color.half_black));
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.nim_bubble_blue_selector);
                nameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                timeText.setTextColor(ContextCompat.getColor(context, R.color.white));
                contentText.setTextColor(ContextCompat.getColor(context, R.color.white));
                replyText.setTextColor(Color.WHITE);
            }

            nameText.setText(replyAttachment.getName());
            timeText.setText(replyAttachment.getTime());
            contentText.setText(replyAttachment.getContent());
            // The reply follows a fixed label, so a reply of "ok" is shown as 回复:ok; a null reply
            // becomes the text "null" through Java string concatenation.
            replyText.setText("回复:" + replyAttachment.getReply());
        }
    }

    @Override
    protected void onItemClick() {
        // Shows a fixed toast text only; no location or screen is opened here.
        ToastUtil.showToast("跳转定位");
    }

}
