// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the chat message list. The IM UI is not rebuilt:
// this shows the conversation's messages as plain text lines.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message list of the conversation named by the "account" argument (of the "type" argument's
 * kind, P2P when absent), one line per message: sender and text, file name or message kind. The
 * messages are the SDK's stored history (MsgService); a line typed in the box below is sent as a
 * text message. Sent messages are stored, listed and passed to the NoticeCallback; a cleared
 * history (MessageListPanelHelper) empties the list. The actions of the "customization" argument
 * (SessionCustomization) show as buttons beside the box; the result of an activity one starts
 * goes back to it.
 */
public class MessageFragment extends Fragment implements ModuleProxy, MessageListPanelHelper.LocalMessageObserver {

    /** Tags of the input box and the send button, for finding them in the view tree. */
    public static final String TAG_INPUT = "message_input";
    public static final String TAG_SEND = "message_send";

    /** Gets the messages shown, so the screen can react to special ones (team notices). */
    public interface NoticeCallback {
        void showMsg(List<IMMessage> msg);
    }

    protected String sessionId;
    protected SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private int containerId;
    private NoticeCallback noticeCallback;
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private final List<BaseAction> actions = new ArrayList<>();
    /** Held here: the actions keep only a weak reference to it. */
    private Container actionContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sessionId = getArguments().getString("account");
            if (getArguments().getSerializable("type") instanceof SessionTypeEnum) {
                sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
            }
            SessionCustomization customization = (SessionCustomization) getArguments().getSerializable("customization");
            if (customization != null && customization.actions != null) {
                actions.addAll(customization.actions);
            }
        }
        MessageListPanelHelper.getInstance().registerObserver(this, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, lines);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        final EditText input = new EditText(inflater.getContext());
        input.setTag(TAG_INPUT);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setTag(TAG_SEND);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
                    input.setText("");
                }
            }
        });
        bar.addView(send);
        actionContainer = new Container(getActivity(), sessionId, sessionType, this);
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(actionContainer);
            action.setIndex(i);
            Button button = new Button(inflater.getContext());
            button.setText(action.getTitleId());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            bar.addView(button);
        }
        root.addView(bar);
        refreshMessageList();
        return root;
    }

    /** A result for a code from BaseAction.makeRequestCode goes to that action, with its own code. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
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

    /** Redraws every line from the stored history (names may have changed). */
    public void refreshMessageList() {
        lines.clear();
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessages(sessionId, sessionType)) {
            Object what = message.getMsgType() == MsgTypeEnum.text ? message.getContent()
                    : message.getAttachment() instanceof FileAttachment
                    ? ((FileAttachment) message.getAttachment()).getDisplayName() : message.getMsgType();
            lines.add(message.getFromAccount() + ": " + what);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        refreshMessageList();
        if (noticeCallback != null) {
            noticeCallback.showMsg(Collections.singletonList(message));
        }
        return true;
    }

    @Override
    public void onClearMessages(String account) {
        if (account != null && account.equals(sessionId)) {
            refreshMessageList();
        }
    }
}
