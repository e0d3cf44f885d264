/*
 * Declares the app-start call: a parameterless POST to account/init_info returning AppEntity
 * wrapped in BaseResult.
 */
package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.AppEntity;
import com.jalrelor.zb.model.entity.BaseResult;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * 应用的初始化
 */

public interface AppInitApi {

    @POST("account/init_info")
    Call<BaseResult<AppEntity>> getInitInfo();
}
