/*
 * Reports a text result on success, or an error message otherwise.
 */
package com.jalrelor.zb.presenters.view;

public interface TextCallback {
    void onTextSuccess(String text);
    void onTextError(String errorMsg);
}
