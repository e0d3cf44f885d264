/*
 * Delivers a single loaded member entity; there is no error method.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.MemberEntity;

public interface MemberCallback {
    void onMemberLoaded(MemberEntity memberEntity);
}
