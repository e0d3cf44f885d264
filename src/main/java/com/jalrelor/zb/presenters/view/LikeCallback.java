/*
 * Delivers a member entity and a like entity from separate loads, with one shared error method.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.LikeEntity;
import com.jalrelor.zb.model.entity.MemberEntity;

public interface LikeCallback {
    void onLikeMemberLoaded(MemberEntity memberEntity);
    void onLikeLoaded(LikeEntity likeEntity);
    void onLikeError(String errorMsg);
}
