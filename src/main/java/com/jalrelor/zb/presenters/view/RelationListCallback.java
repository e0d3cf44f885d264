/*
 * Delivers a relation list tagged with a loader number; no error method.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.RelationInfo;

import java.util.List;

public interface RelationListCallback {
    void onRelationsLoaded(int loader, List<RelationInfo> relations);
}
