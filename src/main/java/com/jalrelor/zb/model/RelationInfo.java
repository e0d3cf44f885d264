/*
 * Serializable bean for one entry in a following or fan list. Gson maps the JSON keys member_id
 * and user_face onto renamed fields, and every other field matches its JSON key by its own name.
 * Getters return the stored values unchanged, except getAvatarUrl, which adds the image header on
 * each read.
 */
package com.jalrelor.zb.model;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.zb.ConfigManager;

import java.io.Serializable;

/**
 * 关注或粉丝信息
 */
public class RelationInfo implements Serializable {

    /**
     * Lets Gson fill memberId from the "member_id" key instead of a key named "memberId".
     */
    @SerializedName(value = "member_id")
    private String memberId;//关注者或粉丝的用户id
    private String nickname;//关注者或粉丝的昵称
    private String sex;//关注者或粉丝的性别
    /**
     * Gson reads the "user_face" key into this field. The raw value is stored, and the header is
     * added only by getAvatarUrl.
     */
    @SerializedName(value = "user_face")
    private String avatarUrl;//关注者或粉丝的用户头像地址
    private int user_pic;// 头像id
    private String signature;//关注者或粉丝的用户签名
    private int fid;//数据id
    private int relationship;//关注系统类型 id
    private int createline;//关注时间
    private int newFans;//新增粉丝
    private int isfollow;//是否关注当前用户

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatarUrl() {
        // Prepends ConfigManager.imageHeader on every call without checking for an existing
        // prefix, so the field must hold the raw value. A stored "u/1.png" returns header +
        // "u/1.png", and a null field yields the header followed by "null".
        return ConfigManager.imageHeader + avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(int user_pic) {
        this.user_pic = user_pic;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public int getCreateline() {
        return createline;
    }

    public void setCreateline(int createline) {
        this.createline = createline;
    }

    public int getNewFans() {
        return newFans;
    }

    public void setNewFans(int newFans) {
        this.newFans = newFans;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    @Override
    public String toString() {
        // Prints the raw avatarUrl without the header, unlike getAvatarUrl.
        return "RelationInfo{" +
                "member_id=" + memberId +
                ", nickname='" + nickname + '\'' +
                ", sex='" + sex + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", user_pic=" + user_pic +
                ", signature='" + signature + '\'' +
                ", fid=" + fid +
                ", relationship=" + relationship +
                ", createline=" + createline +
                ", newFans=" + newFans +
                ", isfollow=" + isfollow +
                '}';
    }
}
