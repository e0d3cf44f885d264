// Stand-in for Tencent IM SDK 2.x (in-memory, no server): login, conversations and message listeners.
package com.tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    private static final TIMManager instance = new TIMManager();

    private String loginUser;
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private TIMRefreshListener refreshListener;

    public static TIMManager getInstance() {
        return instance;
    }

    /** Any non-empty identifier logs in (the signature is not checked). Another user starts with no conversations. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (identifier == null || identifier.isEmpty()) {
            callback.onError(6017, "invalid identifier");
            return;
        }
        if (!identifier.equals(loginUser)) {
            conversations.clear();
        }
        loginUser = identifier;
        callback.onSuccess();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** null when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    /** The conversation with peer, created when new. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public List<TIMConversation> getConversionList() {
        return new ArrayList<>(conversations.values());
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public void setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
    }

    void refreshed(TIMConversation conversation) {
        if (refreshListener != null) {
            refreshListener.onRefreshConversation(Collections.singletonList(conversation));
        }
    }

    /**
     * Not in the real SDK: plays the other side (for tests). Stores msg, sent by peer, as unread in the C2C
     * conversation with peer and passes it to the message listeners in order, until one returns true.
     */
    public void deliver(String peer, TIMMessage msg) {
        TIMConversation conversation = getConversation(TIMConversationType.C2C, peer);
        msg.sender = peer;
        msg.self = false;
        msg.status = TIMMessageStatus.SendSucc;
        conversation.add(msg);
        conversation.addUnread();
        List<TIMMessage> msgs = new ArrayList<>(Collections.singletonList(msg));
        for (TIMMessageListener listener : new ArrayList<>(listeners)) {
            if (listener.onNewMessages(msgs)) {
                break;
            }
        }
    }
}
