package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.AuthEntity;

import reactive.WxCall;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 微信授权所涉及的接口
 */

public interface WxAuthApi {

    /**
     * 获取accessToken
     * @param appKey
     * @param appSecret
     * @param code
     * @param type
     * @return
     */
    @GET("sns/oauth2/access_token?")
    WxCall<AuthEntity.WXTokenEntity> getWxAccessToken(@Query("appid") String appKey,
                                                      @Query("secret") String appSecret,
                                                      @Query("code") String code,
                                                      @Query("grant_type") String type);
    /**
     * 获取用户信息
     * @param token
     * @param openId
     * @return
     */
    @GET("sns/userinfo?")
    WxCall<AuthEntity.WXUserEntity> getWxUserInfo(@Query("access_token") String token,
                                                  @Query("openid") String openId);
}
