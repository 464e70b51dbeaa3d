// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the base of a message row in
// the chat list. The kit's bubble, avatar and name around the content are not rebuilt: the row is the
// content layout itself.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A message row: the subclass names its content layout, finds its views once, then fills them for
 * each message bound; a tap on the row goes to onItemClick.
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected abstract void onItemClick();

    public BaseMultiItemFetchLoadAdapter getAdapter() {
        return adapter;
    }

    /**
     * Inflates the content layout under parent on the first call, then shows the message.
     *
     * @return the row's view
     */
    public View bind(ViewGroup parent, IMMessage message) {
        if (view == null) {
            context = parent.getContext();
            view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick();
                }
            });
            inflateContentView();
        }
        this.message = message;
        bindContentView();
        return view;
    }

    /**
     * A message is received when someone other than the logged-in account sent it.
     */
    protected boolean isReceivedMessage() {
        return !TextUtils.equals(message.getFromAccount(), NIMClient.getCurrentAccount());
    }
}
