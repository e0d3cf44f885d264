package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.PayLiveEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 直播间付费相关
 */

public interface LiveRewardApi {

    /**
     * 用户购买直播的消耗
     * @param liveEntity
     * @return
     */
    @POST("reward/pay_live")
    Call<BaseResult> payForLive(@Body PayLiveEntity liveEntity);

    /**
     *  校验直播密钥
     */
    @FormUrlEncoded
    @POST("live/check_key")
    Call<BaseResult> checkLiveKey(@Field("live_id") String liveId,
                                  @Field("secret_key") String pass);
}
