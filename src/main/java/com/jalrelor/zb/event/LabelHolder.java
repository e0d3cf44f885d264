/*
 * Wraps one label string, set at construction and read-only afterwards.
 */
package com.jalrelor.zb.event;

public class LabelHolder {

    private String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
