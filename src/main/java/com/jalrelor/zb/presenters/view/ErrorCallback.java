/*
 * Reports an error either as a message alone or as a code with a message.
 */
package com.jalrelor.zb.presenters.view;

public interface ErrorCallback {
    void onErrorMessage(String errorMsg);
    void onErrorCode(int errorCode, String errorMsg);
}
