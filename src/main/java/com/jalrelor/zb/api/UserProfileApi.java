package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.BoxInfo;
import com.jalrelor.zb.model.entity.ImageEntity;
import com.jalrelor.zb.model.entity.LikeEntity;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.model.entity.UserEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户个人信息类的
 */

public interface UserProfileApi {

    /**
     * 获取用户个人资料
     * @return
     */
    @POST("user/get_my_infor")
    Call<BaseResult<UserEntity>> getMyInfo();

    /**
     * 修改昵称
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<BaseResult> updateNickname(@Field("nickname") String name);

    /**
     * 换手机号
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("user/change_phone")
    Call<BaseResult> changePhone(@Field("phone") String phone,@Field("code")String code);

    /**
     * 上传图片
     * @param data
     * @param type
     * @param path
     * @return
     */
    @FormUrlEncoded
    @POST("user/upload_pic")
    Call<BaseResult<ImageEntity>> uploadPic(@Field("origin") String data,@Field("type") String type,@Field("filepath")String path);

    /**
     * 提交实名认证
     * @param name
     * @param num
     * @param id
     * @param url
     * @param des
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("user/true_name_audit")
    Call<BaseResult> submitRealNameAudit(@Field("true_name") String name,@Field("identity_card")String num,@Field("check_img_id")String id,@Field("check_img_url")String url,
                                         @Field("description")String des,@Field("phone") String phone,@Field("code") String code);
    /**
     * 获取宝箱信息
     * @return
     */
    @POST("user/get_treasure_box_info")
    Call<BaseResult<BoxInfo>> getTreasureBoxInfo();

    /**
     * 修改签名
     * @param signature
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<BaseResult> updateSignature(@Field("signature") String signature);
    /**
     * 修改区域
     * @param province
     * @param city
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<BaseResult> updateRegion(@Field("province") String province,@Field("city") String city);

    /**
     * 修改年龄
     * @param age
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<BaseResult> updateAge(@Field("age") String age);

    /**
     * 点赞
     * @param mode
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("live/click_like")
    Call<BaseResult<LikeEntity>> clickLike(@Field("oid") String mode,@Field("click_count") String count);

    /**
     * 修改情感状态
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<BaseResult> updateEmotion(@Field("emotion") String count);

    /**
     * 更改性别
     * @param mode
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<BaseResult> updateSex(@Field("sex") String mode);

    /**
     * 获取用户信息
     * @param mid
     * @return
     */
    @FormUrlEncoded
    @POST("user/profile")
    Call<BaseResult<MemberEntity>> getProfile(@Field("mid")String mid);

    /**
     * 消息接收限制
     * @param mode
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<BaseResult> updateMessageLimit(@Field("msg_limit") String mode);

    /**
     * 更新系统消息
     * @param mode
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<BaseResult> updateSystemMsgAllowed(@Field("allow_system_msg") String mode);

    /**
     * 更新宝箱地址
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST("user/add_or_update_treasure_box")
    Call<BaseResult> updateTreasureBox(@Field("address") String address);
}
