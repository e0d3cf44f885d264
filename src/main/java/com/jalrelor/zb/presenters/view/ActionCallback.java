/*
 * Reports an action's outcome as success or error, each with a string.
 */
package com.jalrelor.zb.presenters.view;

public interface ActionCallback {
    void onActionSuccess(String errorMsg);
    void onActionError(String errorMsg);
}
