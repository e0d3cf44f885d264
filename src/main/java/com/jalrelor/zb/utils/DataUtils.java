package com.jalrelor.zb.utils;

public class DataUtils {

    public static boolean isValid(Object data) {
        return data != null && !"".equals(data);
    }
}
