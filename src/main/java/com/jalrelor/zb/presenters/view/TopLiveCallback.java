/*
 * Delivers top live entities or an error, each tagged with the loader number.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.LiveEntity;

import java.util.ArrayList;

public interface TopLiveCallback {
    void onTopLivesLoaded(int loader, ArrayList<LiveEntity> lives);
    void onTopLiveError(int loader, String errorMsg);
}
