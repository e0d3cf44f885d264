package com.jalrelor.zb.suixinbo.model;

import com.jalrelor.zb.R;
import com.tencent.TIMConversation;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import java.util.List;

/**
 * 一个 IM 会话 (单聊或群); 摘要为最后一条消息的摘要
 */
public class ConversationItem extends ConversationInfo {
    private final TIMConversation conversation;
    private ChatMessage lastMessage;

    public ConversationItem(TIMConversation conversation) {
        this.conversation = conversation;
        identify = conversation.getPeer();
        conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                if (!messages.isEmpty()) {
                    lastMessage = MessageParser.parse(messages.get(0));
                }
            }
        });
    }

    public void setLastMessage(ChatMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public String getName() {
        FriendProfile profile = FriendshipManager.getInstance().getProfile(identify);
        return profile == null ? identify : profile.getName();
    }

    @Override
    public int getAvatar() {
        return R.drawable.head_other;
    }

    @Override
    public String getLastMessageSummary() {
        return lastMessage == null ? "" : lastMessage.getSummary();
    }

    @Override
    public long getLastMessageTime() {
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }

    @Override
    public long getUnreadNum() {
        return conversation.getUnreadMessageNum();
    }
}
