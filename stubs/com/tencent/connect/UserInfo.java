/*
 * Stand-in for the Tencent QQ Open SDK's com.tencent.connect.UserInfo (the QQ profile of the signed-in user).
 * getUserInfo() answers onComplete({ret, nickname, figureurl_qq_2}) for the identity set on the Tencent stand-in
 * (see com.tencent.tauth.Tencent); figureurl_qq_2 is "" (the stand-in has no avatar). A token without an access
 * token, or for another openid, gets onError, as the real server's refusal.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final String nickname = token.getAccessToken() == null ? null : Tencent.nicknameOf(token.getOpenId());
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (nickname == null) {
                    listener.onError(new UiError(-1, "not signed in", null));
                    return;
                }
                JSONObject o = new JSONObject();
                try {
                    o.put("ret", 0);
                    o.put("nickname", nickname);
                    o.put("figureurl_qq_2", "");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(o);
            }
        });
    }
}
