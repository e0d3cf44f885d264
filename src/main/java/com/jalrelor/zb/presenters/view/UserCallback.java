/*
 * Delivers a loaded user entity, or an error message on failure.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.UserEntity;

public interface UserCallback {
    void onUserLoaded(UserEntity userEntity);
    void onUserError(String errorMsg);
}
