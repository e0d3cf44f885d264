/*
 * Describes one live room together with its host, combining room data (title, cover, room ids,
 * counts, price, publish addresses, location) with host profile data (nickname, avatar, sex,
 * signature, follower counts, coins). Gson fills it through @SerializedName keys, and fields
 * without an annotation bind by their own names. Two getters build image addresses from the shared
 * ConfigManager.imageHeader prefix, each by a different rule. MemberEntity.ConversionL copies host
 * fields out of an instance, and that copy goes through getHostAvatar. All other accessors read
 * and replace values without checks.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.model.entity.element.HOST;
import com.jalrelor.zb.model.entity.element.LBS;

import java.util.List;

public class LiveEntity {

    /**
     * Unannotated fields such as this one bind to a JSON key spelled exactly like the field name.
     */
    private String id;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("tencent_id")
    private int tencentId;
    private String title;
    private String cover;
    /**
     * The city key lands in a field named address, so getAddress returns the city value.
     */
    @SerializedName("city")
    private String address;
    /**
     * These are plain doubles, so a reply without coordinates leaves both at 0.0 rather than null,
     * and a missing value cannot be told apart from zero.
     */
    private double longitude;
    private double latitude;
    @SerializedName("topic_title")
    private String topicTitle;
    /**
     * lbs and host are nested objects of the LBS and HOST types, which Gson builds from objects
     * under keys of the same names.
     */
    private LBS lbs;
    /**
     * The user_face path is stored here as received; getHostAvatar turns it into a full address.
     */
    @SerializedName("user_face")
    private String hostAvatar;
    private HOST host;
    /**
     * Stored as an int here, while GoodsEntity keeps its create_time as a string, so this class
     * needs the reply to give a number within int range.
     */
    @SerializedName("create_time")
    private int createTime;
    @SerializedName("unit_price")
    private int price;
    @SerializedName("admire_count")
    private int admireCount;
    @SerializedName("chat_room_id")
    private String chatRoomId;
    @SerializedName("av_room_id")
    private int avRoomId;
    @SerializedName("time_span")
    private int timeSpan;
    @SerializedName("watch_count")
    private int watchCount;
    /**
     * isfollow arrives as an int here, but MemberEntity keeps it as a string; ConversionL bridges
     * the two by string concatenation, so 1 becomes "1".
     */
    @SerializedName("isfollow")
    private int follow;
    private String sex;
    private String type;
    private String signature;
    /**
     * The fan and follow counts are strings, and ConversionL passes them unchanged to
     * MemberEntity.
     */
    private String fanscount;
    private String followcount;
    @SerializedName("get_ticket")
    private int ticket;
    @SerializedName("give_coin")
    private String giveCoin;
    /**
     * Gson keeps the publish_url entries in reply order; the field stays null when the key is
     * absent.
     */
    @SerializedName("publish_url")
    private List<String> publishUrl;
    private String mid;
    private String description;
    private int living;
    @SerializedName("host_username")
    private String hostUserName;
    @SerializedName("tencent_uid")
    private String tencentUid;
    @SerializedName("tencent_head")
    private String tencentHead;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getCover() {
        // Joins the prefix on every call without checking or storing, so the result is imageHeader
        // followed by the cover value as set. Unlike getHostAvatar, this getter leaves the field
        // holding the bare value.
        return ConfigManager.imageHeader + cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public LBS getLbs() {
        return lbs;
    }

    public void setLbs(LBS lbs) {
        this.lbs = lbs;
    }

    public HOST getHost() {
        return host;
    }

    public void setHost(HOST host) {
        this.host = host;
    }

    public int getAdmireCount() {
        return admireCount;
    }

    public void setAdmireCount(int admireCount) {
        this.admireCount = admireCount;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getAvRoomId() {
        return avRoomId;
    }

    public void setAvRoomId(int avRoomId) {
        this.avRoomId = avRoomId;
    }

    public int getTimeSpan() {
        return timeSpan;
    }

    public void setTimeSpan(int timeSpan) {
        this.timeSpan = timeSpan;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getHostAvatar() {
        // Prefixes only when the header is missing and writes the result back. The first call
        // therefore changes hostAvatar, and later calls, including the one in
        // MemberEntity.ConversionL, get the stored full address. hostAvatar must be non-null.
        if (!hostAvatar.contains(ConfigManager.imageHeader)){
            hostAvatar = ConfigManager.imageHeader+hostAvatar;
        }
        return hostAvatar;
    }

    public void setHostAvatar(String hostAvatar) {
        this.hostAvatar = hostAvatar;
    }

    public String getHostUserName() {
        return hostUserName;
    }

    public void setHostUserName(String hostUserName) {
        this.hostUserName = hostUserName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTencentUid() {
        return tencentUid;
    }

    public void setTencentUid(String tencentUid) {
        this.tencentUid = tencentUid;
    }

    public String getTencentHead() {
        return tencentHead;
    }

    public void setTencentHead(String tencentHead) {
        this.tencentHead = tencentHead;
    }

    public int getTencentId() {
        return tencentId;
    }

    public void setTencentId(int tencentId) {
        this.tencentId = tencentId;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getLiving() {
        return living;
    }

    public void setLiving(int living) {
        this.living = living;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    @Override
    public String toString() {
        // Shows cover as stored, without its prefix. hostAvatar appears raw or prefixed depending
        // on whether getHostAvatar ran first.
        return "LiveEntity{" +
                "id='" + id + '\'' +
                ", tencentId=" + tencentId +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", topicTitle='" + topicTitle + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", address='" + address + '\'' +
                ", nickName='" + nickName + '\'' +
                ", hostAvatar='" + hostAvatar + '\'' +
                ", lbs=" + lbs +
                ", host=" + host +
                ", createTime=" + createTime +
                ", price=" + price +
                ", admireCount=" + admireCount +
                ", chatRoomId='" + chatRoomId + '\'' +
                ", avRoomId=" + avRoomId +
                ", timeSpan=" + timeSpan +
                ", watchCount=" + watchCount +
                ", follow=" + follow +
                ", sex='" + sex + '\'' +
                ", type='" + type + '\'' +
                ", signature='" + signature + '\'' +
                ", fanscount='" + fanscount + '\'' +
                ", followcount='" + followcount + '\'' +
                ", ticket=" + ticket +
                ", giveCoin='" + giveCoin + '\'' +
                ", publishUrl='" + publishUrl + '\'' +
                ", mid='" + mid + '\'' +
                ", description='" + description + '\'' +
                ", hostUserName='" + hostUserName + '\'' +
                ", tencentUid='" + tencentUid + '\'' +
                ", tencentHead='" + tencentHead + '\'' +
                ", living=" + living +
                '}';
    }

    /**
     * Returns the list object held by this entity, so changes made through the returned list show
     * in this instance.
     */
    public List<String> getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(List<String> publishUrl) {
        this.publishUrl = publishUrl;
    }
}
