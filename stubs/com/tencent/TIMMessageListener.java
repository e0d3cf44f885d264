// Stand-in for Tencent IM SDK 2.x (in-memory, no server): listener for messages received from others.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    /** Returning true stops the message from reaching the listeners added after this one. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
