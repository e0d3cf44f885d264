package com.jalrelor.zb.suixinbo.live;

import java.util.HashSet;
import java.util.Set;

/**
 * 当前直播间中正在连麦的成员
 */
public class LiveManager {
    private static final LiveManager instance = new LiveManager();

    private final Set<String> videoMembers = new HashSet<>();

    public static LiveManager getInstance() {
        return instance;
    }

    /** 成员开始连麦 (LiveRoomCallback.onPeerJoined) */
    public void onPeerJoined(String tencentUid) {
        videoMembers.add(tencentUid);
    }

    /** 成员结束连麦 (LiveRoomCallback.onPeerLeft) */
    public void onPeerLeft(String tencentUid) {
        videoMembers.remove(tencentUid);
    }

    public boolean isInVideoChat(String tencentUid) {
        return videoMembers.contains(tencentUid);
    }
}
