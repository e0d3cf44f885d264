/*
 * Stand-in for the Tencent QQ Open SDK's com.tencent.tauth.Tencent (QQ sign-in and share). Not the vendor's code:
 * no QQ app, no network; answers come on the main looper, as the real ones do when QQ hands back.
 * Sign-in answers for the QQ identity a test or a setting gives: Tencent.setIdentity(openid, nickname) in a test
 * (setIdentity(null, null) clears it), else System properties zb.qq.openid and zb.qq.nickname (nickname defaults
 * to the openid). login() calls onComplete with {ret, openid, access_token, expires_in}; no identity -> onCancel().
 * shareToQQ() answers onComplete({ret: 0}).
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.ThreadManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    private static volatile String testOpenid;
    private static volatile String testNickname;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    /** Test hook: the QQ user who signs in next (null: none). */
    public static void setIdentity(String openid, String nickname) {
        testOpenid = openid;
        testNickname = nickname;
    }

    private static String openid() {
        return testOpenid != null ? testOpenid : System.getProperty("zb.qq.openid");
    }

    /** The stand-in's own: the signed-in identity's nickname, or null when openid is not that identity. */
    public static String nicknameOf(String openid) {
        if (openid == null || !openid.equals(openid())) {
            return null;
        }
        String name = testOpenid != null ? testNickname : System.getProperty("zb.qq.nickname");
        return name != null ? name : openid;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final String openid = openid();
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (openid == null) {
                    listener.onCancel();
                    return;
                }
                JSONObject o = new JSONObject();
                try {
                    o.put("ret", 0);
                    o.put("openid", openid);
                    o.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
                    o.put("expires_in", 7776000);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(o);
            }
        });
        return 0;
    }

    public void setOpenId(String openid) {
        token.setOpenId(openid);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                JSONObject o = new JSONObject();
                try {
                    o.put("ret", 0);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(o);
            }
        });
    }

    /** The stand-in answers its listeners directly and starts no QQ activity, so no result is ever pending here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
