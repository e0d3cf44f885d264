package com.jalrelor.zb.utils;

public class FileUtils {

    /** 文件扩展名 (不含点); 没有时返回 "" */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }
}
