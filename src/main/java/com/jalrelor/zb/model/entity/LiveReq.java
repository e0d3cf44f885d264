package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.zb.model.entity.element.HOST;
import com.jalrelor.zb.model.entity.element.LBS;

public class LiveReq {
    private String title;
    private String cover;
    @SerializedName("cover_id")
    private String coverId;
    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("live_type")
    private int liveType;
    @SerializedName("secret_key")
    private String secretKey;
    @SerializedName("unit_price")
    private double unitPrice;
    private String desc;
    @SerializedName("room_num")
    private int roomNum;
    @SerializedName("room_id")
    private String roomId;
    private HOST host;
    private LBS lbs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public HOST getHost() {
        return host;
    }

    public void setHost(HOST host) {
        this.host = host;
    }

    public LBS getLbs() {
        return lbs;
    }

    public void setLbs(LBS lbs) {
        this.lbs = lbs;
    }

    @Override
    public String toString() {
        return "LiveReq{title='" + title + "', liveType=" + liveType + ", roomNum=" + roomNum + "}";
    }
}
