package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserEntity implements Serializable {
    @SerializedName("mid")
    private String memberId;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("user_face")
    private String avatarUrl;
    private String sex;
    private String signature;
    private String age;
    private String province;
    private String city;
    private String emotion;
    private String num;
    private String phone;
    private String state;
    private String fanscount;
    private String followcount;
    @SerializedName("give_coin")
    private String giveCoin;
    @SerializedName("get_ticket")
    private int ticket;
    @SerializedName("balance")
    private int blance;
    private int newmessagecount;
    @SerializedName("isfollow")
    private String isFollow;
    private String curAuthType;
    private String curAuthUid;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFanscount() {
        return fanscount;
    }

    public void setFanscount(String fanscount) {
        this.fanscount = fanscount;
    }

    public String getFollowcount() {
        return followcount;
    }

    public void setFollowcount(String followcount) {
        this.followcount = followcount;
    }

    public String getGiveCoin() {
        return giveCoin;
    }

    public void setGiveCoin(String giveCoin) {
        this.giveCoin = giveCoin;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getBlance() {
        return blance;
    }

    public void setBlance(int blance) {
        this.blance = blance;
    }

    public int getNewmessagecount() {
        return newmessagecount;
    }

    public void setNewmessagecount(int newmessagecount) {
        this.newmessagecount = newmessagecount;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getCurAuthType() {
        return curAuthType;
    }

    public void setCurAuthType(String curAuthType) {
        this.curAuthType = curAuthType;
    }

    public String getCurAuthUid() {
        return curAuthUid;
    }

    public void setCurAuthUid(String curAuthUid) {
        this.curAuthUid = curAuthUid;
    }
}
