/*
 * Holds a member's public profile as read by Gson: counters, follow state, an optional nested
 * TreasureBox, two like counters and a video-chat flag that starts false. Two static factories,
 * ConversionU and ConversionL, build a member from a UserEntity or from the host data in a
 * LiveEntity. Both copy the same ten profile fields and leave the rest at their defaults. The
 * avatar getter completes a relative path with ConfigManager.imageHeader and keeps the result. The
 * class and its nested TreasureBox implement Serializable so a whole member can be written with
 * Java serialization.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.zb.ConfigManager;

import java.io.Serializable;

public class MemberEntity implements Serializable {

    @SerializedName("mid")
    private String memberId;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("user_face")
    private String avatarUrl;
    private String signature;
    @SerializedName("num")
    private String tencentNum;
    @SerializedName("tencent_uid")
    private String tencentUid;
    @SerializedName("get_ticket")
    private int ticket;
    @SerializedName("give_coin")
    private String giveCoin;
    private String followcount;
    private String fanscount;
    private int likecount;
    @SerializedName("isfollow")
    private String isFollow;
    private String sex;
    @SerializedName("treasure_box")
    private TreasureBox treasureBox;

    private boolean isOnVideoChat = false;

    /**
     * Both like counters are ints read from click_like_count and click_like_max, and each defaults
     * to 0 when its key is absent. The getter and setter for the first one keep the field's
     * spelling.
     */
    @SerializedName("click_like_count")
    private int clickLickeCount;
    @SerializedName("click_like_max")
    private int clickLikeMax;

    /**
     * Copies ten fields from ue: avatar, nickname, member id, sex, signature, follow state, fan
     * and follow counts, ticket and coins. The remaining fields, such as likecount, treasureBox
     * and the like counters, stay at their defaults of null, 0 or false. ue must be non-null.
     */
    public static MemberEntity ConversionU(UserEntity ue) {
        MemberEntity equals = new MemberEntity();
        equals.avatarUrl = ue.getAvatarUrl();
        equals.nickName = ue.getNickName();
        equals.memberId = ue.getMemberId();
        equals.sex = ue.getSex();
        equals.signature = ue.getSignature();
        equals.isFollow = ue.getIsFollow();
        equals.fanscount = ue.getFanscount();
        equals.followcount = ue.getFollowcount();
        equals.ticket = ue.getTicket();
        equals.giveCoin = ue.getGiveCoin();
        return equals;
    }

    /**
     * Copies the same ten fields as ConversionU, taking memberId from getMid and the avatar from
     * getHostAvatar. That getter prefixes the host avatar and stores it inside ul as a side
     * effect. The int follow value becomes text, so 0 becomes "0".
     */
    public static MemberEntity ConversionL(LiveEntity ul) {
        MemberEntity equals = new MemberEntity();
        equals.avatarUrl = ul.getHostAvatar();
        equals.nickName = ul.getNickName();
        equals.memberId = ul.getMid();
        equals.sex = ul.getSex();
        equals.signature = ul.getSignature();
        equals.isFollow = ul.getFollow()+"";
        equals.fanscount = ul.getFanscount();
        equals.followcount = ul.getFollowcount();
        equals.ticket = ul.getTicket();
        equals.giveCoin = ul.getGiveCoin();
        return equals;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTencentUid() {
        return tencentUid;
    }

    public void setTencentUid(String tencentUid) {
        this.tencentUid = tencentUid;
    }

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
        // Unlike the similar getters in the other entities, this one accepts null and returns
        // null. A bare path p becomes imageHeader+p and is stored, so a second call returns the
        // same string without joining again. A value that already contains the header, as after
        // ConversionL, stays as it is.
        if (avatarUrl != null && !avatarUrl.contains(ConfigManager.imageHeader)) {
            avatarUrl = ConfigManager.imageHeader + avatarUrl;
        }
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTencentNum() {
        return tencentNum;
    }

    public void setTencentNum(String tencentNum) {
        this.tencentNum = tencentNum;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public String getGiveCoin() {
        return giveCoin;
    }

    public void setGiveCoin(String giveCoin) {
        this.giveCoin = giveCoin;
    }

    public String getFollowcount() {
        return followcount;
    }

    public void setFollowcount(String followcount) {
        this.followcount = followcount;
    }

    public String getFanscount() {
        return fanscount;
    }

    public void setFanscount(String fanscount) {
        this.fanscount = fanscount;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isOnVideoChat() {
        return isOnVideoChat;
    }

    public void setOnVideoChat(boolean onVideoChat) {
        isOnVideoChat = onVideoChat;
    }

    public int getClickLickeCount() {
        return clickLickeCount;
    }

    public void setClickLickeCount(int clickLickeCount) {
        this.clickLickeCount = clickLickeCount;
    }

    public int getClickLikeMax() {
        return clickLikeMax;
    }

    public void setClickLikeMax(int clickLikeMax) {
        this.clickLikeMax = clickLikeMax;
    }

    public TreasureBox getTreasureBox() {
        return treasureBox;
    }

    public void setTreasureBox(TreasureBox treasureBox) {
        this.treasureBox = treasureBox;
    }

    @Override
    public String toString() {
        // Prints avatarUrl as currently stored, which depends on whether getAvatarUrl has run.
        return "MemberEntity{" +
                "memberId='" + memberId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", signature='" + signature + '\'' +
                ", tencentNum='" + tencentNum + '\'' +
                ", tencentUid='" + tencentUid + '\'' +
                ", ticket=" + ticket +
                ", giveCoin='" + giveCoin + '\'' +
                ", followcount='" + followcount + '\'' +
                ", fanscount='" + fanscount + '\'' +
                ", likecount=" + likecount +
                ", isFollow='" + isFollow + '\'' +
                ", sex='" + sex + '\'' +
                ", isOnVideoChat=" + isOnVideoChat +
                ", clickLickeCount='" + clickLickeCount + '\'' +
                ", clickLikeMax='" + clickLikeMax + '\'' +
                ", treasureBox=" + treasureBox +
                '}';
    }

    /**
     * Must be Serializable because MemberEntity is Serializable and holds a TreasureBox; a
     * non-serializable field type would make writing such a member fail with
     * NotSerializableException. status and address bind to keys spelled the same as the fields.
     */
    public static class TreasureBox implements Serializable {
        private int status;
        private String address;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
