/*
 * Binds a phone number to the user passed in the arguments. It shows that user's avatar and
 * nickname, sends an SMS code to the typed number, then checks the code and binds the number
 * through SmsCodePresenter. The presenter answers through the SmsCodeCallback methods here:
 * onCodeSent starts the resend countdown, and onPhoneVerified uses the login type and the password
 * flag to decide what opens before the activity closes. The countdown is shared through static
 * AppContext fields, where countdownScreen value 2 marks this screen, so a restarted fragment
 * resumes its own countdown and not another screen's.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.EventMessage;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.model.entity.UserEntity;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.ui.activity.PasswordActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.validation.PhoneValidator;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.ButtonTimer;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号码
 */
public class BindPhoneFragment extends TitleBarFragment implements SmsCodeCallback {
    /**
     * Kept across onCreateView calls so the title bar and content are built only once per fragment
     * instance.
     */
    private View rootView;
    @Bind(R.id.mi_regist_head)
    ImageView mAtatarView;
    @Bind(R.id.tv_me_nickname)
    TextView mNickNameField;
    @Bind(R.id.btn_banding_next)
    Button btnBandingNext;
    @Bind(R.id.et_phonenum)
    EditText mPhoneNumField;
    @Bind(R.id.et_checkcode)
    EditText mCheckCodeField;
    @Bind(R.id.btn_getcode)
    ButtonTimer mGetCodeButton;
    private View inflatedView;
    private UserEntity userEntity;
    private SmsCodePresenter smsCodePresenter;
    /**
     * phoneNumber is read again on every click, and onPhoneVerified passes the last value on to
     * PasswordActivity.
     */
    private String phoneNumber, checkCode, loginType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userEntity and loginType stay null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userEntity = (UserEntity) bundle.getSerializable("extra_login");
            loginType = bundle.getString("extra_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call builds the title bar through super, puts the inflated content under it,
        // binds the fields and wires the listeners. Later calls reuse rootView.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            inflatedView = inflater.inflate(R.layout.fragment_banding_phone, container, false);
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.general_banding_phone)).addContentView(inflatedView);
            ButterKnife.bind(this, inflatedView);
            initViews();
        }
        // A reused rootView can still be attached to the container from its previous view
        // creation. Android refuses to add a view that already has a parent, so it is detached
        // first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binds again on every call because onDestroyView clears the fields. On a reused view this
        // is the only bind.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initViews() {
        // The avatar and nickname change only when userEntity has non-empty values. Otherwise the
        // layout defaults stay.
        if (userEntity != null) {
            if (!TextUtils.isEmpty(userEntity.getAvatarUrl())) {
                loadAvatar(userEntity.getAvatarUrl());
            }
            if (!TextUtils.isEmpty(userEntity.getNickName())) {
                mNickNameField.setText(userEntity.getNickName());
            }
        }
        // The presenter is created only on the first view creation, with this fragment as its
        // callback. It gets userEntity even when that is null.
        smsCodePresenter = new SmsCodePresenter(getActivity(), this);
        smsCodePresenter.setCurrentUser(userEntity);
        mGetCodeButton.setOnClickListener(actionClickListener);
        btnBandingNext.setOnClickListener(actionClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown resumes only if this screen started it (value 2), running again from
        // AppContext.countdownSeconds with the button disabled. Any other value leaves the button
        // clickable.
        if (AppContext.countdownScreen == 2) {
            mGetCodeButton.setTimes(AppContext.countdownSeconds);
            mGetCodeButton.start();
            mGetCodeButton.setEnabled(false);
        } else {
            mGetCodeButton.setEnabled(true);
        }
    }

    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_getcode:
                    // An empty number shows the empty-field toast, and a number that fails
                    // PhoneValidator shows the format error. Only a valid number is sent, with
                    // purpose "modify_phone".
                    phoneNumber = mPhoneNumField.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                        return;
                    }
                    if (PhoneValidator.isValidPhone(phoneNumber)) {
                        smsCodePresenter.sendCode(phoneNumber, "modify_phone");
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.phone_formal_error));
                    }
                    break;

                case R.id.btn_banding_next:
                    // The code is trimmed but the phone is not, so a code of only spaces counts as
                    // empty. Both must be non-empty before the presenter is called.
                    checkCode = mCheckCodeField.getText().toString().trim();
                    phoneNumber = mPhoneNumField.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(checkCode)) {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                        return;
                    }
                    // 检验验证码
                    Logger.d("手机号：" + phoneNumber);
                    smsCodePresenter.checkAndBind(phoneNumber, checkCode, 0);
                    // The loading shown here is hidden in onPhoneVerified or onPhoneVerifyError.
                    showLoading(getActivity().getResources().getString(R.string.general_loading), true);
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

    /**
     * Shows default_head while loading and on failure, and crops the picture to a circle.
     */
    private void loadAvatar(String url) {
        Glide.with(getActivity()).load(url).placeholder(R.drawable.default_head)
                .error(R.drawable.default_head).transform(new CircleCropTransformation(getActivity())).into(mAtatarView);
    }

    @Override
    public void onCodeSent(String debugCode) {
        // The length is set to 60 on every callback, but only an idle timer starts, marks this
        // screen in AppContext and disables the button. A timer that is already running keeps
        // counting.
        mGetCodeButton.setTimes(60);
        if (!mGetCodeButton.isCounting()) {
            AppContext.countdownScreen = 2;
            mGetCodeButton.start();
            mGetCodeButton.setEnabled(false);
        }
    }

    @Override
    public void onPhoneVerified(String message, String havePassword) {
        dismissLoading();
        // Only when loginType is "login": havePassword "0" marks the account as a third-party
        // login and opens PasswordActivity with the phone, and any other value posts EventMessage
        // code 5. Every path closes the activity.
        if (loginType.equals("login")) {
            if (havePassword.equals("0")) {
                AccountModel.getInstance().setThridLogin(true);
                Intent intent = new Intent(getActivity(), PasswordActivity.class);
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            } else {
                EventBus.getDefault().post(new EventMessage(5, "", "", ""));
            }
        }
        getActivity().finish();
    }

    @Override
    public void onPhoneVerifyError(String errorMsg) {
        // Hides the loading and shows the presenter's error text.
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public TitleBarFragment setTitleType(TitleViewType type) {
        return super.setTitleType(type);
    }

    /**
     * The password callbacks of SmsCodeCallback are not used on this screen.
     */
    @Override
    public void onPasswordSet(String phone, String password) {
    }

    @Override
    public void onPasswordSetError(String errorMsg) {
    }
}
