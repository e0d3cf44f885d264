package com.jalrelor.zb.suixinbo.model;

import com.tencent.TIMUserProfile;

/**
 * 好友资料
 */
public class FriendProfile {
    private final TIMUserProfile profile;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    /** 显示名 (IM 资料只有账号) */
    public String getName() {
        return profile.getIdentifier();
    }
}
