package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.UserBindingEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户绑定相关接口
 */

public interface UserBindingApi {

    /**
     * 获取用户绑定信息
     * @return
     */
    @POST("user/check_user_info")
    Call<BaseResult<UserBindingEntity>> getUserBindingInfo();

    /**
     * 解绑和绑定第三方平台信息
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/unbind_and_bind_third_info")
    Call<BaseResult> unbindThirdParty(@Field("type") String type);
}
