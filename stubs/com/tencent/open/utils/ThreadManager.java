/* Stand-in for the Tencent QQ Open SDK's com.tencent.open.utils.ThreadManager: a handler on the main looper. */
package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadManager {

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
