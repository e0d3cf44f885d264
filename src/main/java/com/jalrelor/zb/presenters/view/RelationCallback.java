/*
 * Delivers fetched relations and reports follow and unfollow results as integer codes.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.RelationInfo;

import java.util.List;

public interface RelationCallback {
    void onRelationsFetched(List<RelationInfo> relations);
    void onFollowResult(int code);
    void onUnfollowResult(int code);
}
