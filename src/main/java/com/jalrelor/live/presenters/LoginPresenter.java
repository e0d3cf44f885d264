package com.jalrelor.live.presenters;

import android.app.Activity;

import com.jalrelor.zb.api.AccountApi;
import com.jalrelor.zb.api.UserBindingApi;
import com.jalrelor.zb.api.UserProfileApi;
import com.jalrelor.zb.api.WxAuthApi;
import com.jalrelor.zb.event.EventMessage;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.AccountInfo;
import com.jalrelor.zb.model.entity.AuthEntity;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.UserBindingEntity;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.AppContext;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录: 密码、短信、QQ、微信, 以及启动时的自动登录
 */
public class LoginPresenter extends BasePresenter {
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WX_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    private static final String TYPE_ACCOUNT = "0";
    private static final String TYPE_WECHAT = "1";
    private static final String TYPE_QQ = "2";
    private static final String SOURCE = "3";

    private Activity activity;
    private SimpleCallback view;
    private AccountApi api;
    private Tencent tencent;
    private String mode;
    private String thirdNickName, thirdAvatar; // 第三方账号的昵称、头像, 绑定手机页显示

    public LoginPresenter(Activity activity, SimpleCallback callback) {
        this.activity = activity;
        this.view = callback;
        api = ApiClient.getInstance().create(AccountApi.class);
    }

    //密码登录
    public void loginByPassword(final String account, final String password) {
        api.login(account, password, String.valueOf(UserModel.getInstance().getLongitude()),
                String.valueOf(UserModel.getInstance().getLatitude()), SOURCE, AppContext.versionName,
                String.valueOf(System.currentTimeMillis() / 1000), "")
                .enqueue(new LoginCallback(TYPE_ACCOUNT, account, password, null));
    }

    //短信登录
    public void loginByCode(String phone, String code) {
        api.loginByMessage(phone, code, UserModel.getInstance().getLongitude(), UserModel.getInstance().getLatitude(), SOURCE)
                .enqueue(new LoginCallback(TYPE_ACCOUNT, phone, null, null));
    }

