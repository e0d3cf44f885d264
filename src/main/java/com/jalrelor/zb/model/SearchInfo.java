package com.jalrelor.zb.model;

public class SearchInfo {
    public String content;

    public void setContent(String content) {
        this.content = content;
    }
}
