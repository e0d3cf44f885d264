package com.jalrelor.zb.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** 图片 Uri → 文件路径 */
public class PathUtils {

    /** file:// Uri 的路径, 其它返回 null */
    public static String getPath(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }

    /** 向 ContentResolver 查询 content:// Uri 对应的文件路径 */
    public static String getPath(Context context, Uri uri) {
        String path = getPath(uri);
        if (path != null) {
            return path;
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
