package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class RechargeRecordEntity {
    @SerializedName("order_id")
    private String orderId;
    private String money;
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("pay_status")
    private String payStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
