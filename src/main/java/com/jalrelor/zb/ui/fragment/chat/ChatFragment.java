/*
 * One-to-one chat screen for the member passed in the hosting activity's intent. onCreate reads
 * that member and builds a C2C ChatPresenter, which the view setup needs, so it must run first.
 * The view is built once and reused when the fragment's view is recreated. ChatView callbacks from
 * the presenter parse messages into the list behind ChatAdapter, and the send button hands the
 * input text to the presenter.
 */
package com.jalrelor.zb.ui.fragment.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.live.presenters.ChatPresenter;
import com.jalrelor.zb.suixinbo.adapter.ChatAdapter;
import com.jalrelor.zb.suixinbo.presenters.ConversationManager;
import com.jalrelor.zb.suixinbo.model.ChatMessage;
import com.jalrelor.zb.suixinbo.model.ControlMessage;
import com.jalrelor.zb.suixinbo.model.MessageParser;
import com.jalrelor.zb.suixinbo.model.TextMessage;
import com.jalrelor.zb.suixinbo.presenters.view.ChatView;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageStatus;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends TitleBarFragment implements ChatView {
    @Bind(R.id.list)
    ListView listView;
    private TIMConversationType conversationType;
    private String tencentUid;
    private List<ChatMessage> messages = new ArrayList<>();
    private ChatAdapter messageAdapter;
    private ChatPresenter presenter;
    /**
     * Cached so that a recreated view reuses the same tree instead of inflating it again.
     */
    private View rootView;

    private MemberEntity member;
    @Bind(R.id.rl_chat_send)
    RelativeLayout mChatSendLayout;
    @Bind(R.id.et_chat_input)
    EditText mChatInputField;
    private View fragmentView;

    public ChatFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            fragmentView = inflater.inflate(R.layout.fragment_chat, container, false);
            setTitleType(TitleViewType.TEXTVIEW).setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener).addContentView(fragmentView);
            ButterKnife.bind(this, fragmentView);
            initViews();
        }

        // A cached view may still be attached to its old container. Detaching it avoids the error
        // Android raises when a view that already has a parent is added.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Rebound on every call because onDestroyView unbinds the fields to null; on the first
        // call this repeats the bind done above.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen refreshes the conversation list and marks this conversation as read.
        ConversationManager.getInstance().onRefresh();
        presenter.markRead();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        conversationType = TIMConversationType.C2C;
        Intent intent = getActivity().getIntent();
        // The intent must carry a MemberEntity under this key; its Tencent uid identifies the
        // peer.
        member = (MemberEntity) intent.getSerializableExtra("extra_profile_mid");
        tencentUid = member.getTencentUid();
        presenter = new ChatPresenter(this, tencentUid, conversationType);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        presenter.unregister();
    }


    private void initViews() {
        setMiddleText(member.getNickName());
        messageAdapter = new ChatAdapter(getActivity(), R.layout.item_message, messages);
        listView.setAdapter(messageAdapter);
        // In normal transcript mode the list scrolls to new items only when it is already showing
        // its last row.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        mChatSendLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Wraps the input in a TextMessage to get the message object the presenter sends,
                // then clears the field.
                ChatMessage message = new TextMessage(mChatInputField.getText());
                presenter.sendMessage(message.getMessage());
                mChatInputField.setText("");
            }
        });

        presenter.register();

    }


    @Override
    public void onMessageRejected(int code, String desc, TIMMessage message) {
        // Finds local messages by unique id. Code 80001 sets a description on every match and
        // refreshes the list; other codes change nothing.
        long id = message.getMsgUniqueId();
        for (ChatMessage msg : messages) {
            if (msg.getMessage().getMsgUniqueId() == id) {
                switch (code) {
                    case 80001:
                        msg.setDesc("有敏感词汇");
                        messageAdapter.notifyDataSetChanged();
                        continue;
                }

            }
        }
    }

    @Override
    public void onDraftChanged(TIMMessageDraft draft) {
    }

    @Override
    public void onNewMessage(TIMMessage message) {
        // A null message only redraws the current rows.
        if (message == null) {
            messageAdapter.notifyDataSetChanged();
            return;
        }

        final ChatMessage chatMessage = MessageParser.parse(message);
        if (chatMessage == null) {
            return;
        }
        if (chatMessage instanceof ControlMessage) {
            ControlMessage.ControlType type = ((ControlMessage) chatMessage).getType();
            // A typing control message replaces the title with the typing notice; other control
            // messages are dropped.
            switch (type) {
                case TYPING:
                    setMiddleText("对方正在输入...");
                    break;
                default:
                    break;
            }
        } else {
            // Each new message is linked to the one before it, or to none when the list is empty.
            // It is then appended and scrolled into view.
            if (messages.size() == 0) {
                chatMessage.setPreviousMessage(null);
            } else {
                chatMessage.setPreviousMessage(messages.get(messages.size() - 1).getMessage());
            }

            messages.add(chatMessage);
            messageAdapter.notifyDataSetChanged();
            listView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    @Override
    public void onMessagesLoaded(List<TIMMessage> msgs) {
        int count = 0;
        for (int i = 0; i < msgs.size(); ++i) {
            final ChatMessage msg = MessageParser.parse(msgs.get(i));
            if (msg == null) continue;
            if (msgs.get(i).status() == TIMMessageStatus.HasDeleted) continue;
            if (msg instanceof ControlMessage) {
                if (((ControlMessage) msg).getType() == ControlMessage.ControlType.TYPING) {
                } else if (((ControlMessage) msg).getType() == ControlMessage.ControlType.INVALID) {
                } else {
                    count++;
                    if (i != msgs.size() - 1) {
                        msg.setPreviousMessage(msgs.get(i + 1));
                        messages.add(0, msg);
                    } else {
                        messages.add(0, msg);
                    }
                }
                continue;
            }
            count++;

            if (i != msgs.size() - 1) {
                msg.setPreviousMessage(msgs.get(i + 1));
                messages.add(0, msg);
            } else {
                messages.add(0, msg);
            }
        }
        messageAdapter.notifyDataSetChanged();
        // count is the number of messages prepended, so selecting it keeps the first previously
        // shown row in place. With 3 added ahead of 5 old rows, index 3 is the old first row.
        listView.setSelection(count);
    }

    @Override
    public void clearMessages() {
        messages.clear();
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };
}
