/*
 * Delivers back entries with a mode and total, or a mode-tagged error, plus back action results.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.BackEntity;

import java.util.ArrayList;

public interface BackListCallback {
    void onBackListLoaded(int mode, ArrayList<BackEntity> backs, int total);
    void onBackListError(int mode, String errorMsg);
    void onBackSuccess(String msg);
    void onBackError(String errorMsg);
}
