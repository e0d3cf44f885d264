/*
 * 注册页面: the user enters a phone number, asks for an SMS code, then submits the number, the code
 * and a password typed twice. SmsCodePresenter does the network work and reports back through the
 * SmsCodeCallback methods. A successful verification hands phone and password on to
 * RegsitSuccessActivity and closes this activity. The view is built once and cached in rootView,
 * and the send-code button's countdown state is kept in AppContext so it resumes in onStart.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.ui.activity.RegsitSuccessActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.validation.PhoneValidator;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.ButtonTimer;

/**
 * 注册页面
 */
public class RegsitFragment extends TitleBarFragment implements SmsCodeCallback{
    @Bind(R.id.btn_getcode)
    ButtonTimer mGetCodeButton;
    @Bind(R.id.et_phone)
    EditText mPhoneNumField;
    @Bind(R.id.et_phone_code)
    EditText mPhoneCodeField;
    @Bind(R.id.et_register_password)
    EditText mPasswordField;
    @Bind(R.id.et_register_confirm_password)
    EditText mConfirmPasswordField;
    @Bind(R.id.tv_regist_caluse)
    TextView tvRegistCaluse;
    @Bind(R.id.btn_regsit)
    Button btnRegsit;

    /**
     * rootView is the title-bar frame returned by the superclass and holds contentView, the
     * inflated registration layout; both are kept so the view can be reused when the fragment's
     * view is recreated.
     */
    private View rootView;
    private View contentView;
    private SmsCodePresenter presenter;
    /**
     * phone and password are captured when Register is tapped and read later in onPhoneVerified,
     * after the server answers.
     */
    private String phone;
    private String password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call builds the view and installs listeners; later calls reuse the cached
        // rootView, whose views still carry those listeners.
        if(rootView == null){

            rootView = super.onCreateView(inflater,container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_regsit,container,false);

            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.regsit_title))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);
            ButterKnife.bind(this,contentView);
            setupListeners();
        }
        // A cached view may still be attached to its old container, and a view can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Rebinding is needed on every call because onDestroyView unbinds and nulls the fields;
        // rootView contains contentView, so the same views are found.
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    private void setupListeners() {
        mGetCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = mPhoneNumField.getText().toString();
                boolean validNum = PhoneValidator.isValidPhone(number);
                if (validNum) {
                    presenter.sendCode(number,"reg");
                } else {
                    ToastUtils.show(getActivity().getResources().getString(R.string.phone_formal_error));
                }
            }
        });

        btnRegsit.setOnClickListener(registerClickListener);

        presenter = new SmsCodePresenter(getActivity(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A value of 1 is set in onCodeSent when a countdown starts. Here the timer restarts from
        // AppContext.countdownSeconds, and the button stays disabled while it runs.
        if (AppContext.countdownScreen ==1) {
            mGetCodeButton.setTimes(AppContext.countdownSeconds);
            mGetCodeButton.start();
            mGetCodeButton.setEnabled(false);
        } else {
            mGetCodeButton.setEnabled(true);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPasswordSet(String phone, String password) {

    }

    @Override
    public void onPhoneVerified(String message, String havePassword) {
        ToastUtils.show(message);
        // Uses the phone and password stored by registerClickListener. Finishing the activity
        // keeps the user from going back to the filled-in form.
        Intent intent = new Intent(getActivity(),RegsitSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        bundle.putString("password",password);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onPasswordSetError(String errorMsg) {

    }

    @Override
    public void onCodeSent(String debugCode) {
        mGetCodeButton.setTimes(60L);
        // The isCounting check keeps a repeated onCodeSent from starting the timer again while it
        // is already running.
        if (!mGetCodeButton.isCounting()) {
            AppContext.countdownScreen = 1;
            mGetCodeButton.start();
            mGetCodeButton.setEnabled(false);
        }
    }

    @Override
    public void onPhoneVerifyError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }


    public View.OnClickListener registerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            phone = mPhoneNumField.getText().toString();
            String code = mPhoneCodeField.getText().toString();
            password = mPasswordField.getText().toString();
            String confirmPassword = mConfirmPasswordField.getText().toString();
            // Checks run in order. An empty phone, code or password shows one toast and stops.
            // After that the confirmation must equal the password exactly, so "abc" against "abc "
            // fails, and an empty confirmation with a non-empty password fails here too. The phone
            // and password fields are already overwritten even when a check fails.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                return;
            }
            if (!password.equals(confirmPassword)) {
                ToastUtils.show(getActivity().getResources().getString(R.string.general_password_identical));
                return;
            }
            presenter.register(phone, password, code);
        }
    };

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

}
