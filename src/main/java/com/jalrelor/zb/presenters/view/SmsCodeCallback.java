package com.jalrelor.zb.presenters.view;

public interface SmsCodeCallback {
    void onMessageSent(String message, String errorMsg);
    void onMessageReceived(String msgId, String message);
    void onMessageDeleted(String errorMsg);
    void onMessageRevoked(String errorMsg);
    void onMessageFailed(String errorMsg);
}
