/*
 * Wraps one content string, set at construction and read-only afterwards.
 */
package com.jalrelor.zb.event;

public class ContentHolder {

    private String content;

    public ContentHolder(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
