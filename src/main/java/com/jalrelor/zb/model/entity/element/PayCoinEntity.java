package com.jalrelor.zb.model.entity.element;

import com.google.gson.annotations.SerializedName;

public class PayCoinEntity {
    @SerializedName("input_free_coin")
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
