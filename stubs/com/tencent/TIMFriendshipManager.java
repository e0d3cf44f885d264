// Stand-in for Tencent IM SDK 2.x (in-memory, no server): the logged-in user's own profile.
package com.tencent;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    private TIMUserProfile self;

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void setSelfSignature(String signature, TIMCallBack callback) {
        TIMUserProfile profile = selfProfile();
        if (profile == null) {
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        profile.selfSignature = signature;
        callback.onSuccess();
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callback) {
        TIMUserProfile profile = selfProfile();
        if (profile == null) {
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(profile);
    }

    private TIMUserProfile selfProfile() {
        String user = TIMManager.getInstance().getLoginUser();
        if (user != null && (self == null || !self.identifier.equals(user))) {
            self = new TIMUserProfile(user);
        }
        return user == null ? null : self;
    }
}
