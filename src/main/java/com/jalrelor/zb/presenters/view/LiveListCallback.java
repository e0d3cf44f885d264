/*
 * Delivers a list of live entities or an error, each tagged with its loader number.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.LiveEntity;

import java.util.ArrayList;

public interface LiveListCallback {
    void onLiveListLoaded(int loader, ArrayList<LiveEntity> lives);
    void onLiveListError(int loader, String errorMsg);
}
