/*
 * Process-wide holder of login state that mirrors its string fields into the private
 * SharedPreferences file "login_info". The first getInstance call builds the object with
 * double-checked locking and binds it to the application context. writeToCache persists the eight
 * string fields and getCache loads them back. clearCache wipes the file, and reset clears it and
 * then swaps in a fresh, empty instance. The two boolean flags live only in memory.
 */
package com.jalrelor.zb.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrelor.zb.AppContext;

public class AccountModel {

    /**
     * In-memory login flag that writeToCache never stores, so it starts false after reset or in a
     * new process.
     */
    private boolean login;
    private String loginType;
    private String loginName;
    private String loginPwd;
    private String thirdType;// 第三方类型
    private String thirdUid;//id号
    private String tencentUid;//腾讯im用户名
    private String tencentSign;//腾讯im登录签名
    private String sessionId;
    /**
     * Kept in memory only, like login; no preference key holds it.
     */
    private boolean thridLogin;

    /**
     * Application context captured once at construction and used for most of the preference access
     * below.
     */
    private Context mAppContext;

    /**
     * volatile so that a thread skipping the lock in getInstance sees a fully built object.
     */
    private static volatile AccountModel instance;

    public static AccountModel getInstance() {
        // Checked outside the lock so later calls avoid synchronizing, and rechecked inside so two
        // racing threads build only one instance.
        if (instance == null) {
            synchronized (AccountModel.class) {
                if (instance == null) {
                    instance = new AccountModel();
                }
            }
        }
        return instance;
    }

    private AccountModel() {
        mAppContext = AppContext.getInstance();
    }

    public void reset() {
        // The stored file is wiped first, then a new instance with null strings and false flags
        // replaces the static one. References taken earlier still point at the old object and keep
        // its values.
        if (instance != null) {
            clearCache();
            instance = new AccountModel();
        }
    }

    public void clearCache() {
        // Mode 0 is Context.MODE_PRIVATE. Every method here opens the same "login_info" file, so
        // keys written by one are seen by the others.
        SharedPreferences sharedPreferences = mAppContext.getSharedPreferences("login_info", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear plus apply removes every key and writes asynchronously; the in-memory fields of
        // this object are left as they are.
        editor.clear();
        editor.apply();
    }

    /**
     * Writes only the stored copy and leaves the field alone, so getSessionId returns the new id
     * only while the field is still null, for example after reset.
     */
    public void saveSessionId(Context context, String sessionId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("login_info", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("session_id", sessionId);
        editor.apply();
    }
    /**
     * Same as the Context overload, but it always uses the application context from AppContext.
     */
    public void saveSessionId(String sessionId) {
        SharedPreferences sharedPreferences = AppContext.getInstance().getSharedPreferences("login_info", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("session_id", sessionId);
        editor.apply();
    }

    //将个人信息缓存到手机磁盘
    public void writeToCache(){
        // A null field is written as null, which SharedPreferences treats as removing the key, so
        // getCache later reads it back as null.
        SharedPreferences sharedPreferences = mAppContext.getSharedPreferences("login_info", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("login_type",loginType);
        editor.putString("login_name",loginName);
        editor.putString("login_password",loginPwd);
        editor.putString("third_type",thirdType);
        // The key is spelled "thrid_uid" here and in getCache. Both places must stay identical, or
        // the value is lost on reload.
        editor.putString("thrid_uid",thirdUid);
        editor.putString("session_id",sessionId);
        editor.putString("tencent_uid",tencentUid);
        editor.putString("tencent_sign",tencentSign);
        editor.apply();
    }

    //从手机磁盘获取缓存
    public void getCache() {
        SharedPreferences sharedPreferences = mAppContext.getSharedPreferences("login_info", 0);
        // Each absent key defaults to null, so loading right after clearCache sets all eight
        // fields to null.
        loginType = sharedPreferences.getString("login_type",null);
        loginName = sharedPreferences.getString("login_name",null);
        loginPwd = sharedPreferences.getString("login_password",null);
        thirdType = sharedPreferences.getString("third_type",null);
        thirdUid = sharedPreferences.getString("thrid_uid",null);
        sessionId = sharedPreferences.getString("session_id",null);
        tencentUid = sharedPreferences.getString("tencent_uid",null);
        tencentSign = sharedPreferences.getString("tencent_sign",null);
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getSessionId() {
        // A null field is filled once from "session_id". A non-null field is returned as it is,
        // even if the file changed since then.
        if (sessionId==null) {
            SharedPreferences sp = mAppContext.getSharedPreferences("login_info", 0);
            sessionId = sp.getString("session_id",null);
        }
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public boolean isThridLogin() {
        return thridLogin;
    }

    public void setThridLogin(boolean thridLogin) {
        this.thridLogin = thridLogin;
    }

    /**
     * Replaces the shared instance directly without taking the lock; passing null makes the next
     * getInstance build a new one.
     */
    public static void setInstance(AccountModel instance) {
        AccountModel.instance = instance;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public String getThirdUid() {
        return thirdUid;
    }

    public void setThirdUid(String thirdUid) {
        this.thirdUid = thirdUid;
    }

    public String getTencentUid() {
        return tencentUid;
    }

    public void setTencentUid(String tencentUid) {
        this.tencentUid = tencentUid;
    }

    public String getTencentSign() {
        return tencentSign;
    }

    public void setTencentSign(String tencentSign) {
        this.tencentSign = tencentSign;
    }
}
