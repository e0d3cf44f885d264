package com.jalrelor.zb.suixinbo.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {

    /** 消息时间 (秒): 今天显示 HH:mm, 今年显示 MM-dd, 更早显示 yyyy-MM-dd; 0 显示空 */
    public static String getTimeStr(long seconds) {
        if (seconds == 0) {
            return "";
        }
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(seconds * 1000);
        Calendar now = Calendar.getInstance();
        String pattern = time.get(Calendar.YEAR) != now.get(Calendar.YEAR) ? "yyyy-MM-dd"
                : time.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) ? "MM-dd" : "HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time.getTime());
    }
}
