/*
 * Delivers a loaded string, or an error message in its place.
 */
package com.jalrelor.zb.presenters.view;

public interface StringCallback {
    void onStringLoaded(String key);
    void onStringError(String errorMsg);
}
