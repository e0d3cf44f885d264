/*
 * Saves two message-related user settings through UserProfileApi. Each call sends the given mode
 * string and reports the server's msg or the error text to a MessageSettingCallback.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.api.UserProfileApi;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.MessageSettingCallback;

public class MessageSettingPresenter extends BasePresenter {

    private MessageSettingCallback userActionView;
    private UserProfileApi userApi;

    public MessageSettingPresenter(MessageSettingCallback userActionView) {
        this.userActionView = userActionView;
        userApi = ApiClient.getInstance().create(UserProfileApi.class);
    }

    /**
     * Success and failure both use the same two callbacks as updateSystemMsgAllowed, so when both
     * requests are in flight the view cannot tell which one a result belongs to.
     */
    public void updateMessageLimit(String mode) {
        userApi.updateMessageLimit(mode).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                if (userActionView != null) {
                    userActionView.onSettingSaved(response.body().msg);
                }
            }

            @Override
            protected void onError(String msg) {
                if (userActionView != null) {
                    userActionView.onSettingError(msg);
                }
            }
        });
    }

    /**
     * Same flow as updateMessageLimit, but against the system-message endpoint. The view field is
     * checked when the reply arrives, not when the call is made.
     */
    public void updateSystemMsgAllowed(String mode) {
        userApi.updateSystemMsgAllowed(mode).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                if (userActionView != null) {
                    userActionView.onSettingSaved(response.body().msg);
                }
            }

            @Override
            protected void onError(String msg) {
                if (userActionView != null) {
                    userActionView.onSettingError(msg);
                }
            }
        });
    }
}
