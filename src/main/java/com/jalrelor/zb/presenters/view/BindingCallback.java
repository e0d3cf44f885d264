/*
 * Delivers loaded binding data and reports a binding request's success or failure.
 */
package com.jalrelor.zb.presenters.view;

import com.jalrelor.zb.model.entity.UserBindingEntity;

public interface BindingCallback {
    void onBindingLoaded(UserBindingEntity userBindingEntity);
    void onBindingSuccess(String msg);
    void onBindingError(String errorMsg);
}
