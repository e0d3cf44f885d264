package com.jalrelor.zb.utils;

import android.widget.Toast;

import com.jalrelor.zb.AppContext;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show();
    }
}
