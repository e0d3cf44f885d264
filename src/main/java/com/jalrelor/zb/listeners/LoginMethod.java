package com.jalrelor.zb.listeners;

/**
 * Two login ways: phone login, or phone number with password.
 */
public enum LoginMethod {
    PHONE,//手机登录
    SIGNORNAME//手机号密码登录
}
