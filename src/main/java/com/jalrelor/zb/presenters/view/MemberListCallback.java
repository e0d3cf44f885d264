/*
 * Delivers a loaded list of member entities, with no error method.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.MemberEntity;

import java.util.ArrayList;

public interface MemberListCallback {
    void onMembersLoaded(ArrayList<MemberEntity> members);
}
