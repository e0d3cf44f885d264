/*
 * Reports plain success, or failure with an error message.
 */
package com.jalrelor.zb.presenters.view;

public interface SimpleCallback {
    void onSuccess();
    void onFailure(String errorMsg);
}
