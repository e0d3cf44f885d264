package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.BackEntity;

import java.util.ArrayList;

public interface BackListCallback {
    void onBackListLoaded(int loader, ArrayList<BackEntity> backs, int attention);
    void onBackListError(int loader, String errorMsg);
    void onBackSuccess(String errorMsg);
    void onBackError(String errorMsg);
}
