/*
 * Delivers a list of fever entries or an error, each tagged with the loader number.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.FeverEntity;

import java.util.ArrayList;

public interface FeverCallback {
    void onFeverLoaded(int loader, ArrayList<FeverEntity> fevers);
    void onFeverError(int loader, String errorMsg);
}
