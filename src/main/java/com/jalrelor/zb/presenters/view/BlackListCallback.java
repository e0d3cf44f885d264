/*
 * Delivers a list of black entries or an error, each tagged with a loader number.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.BlackInfo;

import java.util.ArrayList;

public interface BlackListCallback {
    void onBlackListLoaded(int loader, ArrayList<BlackInfo> blacks);
    void onBlackListError(int loader, String errorMsg);
}
