/*
 * Carries one int index in a public, mutable field set at construction.
 */
package com.jalrelor.zb.event;

public class IndexHolder {

    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
