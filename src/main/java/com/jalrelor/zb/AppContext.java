package com.jalrelor.zb;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 应用入口
 */
public class AppContext extends Application {

    public static Context context;
    private static AppContext instance;

    /** 正在倒计时的短信界面: 1 注册, 2 绑定, 3 忘记密码, 4 短信登录, 5 手机, 8 更换手机, 9 修改密码, 10 认证, 13 提现 */
    public static int countdownScreen;
    /** 倒计时剩余的秒数 */
    public static long countdownSeconds;
    public static String versionName = "";

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
