/*
 * Logs a user in with a phone number and an SMS code. The code button checks the phone and asks
 * SmsCodePresenter to send a login code. onCodeSent then starts a countdown set to 60 on the
 * button and stores 4 in AppContext.countdownScreen, so onStart can resume the countdown later.
 * The login button checks both inputs and calls LoginPresenter.loginByCode. On success the account
 * is saved in AccountModel, an EventMessage of type 4 tells the login screen to open the main
 * page, and the hosting activity is finished.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.EventMessage;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.utils.validation.PhoneValidator;
import com.jalrelor.zb.widgets.ButtonTimer;

import org.greenrobot.eventbus.EventBus;

/**
 * 短信登录
 */
public class MSGLoginFragment extends TitleBarFragment implements SmsCodeCallback, SimpleCallback {

    @Bind(R.id.btn_msg_login)
    Button btnMsgLogin;
    @Bind(R.id.et_sms_phone)
    EditText etSmsPhone;
    @Bind(R.id.et_sms_code)
    EditText etSmsCode;
    @Bind(R.id.btn_sms_code)
    ButtonTimer btnSmsCode;


    /**
     * rootView is the title-bar frame from the superclass and contentView is this screen's layout,
     * added to it by addContentView; both are built once and reused.
     */
    private View rootView;
    private View contentView;
    private String phone;
    private String code;
    private SmsCodePresenter smsPresenter;
    private LoginPresenter loginPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_msg_login, container, false);
            // Sets a text title and a back icon whose click runs backListener, then adds the SMS
            // login layout as the content.
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW).
                    setMiddleText(getActivity().getResources().getString(R.string.login_msg_title)).
                    setLeftImageResource(R.drawable.general_back_b).
                    setLeftClickListener(backListener).
                    addContentView(contentView);
            // This first bind looks the ids up inside contentView itself, before initView uses the
            // fields.
            ButterKnife.bind(this, contentView);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Rebinds from rootView on every call because onDestroyView unbinds while the cached views
        // remain. The lookup starts at rootView, so the fields resolve only when contentView is
        // reachable under it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 4 is the value onCodeSent writes here. When it is set, showing the screen again restarts
        // the timer from AppContext.countdownSeconds and keeps the button disabled.
        if (AppContext.countdownScreen == 4) {
            btnSmsCode.setTimes(AppContext.countdownSeconds);
            btnSmsCode.start();
            btnSmsCode.setEnabled(false);
        }
    }

    /**
     * 初始View
     */
    private void initView() {
        // Both presenters call back into this fragment: SmsCodePresenter through SmsCodeCallback
        // and LoginPresenter through SimpleCallback. They are created only on the first
        // onCreateView, together with the listeners.
        smsPresenter = new SmsCodePresenter(getActivity(), this);
        loginPresenter = new LoginPresenter(getActivity(), this);
        btnMsgLogin.setOnClickListener(clickListener);
        btnSmsCode.setOnClickListener(clickListener);
        etSmsPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }


    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Goes back through the hosting activity, as the system Back key would.
            getActivity().onBackPressed();
        }
    };


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_sms_code: //获取短信验证码
                    // The phone is trimmed before it is checked, so spaces around the number do
                    // not cause a format error.
                    phone = etSmsPhone.getText().toString().trim();
                    if (PhoneValidator.isValidPhone(phone)) {
                        showLoading(getActivity().getResources().getString(R.string.general_loading_code), true);
                        smsPresenter.sendCode(phone, "login");
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.phone_formal_error));
                    }
                    break;
                case R.id.btn_msg_login: //登录
                    phone = etSmsPhone.getText().toString().trim();
                    code = etSmsCode.getText().toString().trim();
                    // Empty fields are reported before the format check, so an empty phone with a
                    // filled code shows the empty-field toast and not the format error.
                    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                        if (PhoneValidator.isValidPhone(phone)) {
                            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                            loginPresenter.loginByCode(phone,code);
                        }else {
                            ToastUtils.show(getActivity().getResources().getString(R.string.phone_formal_error));
                        }
                    }else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                    }
                    break;
            }
        }
    };


    @Override
    public void onCodeSent(String debugCode) {
        //验证码发送成功，开始倒计时
        dismissLoading();
        // The countdown value is set to 60 on every code sent, but a running countdown is not
        // restarted; the button stays disabled while it runs.
        btnSmsCode.setTimes(60L);
        if (!btnSmsCode.isCounting()) {
            // Storing 4 lets onStart resume this countdown when the screen is shown again.
            AppContext.countdownScreen = 4;
            btnSmsCode.start();
            btnSmsCode.setEnabled(false);
        }
    }

    @Override
    public void onPhoneVerified(String message, String havePassword) {
        // Only the message is shown; havePassword is not read here.
        ToastUtils.show(message);

    }

    @Override
    public void onPhoneVerifyError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onPasswordSet(String phone, String password) {

    }

    @Override
    public void onPasswordSetError(String errorMsg) {

    }

    @Override
    public void onSuccess() {
        dismissLoading();
        // The account is marked logged in, named by the phone field and written to the cache
        // before the type 4 event is posted and the activity is finished.
        AccountModel.getInstance().setLogin(true);
        AccountModel.getInstance().setLoginName(etSmsPhone.getText().toString());
        AccountModel.getInstance().writeToCache();
        EventBus.getDefault().post(new EventMessage(4,"","",""));
        getActivity().finish();

    }

    @Override
    public void onFailure(String errorMessage) {
        dismissLoading();

    }
}
