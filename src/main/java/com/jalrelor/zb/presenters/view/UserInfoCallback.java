/*
 * Delivers loaded user info as a user entity, or an error message.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.UserEntity;

public interface UserInfoCallback {
    void onUserInfoLoaded(UserEntity userEntity);
    void onUserInfoError(String errorMsg);
}
