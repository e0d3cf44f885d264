// Stand-in for Tencent IM SDK 2.x (in-memory, no server): listener told when conversations change.
package com.tencent;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
