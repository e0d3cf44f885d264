/*
 * Reports SMS code sending, phone verification and password setting, with errors for the last two.
 */
package com.jalrelor.zb.presenters.view;

public interface SmsCodeCallback {
    void onPhoneVerified(String message, String havePassword);
    void onPasswordSet(String phone, String password);
    void onCodeSent(String debugCode);
    void onPhoneVerifyError(String errorMsg);
    void onPasswordSetError(String errorMsg);
}
