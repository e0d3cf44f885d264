/*
 * Shows the password login screen and starts each other way of signing in from it: account and
 * password, SMS login, registration, password reset, QQ and WeChat. One listener routes clicks by
 * view id either to LoginPresenter or to other activities, and the presenter answers through the
 * SimpleCallback methods onSuccess and onFailure. QQ authorization results come back through
 * onActivityResult into qqLoginListener, which hands the token to the presenter. Other screens
 * drive this one over EventBus with EventMessage values whose type picks a password login, a
 * WeChat user-info fetch, hiding the loading box or opening the main page.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.EventMessage;
import com.jalrelor.zb.listeners.AccountActionType;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.ui.activity.MainActivityV2;
import com.jalrelor.zb.ui.activity.MsgLoginActivity;
import com.jalrelor.zb.ui.activity.RegsitAndForgetActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginFragment extends TitleBarFragment implements SimpleCallback {


    @Bind(R.id.login_flipper)
    ViewFlipper mViewFlipper;
    @Bind(R.id.v_login)
    View vLogin;
    @Bind(R.id.rl_login)
    RelativeLayout rlLogin;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_msg_login)
    TextView tvMsgLogin;
    @Bind(R.id.login_regsit)
    TextView loginRegsit;
    /**
     * Bound to the login_forget view, whose click opens the password-reset flow.
     */
    @Bind(R.id.login_forget)
    TextView loginPassword;
    @Bind(R.id.login_qq)
    ImageView loginQq;
    @Bind(R.id.login_wechat)
    ImageView loginWechat;
    @Bind(R.id.et_login_name)
    EditText mName;
    @Bind(R.id.et_login_password)
    EditText mPassword;


    /**
     * Inflated once and kept while the fragment lives, so the layout and its click listeners
     * survive when the fragment's view is destroyed and rebuilt.
     */
    private View rootView;
    /**
     * Created once in onCreate with this fragment as its SimpleCallback.
     */
    private LoginPresenter loginPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginPresenter = new LoginPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates the layout and wires the listeners; later calls reuse the
        // cached rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_login, container, false);
            ButterKnife.bind(this, rootView);
            initView();
        }
        // The cached view can still be attached to the container of an earlier view. A view may
        // have only one parent, so it is removed first; returning it while still attached would
        // make adding it fail.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding again is needed on every call because onDestroyView unbinds and nulls the fields
        // while rootView stays cached.
        ButterKnife.bind(this, rootView);
        //注册EventBus
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping restarts each time the fragment becomes visible, which undoes the stop done by
        // a password login click.
        mViewFlipper.startFlipping();
    }

    /**
     * 初始View
     */
    private void initView() {
        // An alpha of 120 on the 0 to 255 scale makes the login panel background partly
        // see-through.
        rlLogin.getBackground().setAlpha(120);
        btnLogin.setOnClickListener(clickListener);
        tvMsgLogin.setOnClickListener(clickListener);
        loginRegsit.setOnClickListener(clickListener);
        loginPassword.setOnClickListener(clickListener);
        loginQq.setOnClickListener(clickListener);
        loginWechat.setOnClickListener(clickListener);

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this); //取消注册
        ButterKnife.unbind(this);
        super.onDestroyView();
        loginPresenter.detach();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_login: //登录
                    // The name is checked before the password, so with both empty only the
                    // name-empty toast appears. The text is not trimmed, so a name made only of
                    // spaces passes the check.
                    if (!TextUtils.isEmpty(mName.getText().toString())) {
                        if (!TextUtils.isEmpty(mPassword.getText().toString())) {
                            loginPresenter.loginByPassword(mName.getText().toString(), mPassword.getText().toString());
                            mViewFlipper.stopFlipping();//停止
                            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                        } else {
                            ToastUtils.show(getActivity().getResources().getString(R.string.general_et_password_null));
                        }
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_et_name_null));
                    }
                    break;
                case R.id.tv_msg_login: //短信登录
                    Intent msgLogin = new Intent(getActivity(), MsgLoginActivity.class);
                    startActivity(msgLogin);
                    break;
                case R.id.login_regsit: //注册
                    Intent regsit = new Intent(getActivity(), RegsitAndForgetActivity.class);
                    // Register and forgot password open the same activity, and the types extra
                    // tells it which flow to show.
                    regsit.putExtra("types", AccountActionType.REGSIT);
                    startActivity(regsit);
                    break;
                case R.id.login_forget: //忘记密码
                    Intent forget = new Intent(getActivity(), RegsitAndForgetActivity.class);
                    forget.putExtra("types", AccountActionType.FORGET);
                    startActivity(forget);
                    break;
                case R.id.login_qq: //QQ登录
                    // The QQ result reaches qqLoginListener through onActivityResult below; the
                    // loading box stays up until that listener or a presenter callback hides it.
                    loginPresenter.loginQq(qqLoginListener, "thrid");
                    showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                    break;

                case R.id.login_wechat: //微信登录
                    // onMessageEvent takes up the WeChat path when an event of type 2 arrives,
                    // passing its code to fetchWeChatUserInfo.
                    loginPresenter.loginWeChat("thrid");
                    showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every activity result to the Tencent SDK with qqLoginListener, which is how a QQ
        // authorization ends in onCancel, onComplete or onError. The result is not handed on to
        // super.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
    }


    /**
     * Cancel and error end the flow and hide the loading box. Completion leaves the box up while
     * the presenter goes on with the token.
     */
    private IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onCancel() {
            dismissLoading();
            ToastUtils.show("用户取消");

        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.show("授权成功");
            // The cast assumes the SDK delivers a completed QQ authorization as a JSONObject.
            loginPresenter.onQqTokenReceived((JSONObject) response);

        }

        @Override
        public void onError(UiError uiError) {
            dismissLoading();
            ToastUtils.show("授权失败");

        }
    };

    @Override
    public void onSuccess() {
        dismissLoading();
        ToastUtils.show("登录成功");
        UIHelper.goMainPage(getActivity());
    }

    @Override
    public void onFailure(String errorMessage) {
        dismissLoading();
        ToastUtils.show(errorMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.type == 1) { //登录
            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
            loginPresenter.loginByPassword(event.account, event.password);
        } else if (event.type == 2) { //微信登录
            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
            loginPresenter.fetchWeChatUserInfo(event.code);
        } else if (event.type == 3) { //关闭加载loading框
            dismissLoading();
        } else if (event.type == 4) { //成功跳转到主页
            // This path opens MainActivityV2 directly and finishes the hosting activity, so Back
            // does not return to the login screen.
            startActivity(new Intent(getActivity(), MainActivityV2.class));
            ToastUtils.show("登录成功");
            getActivity().finish();

        }else {
            // Any other type retries a third-party login chosen by the stored login type: "1"
            // starts WeChat and "2" starts QQ, while any other value does nothing.
            if (AccountModel.getInstance().getLoginType().equals("1")){
                loginPresenter.loginWeChat("thrid");
                showLoading(getActivity().getResources().getString(R.string.general_loading), true);
            }else if (AccountModel.getInstance().getLoginType().equals("2")){
                loginPresenter.loginQq(qqLoginListener, "thrid");
                showLoading(getActivity().getResources().getString(R.string.general_loading), true);
            }
        }
    }
}
