/*
 * Reports id arrays added, removed or updated, and single live entries or status changes by index
 * with a newList flag.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.LiveEntity;

public interface LiveCallback {
     void onIdsAdded(String[] ids);
     void onIdsRemoved(String[] ids);
     void onIdsUpdated(String[] ids);
     void onLiveLoaded(int index, boolean newList, LiveEntity live);
     void onLiveStatusChanged(int position, boolean newList);
}
