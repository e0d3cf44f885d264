package com.jalrelor.zb.presenters.view;

public interface MessageSettingCallback {
    void onSettingSaved(String msg);
    void onSettingError(String errorMsg);
}
