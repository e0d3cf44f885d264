package com.jalrelor.live.presenters;

import com.jalrelor.zb.api.AccountApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.ActionCallback;

import retrofit2.Response;

public class PasswordModifyPresenter extends BasePresenter {

    private AccountApi api;
    private ActionCallback view;

    public PasswordModifyPresenter(ActionCallback callback) {
        this.view = callback;
        api = ApiClient.getInstance().create(AccountApi.class);
    }

    //重设密码
    public void resetPassword(String phone, String newPassword, String code) {
        api.resetPassword(phone, newPassword, code).enqueue(new ApiCallback<BaseResult<UserEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<UserEntity>> response) {
                if (view != null)
                    view.onActionSuccess(response.body().msg);
            }

            @Override
            protected void onError(String message) {
                if (view != null)
                    view.onActionError(message);
            }
        });
    }

    //修改密码
    public void modifyPassword(String phone, String newPassword, String code) {
        resetPassword(phone, newPassword, code);
    }
}
