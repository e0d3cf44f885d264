package com.jalrelor.zb.model;

import com.google.gson.annotations.SerializedName;

public class BlackInfo {
    private String mid;
    private String nickname;
    @SerializedName("user_face")
    private String userFace;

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
}
