/*
 * Renders a custom chat message that carries a helper attachment as a title, body text and at most
 * one image. getContentResId names the layout, and inflateContentView caches its four views.
 * bindContentView casts the message's attachment and passes it to updateContent. updateContent
 * uses the style to pick which of two image views is shown, then fills in the texts. Clicking the
 * item only shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.module.extension.YiQiTeamHelperAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.zalvizo.dianysmvoerf.R;

public class YiQiTeamHelperViewHolder extends MsgViewHolderBase {
    /**
     * Attachment of the message currently bound; it is replaced on every bind and read only by
     * updateContent.
     */
    private YiQiTeamHelperAttachment helperAttachment;

    private TextView titleText;
    private TextView contentText;
    private ImageView secondaryImage;
    private ImageView primaryImage;

    public YiQiTeamHelperViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_yiqi_team_helper;
    }

    @Override
    protected void inflateContentView() {
        titleText = (TextView) view.findViewById(R.id.title_text);
        contentText = (TextView) view.findViewById(R.id.content_text);
        primaryImage = (ImageView) view.findViewById(R.id.primary_image);
        secondaryImage = (ImageView) view.findViewById(R.id.secondary_image);
    }

    @Override
    protected void bindContentView() {
        // A message with any other attachment type throws ClassCastException here; a null
        // attachment passes the cast and updateContent then leaves every view unchanged.
        helperAttachment = (YiQiTeamHelperAttachment) message.getAttachment();
        updateContent();
    }

    private void updateContent() {
        if (helperAttachment != null) {

            // style "1" shows the first image in the primary view, any other style in the secondary one
            if ("1".equals(helperAttachment.getStyle())) {
                primaryImage.setVisibility(View.VISIBLE);
                secondaryImage.setVisibility(View.GONE);
                // Only the first image is loaded; the size check keeps get(0) from throwing on an
                // empty list, in which case the visible view gets no new image.
                if (helperAttachment.getImgs().size() > 0) {

                    ImageLoader2.loadImage(helperAttachment.getImgs().get(0).getFile(),primaryImage);
                }
            } else {
                primaryImage.setVisibility(View.GONE);
                secondaryImage.setVisibility(View.VISIBLE);
                if (helperAttachment.getImgs().size() > 0) {

                    ImageLoader2.loadImage(helperAttachment.getImgs().get(0).getFile(),secondaryImage);
                }
            }

            titleText.setText(helperAttachment.getTitle());
            contentText.setText(helperAttachment.getContent());
        }
    }

    @Override
    protected void onItemClick() {
        // Shows a fixed toast text only; nothing is opened or navigated here.
        ToastUtil.showToast("进入网页");
    }
}
