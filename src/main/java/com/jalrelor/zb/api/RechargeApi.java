package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.PayEntity;
import com.jalrelor.zb.model.entity.RechListEntity;
import com.jalrelor.zb.model.entity.RechargeRecordEntity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户充值接口
 */

public interface RechargeApi {

    /**
     * 获取用户可以充值的选项
     * @return
     */
    @POST("wallet/recharge_conf")
    Call<BaseResult<RechListEntity>> getRechargeConfig();

    /**
     * 获取用户充值记录
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/get_recharge_history_list")
    Call<BaseResult<ArrayList<RechargeRecordEntity>>> getRechargeHistory(@Field("page") String page,@Field("pagesize")String pageSize);

    /**
     * 创建充值
     * @param money
     * @param coin
     * @param mode
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/recharge")
    Call<BaseResult<PayEntity>> createRecharge(@Field("money") String money,@Field("coin")String coin,@Field("pay_info") String mode);
}
