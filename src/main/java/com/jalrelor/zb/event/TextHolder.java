/*
 * Wraps one text string, set at construction and read-only afterwards.
 */
package com.jalrelor.zb.event;

public class TextHolder {

    private String text;

    public TextHolder(String text){
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
