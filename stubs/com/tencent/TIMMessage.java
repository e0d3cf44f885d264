// Stand-in for Tencent IM SDK 2.x (in-memory, no server): a message, a list of elements.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private static long nextId = 1;

    private final long uniqueId;
    private final List<TIMElem> elems = new ArrayList<>();
    TIMConversation conversation;
    String sender = "";
    boolean self;
    long timestamp = System.currentTimeMillis() / 1000;
    TIMMessageStatus status = TIMMessageStatus.Sending;

    public TIMMessage() {
        synchronized (TIMMessage.class) {
            uniqueId = nextId++;
        }
    }

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public long getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    /** The conversation it was sent in or received into; null before that. */
    public TIMConversation getConversation() {
        return conversation;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public TIMMessageStatus status() {
        return status;
    }
}
