package com.common.logger;

import android.util.Log;

/** 应用的调试日志 */
public class Logger {

    public static void log(String message) {
        Log.d("zb", message);
    }
}
