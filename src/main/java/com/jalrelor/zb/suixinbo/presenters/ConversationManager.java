package com.jalrelor.zb.suixinbo.presenters;

import com.jalrelor.zb.suixinbo.presenters.view.ConversationView;
import com.tencent.TIMConversation;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMRefreshListener;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表: 加载 IM 会话, 并把新消息和刷新转给界面.
 * getInstance().onRefresh() 是全局刷新信号: 所有会话列表 refreshList().
 */
public class ConversationManager implements TIMMessageListener {
    private static final ConversationManager instance = new ConversationManager(null);
    private static final List<ConversationManager> managers = new ArrayList<>();

    // IM 会话变化 (如发出消息) → 各列表收到该会话的最新消息
    private static final TIMRefreshListener refreshListener = new TIMRefreshListener() {
        @Override
        public void onRefresh() {
            instance.onRefresh();
        }

        @Override
        public void onRefreshConversation(List<TIMConversation> conversations) {
            for (TIMConversation conversation : conversations) {
                conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        if (messages.isEmpty()) {
                            return;
                        }
                        for (ConversationManager manager : new ArrayList<>(managers)) {
                            manager.view.onNewMessage(messages.get(0));
                        }
                    }
                });
            }
        }
    };

    private final ConversationView view;

    public ConversationManager(ConversationView view) {
        this.view = view;
    }

    public static ConversationManager getInstance() {
        return instance;
    }

    /** 加载会话列表并开始监听 */
    public void init() {
        TIMManager.getInstance().setRefreshListener(refreshListener);
        TIMManager.getInstance().addMessageListener(this);
        managers.add(this);
        view.onConversationList(TIMManager.getInstance().getConversionList());
    }

    /** 界面销毁时停止监听 */
    public void release() {
        TIMManager.getInstance().removeMessageListener(this);
        managers.remove(this);
    }

    /** 所有会话列表刷新 (未读数, 排序) */
    public void onRefresh() {
        for (ConversationManager manager : new ArrayList<>(managers)) {
            manager.view.refreshList();
        }
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            view.onNewMessage(message);
        }
        return false;
    }
}
