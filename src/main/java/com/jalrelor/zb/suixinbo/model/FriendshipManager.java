package com.jalrelor.zb.suixinbo.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 好友列表缓存. The IM SDK in use (the in-memory stand-in) has no friend list, so it stays empty.
 */
public class FriendshipManager {
    private static final FriendshipManager instance = new FriendshipManager();

    private final Map<String, FriendProfile> friends = new HashMap<>();

    public static FriendshipManager getInstance() {
        return instance;
    }

    public boolean isFriend(String identify) {
        return friends.containsKey(identify);
    }

    /** null: 不是好友 */
    public FriendProfile getProfile(String identify) {
        return friends.get(identify);
    }
}