    //启动时用保存的账号登录
    public void autoLogin() {
        final AccountModel account = AccountModel.getInstance();
        account.getCache();
        if (account.getSessionId() == null) {
            if (view != null) view.onFailure("请登录");
            return;
        }
        ApiClient.getInstance().create(UserProfileApi.class).getMyInfo().enqueue(new ApiCallback<BaseResult<UserEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<UserEntity>> response) {
                account.setLogin(true);
                loginIm(account.getTencentUid(), account.getTencentSign());
            }

            @Override
            protected void onError(String msg) {
                if (view != null) view.onFailure(msg);
            }
        });
    }

    //QQ授权, mode: "thrid" 登录, "other" 绑定
    public void loginQq(IUiListener listener, String mode) {
        this.mode = mode;
        tencent = Tencent.createInstance(QQ_APP_ID, activity);
        tencent.login(activity, "all", listener);
    }

    public void onQqTokenReceived(JSONObject json) {
        final String openId = json.optString("openid");
        tencent.setOpenId(openId);
        tencent.setAccessToken(json.optString("access_token"), json.optString("expires_in"));
        new UserInfo(activity, tencent.getQQToken()).getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject info = (JSONObject) o;
                thirdLogin(TYPE_QQ, openId, info.optString("nickname"), info.optString("figureurl_qq_2"));
            }

            @Override
            public void onError(UiError uiError) {
                if (view != null) view.onFailure(uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                if (view != null) view.onFailure("用户取消");
            }
        });
    }

    //微信授权, 授权码由 WXEntryActivity 以 EventMessage(2) 送回
    public void loginWeChat(String mode) {
        this.mode = mode;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        wxApi.sendReq(req);
    }

    public void fetchWeChatUserInfo(String code) {
        final WxAuthApi wxApi = ApiClient.getInstance().create(WxAuthApi.class);
        wxApi.getWxAccessToken(WX_APP_ID, WX_APP_SECRET, code, "authorization_code").enqueue(new WxCallback<AuthEntity.WXTokenEntity>() {
            @Override
            void onResult(AuthEntity.WXTokenEntity token) {
                wxApi.getWxUserInfo(token.access_token, token.openid).enqueue(new WxCallback<AuthEntity.WXUserEntity>() {
                    @Override
                    void onResult(AuthEntity.WXUserEntity user) {
                        thirdLogin(TYPE_WECHAT, user.unionid, user.nickname, user.headimgurl);
                    }
                });
            }
        });
    }

    private void thirdLogin(String type, String uid, String nickName, String avatar) {
        thirdNickName = nickName;
        thirdAvatar = avatar;
        api.loginByThirdParty(type, uid, SOURCE, nickName, avatar, UserModel.getInstance().getLongitude(), UserModel.getInstance().getLatitude())
                .enqueue("other".equals(mode) ? new ApiCallback<BaseResult<AccountInfo>>() {
                    @Override
                    protected void onSuccess(Response<BaseResult<AccountInfo>> response) {
                        if (view != null) view.onSuccess();
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) view.onFailure(msg);
                    }
                } : new LoginCallback(type, null, null, uid));
    }

    //第三方登录后未绑定手机号的, 先去绑定手机
    private void checkPhoneBound() {
        ApiClient.getInstance().create(UserBindingApi.class).getUserBindingInfo().enqueue(new ApiCallback<BaseResult<UserBindingEntity>>() {
            @Override
            protected void onSuccess(Response<BaseResult<UserBindingEntity>> response) {
                if ("0".equals(response.body().data.getPhone())) {
                    UserEntity user = new UserEntity();
                    user.setCurAuthType(AccountModel.getInstance().getLoginType());
                    user.setCurAuthUid(AccountModel.getInstance().getThirdUid());
                    user.setNickName(thirdNickName);
                    user.setAvatarUrl(thirdAvatar);
                    EventBus.getDefault().post(new EventMessage(3, "", "", ""));
                    UIHelper.goRegisterPage(activity, user);
                } else {
                    loginIm(AccountModel.getInstance().getTencentUid(), AccountModel.getInstance().getTencentSign());
                }
            }

            @Override
            protected void onError(String msg) {
                if (view != null) view.onFailure(msg);
            }
        });
    }

    private void loginIm(String identify, String userSig) {
        UserModel.getInstance().setTencentUid(identify);
        TIMManager.getInstance().login(identify, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                if (view != null) view.onFailure(msg);
            }

            @Override
            public void onSuccess() {
                if (view != null) view.onSuccess();
            }
        });
    }

    public void detach() {
        view = null;
    }

    private class LoginCallback extends ApiCallback<BaseResult<AccountInfo>> {
        private final String type;
        private final String name;
        private final String password;
        private final String thirdUid;

        LoginCallback(String type, String name, String password, String thirdUid) {
            this.type = type;
            this.name = name;
            this.password = password;
            this.thirdUid = thirdUid;
        }

        @Override
        protected void onSuccess(Response<BaseResult<AccountInfo>> response) {
            AccountInfo info = response.body().data;
            AccountModel account = AccountModel.getInstance();
            account.setSessionId(info.getSessionId());
            account.setTencentUid(info.getTencentUid());
            account.setTencentSign(info.getTencentSign());
            account.setLoginType(type);
            account.setLoginName(name);
            account.setLoginPwd(password);
            account.setThirdType(thirdUid == null ? null : type);
            account.setThirdUid(thirdUid);
            account.setThridLogin(thirdUid != null);
            account.setLogin(true);
            account.writeToCache();
            if (thirdUid != null) {
                checkPhoneBound();
            } else {
                loginIm(info.getTencentUid(), info.getTencentSign());
            }
        }

        @Override
        protected void onError(String msg) {
            if (view != null) view.onFailure(msg);
        }
    }

    private abstract class WxCallback<T> implements Callback<T> {
        abstract void onResult(T result);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.body() != null) {
                onResult(response.body());
            } else if (view != null) {
                view.onFailure(response.message());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (view != null) view.onFailure(t.getMessage());
        }
    }
}
