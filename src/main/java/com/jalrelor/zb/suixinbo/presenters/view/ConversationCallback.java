package com.jalrelor.zb.suixinbo.presenters.view;

import com.tencent.TIMFriendFutureItem;

/**
 * 好友申请 (ConversationListPresenter 的回调)
 */
public interface ConversationCallback {

    void onFriendRequest(TIMFriendFutureItem item, long unreadCount);
}
