/*
 * Resets a forgotten password. The user requests an SMS code for a phone number, then submits the
 * code with the new password typed twice, and PasswordModifyPresenter performs the reset. Code
 * requests go through SmsCodePresenter and come back through onCodeSent; the reset comes back
 * through onActionSuccess or onActionError, each of which hides the loading shown on submit. On
 * success the phone and new password are posted as an EventMessage and the activity is closed. The
 * resend countdown is shared through static AppContext fields, where countdownScreen value 3 marks
 * this screen.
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
import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.EventMessage;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.live.presenters.PasswordModifyPresenter;
import com.jalrelor.zb.presenters.view.ActionCallback;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.validation.PhoneValidator;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.ButtonTimer;

import org.greenrobot.eventbus.EventBus;

/**
 * 找回密码
 */
public class ForGetFragment extends TitleBarFragment implements SmsCodeCallback, ActionCallback {
    private View rootView;
    @Bind(R.id.et_forget_phone)
    EditText etForgetPhone;
    @Bind(R.id.et_forget_code)
    EditText etForgetCode;
    @Bind(R.id.btn_forget_code)
    ButtonTimer btnForgetCode;
    @Bind(R.id.et_forget_password)
    EditText etForgetPassword;
    @Bind(R.id.et_forget_pass)
    EditText etForgetPass;
    @Bind(R.id.btn_forget_login)
    Button btnForgetLogin;
    private View inflatedView;
    /**
     * Both are stored on submit so onActionSuccess can post the values that were sent.
     */
    private String phoneNumber, newPassword;
    private SmsCodePresenter smsCodePresenter;
    private PasswordModifyPresenter resetPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only once; later calls reuse rootView, detach it from any old parent and bind
        // again because onDestroyView clears the fields.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            inflatedView = inflater.inflate(R.layout.fragment_forget, container, false);
            // Adds a back arrow wired to backClickListener, which hands the press to the
            // activity's onBackPressed.
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.login_forget))
                    .setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener)
                    .addContentView(inflatedView);
            ButterKnife.bind(this, inflatedView);
            initPresenters();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initPresenters() {
        resetPresenter = new PasswordModifyPresenter(this);
        smsCodePresenter = new SmsCodePresenter(getActivity(), this);
        btnForgetCode.setOnClickListener(actionClickListener);
        btnForgetLogin.setOnClickListener(actionClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown resumes from AppContext.countdownSeconds only if this screen started it
        // (value 3). Otherwise the button is enabled.
        if (AppContext.countdownScreen == 3) {
            btnForgetCode.setTimes(AppContext.countdownSeconds);
            btnForgetCode.start();
            btnForgetCode.setEnabled(false);
        } else {
            btnForgetCode.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_forget_code:
                    phoneNumber = etForgetPhone.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                        return;
                    }
                    if (PhoneValidator.isValidPhone(phoneNumber)) {
                        // The loading is shown before the request and hidden in onCodeSent. The
                        // purpose sent is "rst_pass".
                        showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                        smsCodePresenter.sendCode(phoneNumber, "rst_pass");
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_phone_format));
                    }
                    break;

                case R.id.btn_forget_login:
                    // The checks run in order: all four fields non-empty, then phone format, then
                    // both passwords equal. For example "abc123" and "abc124" only show the
                    // mismatch toast, and no request is made. The password sent is the one from
                    // etForgetPass.
                    phoneNumber = etForgetPhone.getText().toString();
                    String checkCodes = etForgetCode.getText().toString();
                    newPassword = etForgetPass.getText().toString();
                    String forgetPass = etForgetPassword.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(checkCodes)
                            || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(forgetPass)) {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                        return;
                    }
                    if (PhoneValidator.isValidPhone(phoneNumber)) {
                        if (newPassword.equals(forgetPass)) {
                            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                            resetPresenter.resetPassword(phoneNumber, newPassword, checkCodes);
                        } else {
                            ToastUtils.show(getActivity().getResources().getString(R.string.general_password_identical));
                        }
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_phone_format));
                    }
                    break;
                default:
                    break;
            }
        }
    };
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    @Override
    public void onCodeSent(String debugCode) {
        // Hides the request loading, then starts the 60-second timer only if it is idle, marking
        // this screen in AppContext.
        dismissLoading();
        btnForgetCode.setTimes(60);
        if (!btnForgetCode.isCounting()) {
            AppContext.countdownScreen = 3;
            btnForgetCode.start();
            btnForgetCode.setEnabled(false);
        }
    }

    @Override
    public void onPhoneVerified(String message, String havePassword) {
        dismissLoading();
    }

    @Override
    public void onPhoneVerifyError(String errorMsg) {
    }

    @Override
    public void onPasswordSet(String phone, String password) {
    }

    @Override
    public void onPasswordSetError(String errorMsg) {
    }

    @Override
    public void onActionError(String errorMsg) {
        // Hides the loading and shows the presenter's error text; the fields keep their input for
        // another try.
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onActionSuccess(String message) {
        Logger.d(message);
        dismissLoading();
        // Posts EventMessage code 1 with the phone and the new password from the last submit, then
        // closes the activity.
        EventBus.getDefault().post(new EventMessage(1, "", phoneNumber, newPassword));
        getActivity().finish();
    }
}
