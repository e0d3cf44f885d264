package com.jalrelor.zb.suixinbo.presenters.view;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;

import java.util.List;

/**
 * 聊天界面 (ChatPresenter 的回调)
 */
public interface ChatView {

    /** 新消息: 收到的, 或自己发送成功的 */
    void onNewMessage(TIMMessage message);

    /** 历史消息, 新的在前 */
    void onMessagesLoaded(List<TIMMessage> messages);

    void clearMessages();

    /** 发送失败 (80001: 有敏感词汇) */
    void onMessageRejected(int code, String desc, TIMMessage message);

    void onDraftChanged(TIMMessageDraft draft);
}
