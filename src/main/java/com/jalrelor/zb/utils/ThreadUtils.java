package com.jalrelor.zb.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void runDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
