// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the chat message list. The IM UI is not rebuilt:
// this shows the conversation's messages as plain text lines.
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message list of the conversation named by the "account" argument, one line per message
 * (sender and file name or message kind). Messages sent from the screen are added to the list
 * and passed to the NoticeCallback; a cleared history (MessageListPanelHelper) empties it.
 */
public class MessageFragment extends Fragment implements ModuleProxy, MessageListPanelHelper.LocalMessageObserver {

    /** Gets the messages shown, so the screen can react to special ones (team notices). */
    public interface NoticeCallback {

        void showMsg(List<IMMessage> msg);
    }

    protected String sessionId;
    private int containerId;
    private NoticeCallback noticeCallback;
    private final List<IMMessage> messages = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getArguments() != null ? getArguments().getString("account") : null;
        MessageListPanelHelper.getInstance().registerObserver(this, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, lines);
        listView.setAdapter(adapter);
        refreshMessageList();
        return listView;
    }

    @Override
    public void onDestroy() {
        MessageListPanelHelper.getInstance().registerObserver(this, false);
        super.onDestroy();
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setNoticeCallback(NoticeCallback noticeCallback) {
        this.noticeCallback = noticeCallback;
    }

    /** Redraws every line (names may have changed). */
    public void refreshMessageList() {
        lines.clear();
        for (IMMessage message : messages) {
            Object what = message.getAttachment() instanceof FileAttachment
                    ? ((FileAttachment) message.getAttachment()).getDisplayName() : message.getMsgType();
            lines.add(message.getFromAccount() + ": " + what);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        messages.add(message);
        refreshMessageList();
        if (noticeCallback != null) {
            noticeCallback.showMsg(Collections.singletonList(message));
        }
        return true;
    }

    @Override
    public void onClearMessages(String account) {
        if (account != null && account.equals(sessionId)) {
            messages.clear();
            refreshMessageList();
        }
    }
}
