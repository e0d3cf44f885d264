package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;

public class UserBindingEntity {
    private String phone;
    private String qq;
    private String wechat;
    private String password;
    @SerializedName("msg_limit")
    private String msgLimit;
    @SerializedName("allow_system_msg")
    private String allowMsg;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMsgLimit() {
        return msgLimit;
    }

    public void setMsgLimit(String msgLimit) {
        this.msgLimit = msgLimit;
    }

    public String getAllowMsg() {
        return allowMsg;
    }

    public void setAllowMsg(String allowMsg) {
        this.allowMsg = allowMsg;
    }
}
