/* Stand-in for the Tencent QQ Open SDK's com.tencent.tauth.IUiListener (answers of sign-in, user info, share). */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
