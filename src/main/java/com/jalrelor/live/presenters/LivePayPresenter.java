/*
 * Checks a live room's password and pays for a live room, reporting results through an
 * ErrorCallback. Both calls are asynchronous. Success is signalled through onErrorCode with code 2
 * for the password check or 3 for payment, together with the HTTP response message; failure is
 * signalled through onErrorMessage.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.api.LiveRewardApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.PayLiveEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.ErrorCallback;

import retrofit2.Response;

public class LivePayPresenter extends BasePresenter {
    private LiveRewardApi api;
    private ErrorCallback view;

    public LivePayPresenter(ErrorCallback view) {
        this.view = view;
        api = ApiClient.getInstance().create(LiveRewardApi.class);
    }

    // 提交直播密码
    public void submitPayment(String liveId, String password) {
        // The room id and password are sent exactly as entered.
        api.checkLiveKey(liveId, password)
                .enqueue(new ApiCallback<BaseResult>() {
                    @Override
                    protected void onSuccess(Response<BaseResult> response) {
                        // response.message() is Retrofit's HTTP status text, not the body's msg
                        // field. Code 2 tells the view that it was the password check that
                        // succeeded.
                        if (view != null)
                            view.onErrorCode(2, response.message());
                    }

                    @Override
                    protected void onError(String message) {
                        if (view != null)
                            view.onErrorMessage(message);
                    }
                });
    }

    public void submitPayLive(PayLiveEntity entity) {
        api.payForLive(entity)
                .enqueue(new ApiCallback<BaseResult>() {
                    @Override
                    protected void onSuccess(Response<BaseResult> response) {
                        // Code 3 separates a payment success from the password check, since both
                        // share onErrorCode.
                        if (view != null)
                            view.onErrorCode(3, response.message());
                    }

                    @Override
                    protected void onError(String message) {
                        if (view != null)
                            view.onErrorMessage(message);
                    }
                });
    }
}
