/*
 * Maps the JSON key "needpay" onto the single int field needPay.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class RewardEntity {

    @SerializedName(value = "needpay")
    public int needPay;
}
