// Stand-in for Tencent IM SDK 2.x (in-memory, no server): one conversation, its messages (kept in memory), unread count and draft.
package com.tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>(); // oldest first
    private long unread;
    private TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Stores the message as the logged-in user's and reports it to the callback (not to message listeners). */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            msg.status = TIMMessageStatus.SendFail;
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        msg.sender = self;
        msg.self = true;
        msg.status = TIMMessageStatus.SendSucc;
        add(msg);
        callback.onSuccess(msg);
        TIMManager.getInstance().refreshed(this);
    }

    void add(TIMMessage msg) {
        msg.conversation = this;
        msg.timestamp = System.currentTimeMillis() / 1000;
        messages.add(msg);
    }

    void addUnread() {
        unread++;
    }

    /** Up to count messages older than lastMsg (null: from the newest), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        int end = lastMsg == null ? messages.size() : Math.max(messages.indexOf(lastMsg), 0);
        List<TIMMessage> page = new ArrayList<>(messages.subList(Math.max(end - count, 0), end));
        Collections.reverse(page);
        callback.onSuccess(page);
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    public void setReadMessage() {
        unread = 0;
    }

    /** null clears the draft. */
    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    /** null when there is none. */
    public TIMMessageDraft getDraft() {
        return draft;
    }
}
