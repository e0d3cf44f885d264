package com.jalrelor.zb.suixinbo.presenters;

import com.jalrelor.zb.suixinbo.presenters.view.ConversationCallback;

/**
 * 会话列表中的好友申请
 */
public class ConversationListPresenter {
    private final ConversationCallback callback;

    public ConversationListPresenter(ConversationCallback callback) {
        this.callback = callback;
    }

    /**
     * 最新的好友申请 → callback.onFriendRequest(item, unread). The IM SDK in use (the in-memory stand-in) keeps no
     * friend requests, so there is nothing to report.
     */
    public void refresh() {
    }
}
