package com.jalrelor.zb.suixinbo.presenters.view;

import com.tencent.TIMConversation;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;

import java.util.List;

/**
 * 会话列表界面 (ConversationManager 的回调)
 */
public interface ConversationView {

    void onConversationList(List<TIMConversation> conversations);

    /** 会话有新消息 (null: 只刷新) */
    void onNewMessage(TIMMessage message);

    void onSyncComplete();

    void onGroupChanged(String groupId);

    void onGroupInfoUpdated(TIMGroupCacheInfo info);

    /** 刷新列表 (未读数, 排序) */
    void refreshList();
}
