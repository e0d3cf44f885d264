/*
 * Holds trade settings: recharge and extract rates, a platform name, units, and a barrage price.
 * It reads the same JSON keys as PlatEntity but holds both rates as int and has no version.
 * barrage_price maps to danmakuPrice. toString starts with the label "PlatEntity" and lists every
 * field except danmakuPrice.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class TradeEntity {
    /**
     * The rates are int, so a fractional JSON value such as 1.5 makes Gson fail to parse this
     * object.
     */
    @SerializedName(value = "recharge_rate")
    private int rRate;
    @SerializedName(value = "extract_rate")
    private int eRate;
    @SerializedName(value = "flat_name")
    private String fName;
    @SerializedName(value = "recharge_unit")
    private String rUnit;
    @SerializedName(value = "user_get_unit")
    private String uUnit;

    /**
     * Gson reads the JSON key "barrage_price" into this field.
     */
    @SerializedName(value = "barrage_price")
    private int danmakuPrice;

    public int getrRate() {
        return rRate;
    }


    public int geteRate() {
        return eRate;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getrUnit() {
        return rUnit;
    }

    public void setrUnit(String rUnit) {
        this.rUnit = rUnit;
    }

    public String getuUnit() {
        return uUnit;
    }

    public void setuUnit(String uUnit) {
        this.uUnit = uUnit;
    }

    public void setrRate(int rRate) {
        this.rRate = rRate;
    }

    public void seteRate(int eRate) {
        this.eRate = eRate;
    }

    public int getDanmakuPrice() {
        return danmakuPrice;
    }

    public void setDanmakuPrice(int danmakuPrice) {
        this.danmakuPrice = danmakuPrice;
    }

    @Override
    public String toString() {
        return "PlatEntity{" +
                "rRate='" + rRate + '\'' +
                ", eRate='" + eRate + '\'' +
                ", fName='" + fName + '\'' +
                ", rUnit='" + rUnit + '\'' +
                ", uUnit='" + uUnit + '\'' +
                '}';
    }
}
