package com.jalrelor.zb.model;

public class AgeInfo {
    private int index;
    private String text;

    public AgeInfo() {
    }

    public AgeInfo(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPickerViewText() {
        return text;
    }
}
