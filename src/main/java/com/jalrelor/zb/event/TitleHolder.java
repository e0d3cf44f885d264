/*
 * Wraps one title string, set at construction and read-only afterwards.
 */
package com.jalrelor.zb.event;

public class TitleHolder {

    private String title;

    public TitleHolder(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
