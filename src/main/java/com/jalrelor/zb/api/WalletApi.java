package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.CardEntity;
import com.jalrelor.zb.model.entity.WithdrawRecordEntity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户钱包或者资金操作类的
 */

public interface WalletApi {

    /**
     * 获取用户的消费券还有提现信息
     * @return
     */
    @POST("user/get_user_tickets_and_card")
    Call<BaseResult<CardEntity>> getTicketsAndCard();

    /**
     * 获取提现信息
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/get_user_cash_info")
    Call<BaseResult<CardEntity>> getCashInfo(@Field("reference_id")String id);

    /**
     * 获取提现列表
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/get_user_cash_list")
    Call<BaseResult<ArrayList<WithdrawRecordEntity>>> getCashList(@Field("page") String page, @Field("pagesize")String size);

    /**
     * 添加银行卡
     * @param cardNumber
     * @param name
     * @param bank
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/add_bank_card")
    Call<BaseResult> addBankCard(@Field("card_code")String cardNumber,@Field("true_name")String name,@Field("bank")String bank);

    /**
     * 兑换提成
     * @param number
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/rebate")
    Call<BaseResult<CardEntity>> redeemRebate(@Field("rebate_ticket_nub")String number,@Field("phone")String phone,@Field("code")String code);
}
