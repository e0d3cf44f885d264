/*
 * Describes one purchasable item as Gson reads it from keys such as vgoods_id, free_coin and
 * expired_time. The money value is kept as a string and the coin amount as an int. Most accessors
 * return stored values. Only getGoodsImg rewrites its field, adding the ConfigManager.imageHeader
 * prefix the first time it sees a bare path. The class implements Serializable so an item can be
 * written with Java serialization.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.zb.ConfigManager;

import java.io.Serializable;

public class GoodsEntity implements Serializable {
    /**
     * Static, so one counter is shared by every GoodsEntity and belongs to no single item. Gson
     * skips static fields by default, so no reply changes it.
     */
    public static int sendCount = 0;

    @SerializedName("vgoods_id")
    private String goodsId;
    @SerializedName("vgoods_type")
    private String goodsType;
    @SerializedName("vgoods_name")
    private String goodsName;
    @SerializedName("vgoods_img")
    private String goodsImg;
    /**
     * Kept as a string, so the amount arrives as text and must be parsed before any arithmetic;
     * free_coin below is an int instead.
     */
    @SerializedName("free_money")
    private String freeMoney;
    @SerializedName("free_coin")
    private int freeCoin;
    @SerializedName("expired_time")
    private String expiredTime;
    @SerializedName("description")
    private String desc;
    @SerializedName("status")
    private int status;
    @SerializedName("create_time")
    private String createTime;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        // Uses contains rather than a prefix test, so a path that already holds the header
        // anywhere is returned as stored. Otherwise a header H and path p become H+p, which is
        // written back so later calls skip the join. goodsImg must be non-null here.
        if (!goodsImg.contains(ConfigManager.imageHeader)) {
            goodsImg = ConfigManager.imageHeader + goodsImg;
        }
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(String freeMoney) {
        this.freeMoney = freeMoney;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFreeCoin() {
        return freeCoin;
    }

    public void setFreeCoin(int freeCoin) {
        this.freeCoin = freeCoin;
    }

    @Override
    public String toString() {
        // Prints goodsImg as currently stored, raw or prefixed depending on whether getGoodsImg
        // has run. freeCoin is printed in quotes even though it is an int.
        return "GoodsEntity{" +
                "goodsId='" + goodsId + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", freeMoney='" + freeMoney + '\'' +
                ", freeCoin='" + freeCoin + '\'' +
                ", expiredTime='" + expiredTime + '\'' +
                ", desc='" + desc + '\'' +
                ", status=" + status +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
