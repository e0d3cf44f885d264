// Stand-in for Tencent IM SDK 2.x (in-memory, no server): a pending friend request. Type only: the stand-in has no friend requests.
package com.tencent;

public class TIMFriendFutureItem {
}
