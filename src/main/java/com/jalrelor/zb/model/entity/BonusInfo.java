package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class BonusInfo {
    @SerializedName("bonus_id")
    private String bonusId;
    private int coin;

    public String getBonusId() {
        return bonusId;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
