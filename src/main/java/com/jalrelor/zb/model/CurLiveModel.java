/*
 * Holds the state of the current live session in one shared instance: host, location, counters,
 * timing and member info. Callers read and write it through getters and setters. getInstance
 * creates it lazily and reset swaps in a blank one, so each value is only as fresh as the last
 * setter call. Some getters compute their result instead of returning a field: the room id text,
 * the prefixed avatar URL, the push address, the live config from ConfigManager and a record name
 * built from the live id and creation time.
 */
package com.jalrelor.zb.model;

import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.model.entity.LiveConfig;
import com.jalrelor.zb.model.entity.MemberEntity;

/**
 * 直播相关
 */
public class CurLiveModel {

    private static CurLiveModel instance;
    private LiveConfig liveConfig;

    private String liveId;

    private double longitude;
    private double latitude;
    private String address;

    private String hostUid;
    private String hostName;
    private String hostMid;
    private String hostAvatar;

    private String title;
    private String coverUrl;
    private String topicId;
    private String liveType;

    /**
     * Numeric room number; getRoomId exposes it as a string.
     */
    private int roomNum;
    private int members;
    private int admires;
    private int onlineCount;
    private int watchCount;
    private int admireCount;
    private long timeSpan;//时长
    private int ticket;//票数

    private String pushUrl;

    private boolean canShare;

    private MemberEntity memberInfo;

    private long createTime;//毫秒数

    //当前请求次数
    public int currentRequestCount = 0;

    public static CurLiveModel getInstance() {
        // Built on the first call; later calls return the same object until reset replaces it.
        if (instance == null) {
            synchronized (CurLiveModel.class) {
                instance = new CurLiveModel();
            }
        }
        return instance;
    }

    public void reset() {
        // Replaces the shared instance with a blank one. Objects fetched earlier keep their old
        // values, so callers must fetch again through getInstance after reset.
        if (instance != null) {
            instance = new CurLiveModel();
        }
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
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

    public String getHostUid() {
        return hostUid;
    }

    public void setHostUid(String hostUid) {
        this.hostUid = hostUid;
    }

    public String getHostName() {
        return hostName;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public int getAdmires() {
        return admires;
    }

    public void setAdmires(int admires) {
        this.admires = admires;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostMid() {
        return hostMid;
    }

    public void setHostMid(String hostMid) {
        this.hostMid = hostMid;
    }

    public String getHostAvatar() {
        // Prefixes ConfigManager.imageHeader only when the value does not already contain it, and
        // stores the result, so repeated calls never stack prefixes. With a stored "a.jpg", the
        // first call saves and returns header + "a.jpg", and later calls return that unchanged.
        // setHostAvatar must have been called with a non-null value first.
        if (!hostAvatar.contains(ConfigManager.imageHeader)) {
            hostAvatar = ConfigManager.imageHeader + hostAvatar;
        }
        return hostAvatar;
    }

    public void setHostAvatar(String hostAvatar) {
        this.hostAvatar = hostAvatar;
    }

    public String getRoomId() {
        // Concatenation turns the int into decimal text: roomNum 1024 gives "1024", and an unset
        // room gives "0".
        return roomNum + "";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    public int getAdmireCount() {
        return admireCount;
    }

    public void setAdmireCount(int admireCount) {
        this.admireCount = admireCount;
    }

    public long getTimeSpan() {
        return timeSpan;
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public MemberEntity getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberEntity memberInfo) {
        this.memberInfo = memberInfo;
    }

    public int getCurrentRequestCount() {
        return currentRequestCount;
    }

    public void setCurrentRequestCount(int currentRequestCount) {
        this.currentRequestCount = currentRequestCount;
    }

    public LiveConfig getLiveConfig() {
        // Delegates to the config held by ConfigManager's shared instance.
        return ConfigManager.getInstance().getLiveConfig();
    }

    public void setLiveConfig(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public String getPushUrl() {
        // Built on each call from a fixed base address plus the live id of the shared instance,
        // not of this object. A null live id becomes the text "null".
        return "http://live.example/index.php/index/share/push?live_id=" + getInstance().getLiveId();
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long time) {
        // A time of 0 is replaced by System.currentTimeMillis(); any other value, negatives
        // included, is stored as given.
        this.createTime = time==0?System.currentTimeMillis():time;
    }

    public String getRecordName() {
        // Joins the live id and creation time: liveId "42" with createTime 5000 gives
        // "liveId_42_5000". Unset fields appear as "null" or 0.
        return "liveId_" + liveId + "_" + createTime;
    }
}
