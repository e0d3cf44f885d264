package com.jalrelor.live.presenters;

import com.jalrelor.zb.suixinbo.presenters.view.ChatView;
import com.jalrelor.zb.utils.ToastUtils;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMValueCallBack;

import java.util.List;

/**
 * 单聊: 历史消息, 收发消息, 已读
 */
public class ChatPresenter extends BasePresenter implements TIMMessageListener {
    private static final int HISTORY_COUNT = 20;

    private final ChatView view;
    private final TIMConversation conversation;

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /** 开始监听新消息, 加载历史消息和草稿 */
    public void register() {
        TIMManager.getInstance().addMessageListener(this);
        conversation.getMessage(HISTORY_COUNT, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.show(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                view.onMessagesLoaded(messages);
            }
        });
        if (conversation.getDraft() != null) {
            view.onDraftChanged(conversation.getDraft());
        }
    }

    public void unregister() {
        TIMManager.getInstance().removeMessageListener(this);
    }

    public void markRead() {
        conversation.setReadMessage();
    }

    /** 发送成功 → onNewMessage(消息), 失败 → onMessageRejected */
    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.onMessageRejected(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                view.onNewMessage(sent);
            }
        });
    }

    // 聊天打开时, 本会话的新消息直接显示并标为已读
    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            TIMConversation from = message.getConversation();
            if (from.getType() == conversation.getType() && from.getPeer().equals(conversation.getPeer())) {
                view.onNewMessage(message);
                markRead();
            }
        }
        return false;
    }
}
