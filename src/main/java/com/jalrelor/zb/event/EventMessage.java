package com.jalrelor.zb.event;

/**
 * 登录相关的事件: 1 登录, 2 微信授权码, 3 取消加载, 4 进入主页, 5 重新第三方登录
 */
public class EventMessage {
    public int type;
    public String code;
    public String account;
    public String password;

    public EventMessage(int type, String code, String account, String password) {
        this.type = type;
        this.code = code;
        this.account = account;
        this.password = password;
    }
}
