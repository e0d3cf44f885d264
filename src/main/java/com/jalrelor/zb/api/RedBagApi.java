package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.BonusInfo;
import com.jalrelor.zb.model.entity.BonusResultInfo;
import com.jalrelor.zb.model.entity.GoodsEntity;
import com.jalrelor.zb.model.entity.RewardReq;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 红包、道具、弹幕相关接口
 */

public interface RedBagApi {

    /**
     * 发普通弹幕
     */
    @POST("live/buy_barrage")
    Call<BaseResult> buyBarrage();
    /**
     * 获取道具列表
     */
    @POST("reward/get_vgoods_list")
    Call<BaseResult<ArrayList<GoodsEntity>>> getGoodsList();

    /**
     * 发布红包
     * @param total
     * @param num
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("Redbagredis/send_red")
    Call<BaseResult<BonusInfo>> sendRedBag(@Field("total") int total,
                                         @Field("num") int num,
                                         @Field("type") String password);

    /**
     * 使用道具赠送的核心
     * @param req
     * @return
     */
    @POST("reward/create")
    Call<BaseResult> createReward(@Body RewardReq req);

    /**
     * 领取红包
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Redbagredis/get_red")
    Call<BaseResult<BonusInfo>> getRedBag(@Field("bonus_id") String id);

    /**
     * 红包发放列表
     * @param id 红包Id
     * @return
     */
    @FormUrlEncoded
    @POST("Redbagredis/get_red_list")
    Call<BaseResult<ArrayList<BonusResultInfo>>> getRedBagRecords(@Field("bonus_id") String id);
}
