package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class FeverEntity {
    private String mid;
    private String nickname;
    @SerializedName("user_face")
    private String userFace;
    @SerializedName("coin_all")
    private String coinAll;
    private int sex;
    private int isfollow;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getCoinAll() {
        return coinAll;
    }

    public void setCoinAll(String coinAll) {
        this.coinAll = coinAll;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }
}
