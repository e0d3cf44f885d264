package com.jalrelor.live.presenters;

import com.jalrelor.zb.api.UserProfileApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.TextCallback;

import retrofit2.Response;

/**
 * 主播实名认证
 */
public class RealNameAuditPresenter extends BasePresenter {

    private UserProfileApi api;
    private TextCallback view;

    public RealNameAuditPresenter(TextCallback callback) {
        this.view = callback;
        api = ApiClient.getInstance().create(UserProfileApi.class);
    }

    public void submitAudit(String name, String idCard, String imageId, String imageUrl, String description,
                            String phone, String code) {
        api.submitRealNameAudit(name, idCard, imageId, imageUrl, description, phone, code)
                .enqueue(new ApiCallback<BaseResult>() {
                    @Override
                    protected void onSuccess(Response<BaseResult> response) {
                        if (view != null)
                            view.onTextSuccess(response.body().msg);
                    }

                    @Override
                    protected void onError(String message) {
                        if (view != null)
                            view.onTextError(message);
                    }
                });
    }
}
