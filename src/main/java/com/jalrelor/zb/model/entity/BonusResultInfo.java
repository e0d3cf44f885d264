/*
 * Carries one bonus recipient's nickname, avatar path and coin amount from a Gson reply. The
 * avatar getter completes a relative path using the shared ConfigManager.imageHeader prefix.
 */
package com.jalrelor.zb.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.zb.ConfigManager;

import java.io.Serializable;

public class BonusResultInfo implements Serializable{

    @SerializedName("nickname")
    private String nickName;
    @SerializedName("user_face")
    private String avatar;
    @SerializedName("red_bag_coin")
    private int bonusCoin;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        // Prefixes only when the header is absent and stores the result, so a path p becomes
        // imageHeader+p once and repeat calls return it unchanged. avatar must be set before this
        // getter is called.
        if (!avatar.contains(ConfigManager.imageHeader)){
            avatar = ConfigManager.imageHeader + avatar;
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBonusCoin() {
        return bonusCoin;
    }

    public void setBonusCoin(int bonusCoin) {
        this.bonusCoin = bonusCoin;
    }
}
