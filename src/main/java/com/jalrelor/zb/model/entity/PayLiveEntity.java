package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.zb.model.entity.element.PayCoinEntity;

public class PayLiveEntity {
    @SerializedName("object_id")
    private String id;
    @SerializedName("reward_type")
    private String rewardType;
    @SerializedName("objec_type")
    private String type;
    @SerializedName("pay_info")
    private PayCoinEntity coin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PayCoinEntity getCoin() {
        return coin;
    }

    public void setCoin(PayCoinEntity coin) {
        this.coin = coin;
    }
}
