package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechListEntity {
    private String unit;
    private String coin;
    @SerializedName("list")
    private List<RechargeEntity> rechargeEntity;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public List<RechargeEntity> getRechargeEntity() {
        return rechargeEntity;
    }

    public void setRechargeEntity(List<RechargeEntity> rechargeEntity) {
        this.rechargeEntity = rechargeEntity;
    }
}
