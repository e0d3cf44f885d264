package com.jalrelor.zb.model.entity;

import java.util.List;

public class BackEntity {
    private String id;
    private int mid;
    private String title;
    private String cover;
    private String city;
    private String sex;
    private int type;
    private int status;
    private int av_room_id;
    private int watch_count;
    private int admire_count;
    private int unit_price;
    private int length;
    private List<String> publish_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAv_room_id() {
        return av_room_id;
    }

    public void setAv_room_id(int av_room_id) {
        this.av_room_id = av_room_id;
    }

    public int getWatch_count() {
        return watch_count;
    }

    public void setWatch_count(int watch_count) {
        this.watch_count = watch_count;
    }

    public int getAdmire_count() {
        return admire_count;
    }

    public void setAdmire_count(int admire_count) {
        this.admire_count = admire_count;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public List<String> getPublish_url() {
        return publish_url;
    }

    public void setPublish_url(List<String> publish_url) {
        this.publish_url = publish_url;
    }
}
