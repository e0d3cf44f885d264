package com.jalrelor.zb.utils;

/** “再按一次退出”的计时; 切换标签时 reset 重新计 */
public class BackPressHelper {

    private long lastPressTime;

    public void reset() {
        lastPressTime = 0;
    }
}
