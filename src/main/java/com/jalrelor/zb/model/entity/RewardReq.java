/*
 * Forms the request body for a reward. Gson writes each field under its annotated snake_case key.
 * The constructor wraps the free-coin amount in a PayInfo, so the amount serializes nested as
 * pay_info.input_free_coin rather than at the top level.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class RewardReq {
    /**奖励
     * */
    @SerializedName(value = "reward_type")
    public String rewardType;
    /**
     * 对象
     * */
    @SerializedName(value = "objec_type")
    public String objecType;
    /**
     * 对象主键
     * */
    @SerializedName(value = "object_id")
    public String objectId;
    /**
     * 支付信息
     * */
    @SerializedName(value = "pay_info")
    public PayInfo payInfo;
    /**
     * 数目
     * */
    @SerializedName(value = "num")
    public int num;

    @SerializedName(value = "vgoods_id")
    public String goodsId;

    /**
     * freeCoin and num are adjacent ints, so passing them in swapped order still compiles but
     * sends the wrong values. Calling with freeCoin 50 and num 1 produces pay_info.input_free_coin
     * 50 and num 1.
     */
    public RewardReq(String rewardType, String objecType, String objectId, int freeCoin, int num, String goodsId) {
        this.rewardType = rewardType;
        this.objecType = objecType;
        this.objectId = objectId;
        this.payInfo = new PayInfo(freeCoin);
        this.num = num;
        this.goodsId = goodsId;
    }

    /**
     * Exists only to nest the coin amount; its one field is written as input_free_coin.
     */
    public static class PayInfo {

        @SerializedName(value = "input_free_coin")
        public int freeCoin;

        public PayInfo(int freeCoin) {
            this.freeCoin = freeCoin;
        }
    }
}
