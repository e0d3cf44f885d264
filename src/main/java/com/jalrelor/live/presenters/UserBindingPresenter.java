package com.jalrelor.live.presenters;

import com.jalrelor.zb.api.UserBindingApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.UserBindingEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.BindingCallback;

import retrofit2.Response;

public class UserBindingPresenter extends BasePresenter {

    private UserBindingApi api;
    private BindingCallback view;

    public UserBindingPresenter(BindingCallback callback) {
        this.view = callback;
        api = ApiClient.getInstance().create(UserBindingApi.class);
    }

    //获取绑定信息
    public void loadBindings() {
        api.getUserBindingInfo().enqueue(new ApiCallback<BaseResult<UserBindingEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<UserBindingEntity>> response) {
                if (view != null)
                    view.onBindingLoaded(response.body().data);
            }

            @Override
            protected void onError(String message) {
                if (view != null)
                    view.onBindingError(message);
            }
        });
    }

    //解除绑定 qq/weixin
    public void unbind(String type) {
        api.unbindThirdParty(type).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(Response<BaseResult> response) {
                if (view != null)
                    view.onBindingSuccess(response.body().msg);
            }

            @Override
            protected void onError(String message) {
                if (view != null)
                    view.onBindingError(message);
            }
        });
    }
}
