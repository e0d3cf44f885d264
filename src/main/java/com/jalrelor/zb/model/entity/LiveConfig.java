/*
 * Holds the live settings block: two int switches read from the allowPushstream and allowPlayback
 * keys, plus three strings bound by their own field names. Each switch has a raw int getter and a
 * boolean isAllow form that treats only the value 1 as enabled.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 直播配置信息
 */

public class LiveConfig {
    @SerializedName("allowPushstream")
    private int allowPushStream;
    /**
     * The allowPlayback key is stored here under the name allowRecordStream, and both accessors
     * for it use that name.
     */
    @SerializedName("allowPlayback")
    private int allowRecordStream;
    private String pushStreamName;
    private String pushStreamType;
    private String recordFileName;

    public boolean isAllowPushStream() {
        // Only exactly 1 yields true. Values such as 0, 2 or -1 yield false, and so does a missing
        // key, which leaves the default 0.
        return allowPushStream == 1 ? true : false;
    }

    public int getAllowPushStream() {
        return allowPushStream;
    }

    public int getAllowRecordStream() {
        return allowRecordStream;
    }

    public void setAllowPushStream(int allowPushStream) {
        this.allowPushStream = allowPushStream;
    }

    public void setAllowRecordStream(int allowRecordStream) {
        this.allowRecordStream = allowRecordStream;
    }

    public String getPushStreamName() {
        return pushStreamName;
    }

    public void setPushStreamName(String pushStreamName) {
        this.pushStreamName = pushStreamName;
    }

    public String getPushStreamType() {
        return pushStreamType;
    }

    public void setPushStreamType(String pushStreamType) {
        this.pushStreamType = pushStreamType;
    }

    public boolean isAllowRecordStream() {
        // Uses the same test as isAllowPushStream: true only for 1, so a missing key reads as
        // false.
        return allowRecordStream == 1 ? true : false;
    }

    public String getRecordFileName() {
        return recordFileName;
    }

    public void setRecordFileName(String recordFileName) {
        this.recordFileName = recordFileName;
    }

    @Override
    public String toString() {
        return "LiveConfig{" +
                "allowPushStream=" + allowPushStream +
                ", pushStreamName='" + pushStreamName + '\'' +
                ", pushStreamType='" + pushStreamType + '\'' +
                ", allowRecordStream=" + allowRecordStream +
                ", recordFileName='" + recordFileName + '\'' +
                '}';
    }
}
