package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.AccountInfo;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.BindCode;
import com.jalrelor.zb.model.entity.PhoneCode;
import com.jalrelor.zb.model.entity.RegisterEntity;
import com.jalrelor.zb.model.entity.UserEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户基础信息、账户信息
 */

public interface AccountApi {

    /**
     * 获取验证码
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("account/get_code")
    Call<BaseResult<PhoneCode>> getVerifyCode(@Field("phone") String phone,
                                              @Field("type")  String mode);

    /**
     * 手机验证码登录
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("account/msg_login")
    Call<BaseResult<AccountInfo>> loginByMessage(@Field("phone") String phone,
                                                 @Field("code")  String code,
                                                 @Field("longitude")double longitude,
                                                 @Field("latitude")double latitude,
                                                 @Field("source") String source);

    /**
     * 设置新密码
     * @param phone
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("account/forget_password")
    Call<BaseResult<UserEntity>> resetPassword(@Field("phone") String phone,
                                               @Field("newpassword")  String password,
                                               @Field("code")  String code);

    /**
     * 生成注册信息
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("account/register")
    Call<BaseResult<RegisterEntity>> register(@Field("phone") String phone,
                                              @Field("password") String password,
                                              @Field("source") String source,
                                              @Field("code") String code);

    /**
     * 绑定手机号码
     * @param phone
     * @param code
     * @param mode
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("user/bindphone")
    Call<BaseResult<BindCode>> bindPhone(@Field("phone") String phone,
                                         @Field("code") String code,
                                         @Field("type") String mode,
                                         @Field("unionid") String uid,
                                         @Field("whether") int whether,
                                         @Field("longitude") double longitude,
                                         @Field("latitude") double latitude);

    /**
     * 第三方登录
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("account/third_login")
    Call<BaseResult<AccountInfo>> loginByThirdParty(@Field("type") String type,
                                                    @Field("unionid") String uid,
                                                    @Field("source") String source,
                                                    @Field("nick_name") String nickName,
                                                    @Field("pic_url") String userUrl,
                                                    @Field("longitude") double longitude,
                                                    @Field("latitude")double latitude);

    /**
     * 登录
     * @param account
     * @param password
     * @param source
     * @return
     */
    @FormUrlEncoded
    @POST("account/login")
    Call<BaseResult<AccountInfo>> login(@Field("id") String account,
                                        @Field("password")  String password,
                                        @Field("longitude")  String longitude,
                                        @Field("latitude")  String latitude,                               @Field("source") String source,
                                        @Field("version") String version,
                                        @Field("timestamp") String timestamp,
                                        @Field("sign") String sign);

    /**
     * 设置密码
     * @param phone
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("User/setpwd")
    Call<BaseResult> setPassword(@Field("phone") String phone,
                                 @Field("password") String password);
}
