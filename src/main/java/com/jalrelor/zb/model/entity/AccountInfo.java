/*
 * Holds the account values returned at sign-in as three strings, which Gson fills from the
 * session_id, identify and usersig keys through the @SerializedName mappings. It implements
 * Serializable so an instance can be written with Java serialization. Its getters and setters read
 * and replace the fields without checks.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("identify")
    private String tencentUid;
    @SerializedName("usersig")
    private String tencentSign;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTencentUid() {
        return tencentUid;
    }

    public void setTencentUid(String tencentUid) {
        this.tencentUid = tencentUid;
    }

    public String getTencentSign() {
        return tencentSign;
    }

    public void setTencentSign(String tencentSign) {
        this.tencentSign = tencentSign;
    }

    @Override
    public String toString() {
        return "AccountInfo{" +
                "sessionId='" + sessionId + '\'' +
                ", tencentUid='" + tencentUid + '\'' +
                ", tencentSign='" + tencentSign + '\'' +
                '}';
    }
}
