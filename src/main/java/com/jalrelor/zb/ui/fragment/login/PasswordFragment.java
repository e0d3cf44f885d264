/*
 * Lets a user set a password for a phone number handed in through the fragment arguments. The
 * finish button needs both inputs filled and equal, then asks SmsCodePresenter to set the
 * password. On success the phone and password are posted as an EventMessage of type 1, and the
 * hosting activity is finished. The layout is built once inside a title-bar frame and bound again
 * each time the view is recreated.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.EventMessage;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置密码
 */
public class PasswordFragment extends TitleBarFragment implements SmsCodeCallback {

    @Bind(R.id.btn_pss_login)
    Button btnPssLogin;
    @Bind(R.id.et_pass_one)
    EditText etPassOne;
    @Bind(R.id.et_pass_two)
    EditText etPassTwo;

    private View rootView;
    private View contentView;
    /**
     * Read from the "phone" argument in onCreate. It stays null when no arguments were given and
     * is then passed to setPassword as it is.
     */
    private String phone;
    private SmsCodePresenter smsPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_passwrod, container, false);
            // Adds the password layout under a text title.
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW).
                    setMiddleText(getActivity().getResources().getString(R.string.general_set_passwrod)).
                    addContentView(contentView);
            ButterKnife.bind(this, contentView);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding again is needed because onDestroyView nulls the fields while the cached views
        // remain.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 初始View
     */
    private void initView() {
        smsPresenter = new SmsCodePresenter(getActivity(), this);
        btnPssLogin.setOnClickListener(clickListener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pss_login: //完成
                    // The passwords are compared untrimmed, so "abc" and "abc " count as different
                    // and show the mismatch toast.
                    String passworOne = etPassOne.getText().toString();
                    String passworTwo = etPassTwo.getText().toString();
                    if (!TextUtils.isEmpty(passworOne) && !TextUtils.isEmpty(passworTwo)) {
                        if (passworOne.equals(passworTwo)) {
                            Logger.d("手机号：" + phone);
                            // Success or failure comes back through onPasswordSet or
                            // onPasswordSetError below.
                            smsPresenter.setPassword(phone, passworOne);
                        } else {
                            ToastUtils.show(getActivity().getResources().getString(R.string.general_password_identical));
                        }
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                    }

                    break;
            }
        }
    };

    @Override
    public void onCodeSent(String debugCode) {

    }

    @Override
    public void onPhoneVerified(String message, String havePassword) {

    }

    @Override
    public void onPhoneVerifyError(String errorMsg) {

    }

    @Override
    public void onPasswordSet(String phone, String password) {
        // LoginFragment.onMessageEvent answers type 1 with loginByPassword, so the user is logged
        // in with the new password without typing it again.
        EventBus.getDefault().post(new EventMessage(1,"",phone,password));
        getActivity().finish();
    }

    @Override
    public void onPasswordSetError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };
}
