package com.jalrelor.zb.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalrelor.zb.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** 上传前把图片缩到长边不超过 1280 像素, 存成 JPEG 放进缓存目录 */
public class ImageFileHelper {

    private static final int MAX_SIDE = 1280;

    /** 返回压缩后副本的路径; 读不出图片时返回原路径 */
    public String compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(AppContext.context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
