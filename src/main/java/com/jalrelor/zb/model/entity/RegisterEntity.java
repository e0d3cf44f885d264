/*
 * Holds registration data: an identify string, a usersig and a nickname, with plain getters and
 * setters. With no annotations, Gson matches these exact field names. toString joins all three as
 * "name: value" pairs.
 */
package com.jalrelor.zb.model.entity;

public class RegisterEntity {

    private String identify;
    private String usersig;
    private String nickname;

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        return "identify: " + identify + ", usersig: " + usersig + ", nickname: " + nickname;
    }
}
