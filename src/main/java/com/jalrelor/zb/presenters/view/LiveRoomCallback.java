/*
 * Receives the events a live room view reacts to: chat, gifts, member and role changes, mute and
 * kick results, toggle outcomes, stream readiness, peers joining, leaving or updating, and
 * lifecycle steps from start to destroy.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.ChatInfo;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.tencent.av.TIMAvManager;

import java.util.List;

public interface LiveRoomCallback {
    void onChatReceived(ChatInfo chatInfo);
    void onMembersChanged(boolean joined, List<String> membersList);

    void onGiftReceived(GiftInfo giftInfo);
    void onRoleChanged(String id, String newRole);
    void onMuteSuccess(String userId);
    void onKickSuccess(String userId);
    void onToggleState(boolean isEnable);
    void onToggleError(boolean isEnable, String errorMsg);

    void onStreamReady(TIMAvManager.StreamRes streamRes);
    void onPeerJoined(String id, String errorMsg);
    void onPeerLeft(String id);
    void onPeerUpdated(String id, String errorMsg);
    void onJoinSuccess(String id, String errorMsg);
    void onLeaveSuccess(String id, String errorMsg);

    /**
     * The only query here: it returns a boolean for an id instead of reporting an event.
     */
    boolean isMuted(String id);
    void onLiveResume();
    void onLiveStart();
    void onLivePause();
    void onLiveStop();
    void onLiveDestroy();
}
