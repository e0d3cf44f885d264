package com.jalrelor.zb.presenters.view;

public interface FollowCallback {
    void onFollowSuccess(String errorMsg);
    void onFollowError(String errorMsg);
}
