package com.jalrelor.zb.net;

import com.jalrelor.zb.model.entity.BaseResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 接口回调: 请求失败、HTTP 错误交给 onError, 服务器返回的错误码交给 onCodeError
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public static final int CODE_SUCCESS = 0;

    protected abstract void onSuccess(Response<T> response);

    protected abstract void onError(String msg);

    protected void onCodeError(int code, String msg) {
        onError(msg);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            onError(response.message());
        } else if (body instanceof BaseResult && ((BaseResult) body).code != CODE_SUCCESS) {
            onCodeError(((BaseResult) body).code, ((BaseResult) body).msg);
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t.getMessage());
    }
}
