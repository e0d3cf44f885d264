package com.jalrelor.zb.model.entity;

import java.io.Serializable;

public class RoomSetting implements Serializable {
    private boolean publish;
    private int type;
    private String password;
    private String price;

    public RoomSetting() {
    }

    public RoomSetting(boolean publish, int type, String password, String price) {
        this.publish = publish;
        this.type = type;
        this.password = password;
        this.price = price;
    }

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
