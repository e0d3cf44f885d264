package com.jalrelor.zb.model.entity;

/**
 * 微信授权返回的数据
 */
public class AuthEntity {

    public static class WXTokenEntity {
        public String access_token;
        public int expires_in;
        public String refresh_token;
        public String openid;
        public String scope;
        public String unionid;
    }

    public static class WXUserEntity {
        public String openid;
        public String nickname;
        public int sex;
        public String province;
        public String city;
        public String country;
        public String headimgurl;
        public String unionid;
    }
}
