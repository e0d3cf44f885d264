package com.jalrelor.zb.presenters.view;

public interface CountCallback {
    void onCountIncreased(int position, int count);
    void onCountDecreased(int position, int count);
}
