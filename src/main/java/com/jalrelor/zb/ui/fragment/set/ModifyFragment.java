/*
 * Resets an account password with an SMS code and then signs the user in. A tap on the code button
 * validates the phone and asks SmsCodePresenter for a code. onCodeSent then starts a 60-second
 * button countdown and records in AppContext that this screen owns it, so onStart can resume it. A
 * tap on the submit text checks all four fields and asks PasswordModifyPresenter to change the
 * password. onActionSuccess then logs in with the same phone and password, and onSuccess saves the
 * account and closes the activity.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.live.presenters.PasswordModifyPresenter;
import com.jalrelor.zb.presenters.view.ActionCallback;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.utils.validation.PhoneValidator;
import com.jalrelor.zb.widgets.ButtonTimer;

/**
 * 找回密码
 */
public class ModifyFragment extends TitleBarFragment implements SmsCodeCallback, ActionCallback, SimpleCallback {


    private View rootView, contentView;
    /**
     * Captured in onClick and read later by onActionSuccess and onSuccess. Both click branches
     * overwrite phone, so the callbacks use whatever was entered at the most recent tap.
     */
    private String phone, password;

    /**
     * All three presenters receive this fragment as their callback, and they are created only
     * once, together with the cached view tree.
     */
    private SmsCodePresenter codePresenter;
    private PasswordModifyPresenter passwordModifyPresenter;
    private LoginPresenter loginPresenter;

    @Bind(R.id.et_modify_phone)
    EditText mEtModifyPhone;
    @Bind(R.id.et_modify_code)
    EditText mEtModifyCode;
    @Bind(R.id.btn_modify_code)
    ButtonTimer mBtnModifyCode;
    @Bind(R.id.et_modify_pass)
    EditText mEtModifyPass;
    @Bind(R.id.et_modify_newpass)
    EditText mEtModifyNewpass;
    @Bind(R.id.tv_modify_login)
    TextView mTvModifyLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(
                    R.layout.fragment_modfiy_password, container, false);
            setTitleType(TitleViewType.TEXTVIEW).setMiddleText(getActivity().getResources().getString(R.string.set_modify_password)).setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener).addContentView(contentView);
            ButterKnife.bind(this, contentView);
            initPresenters();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Restores the fields that onDestroyView nulled when the cached tree is handed out again.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    private void initPresenters() {
        passwordModifyPresenter = new PasswordModifyPresenter(this);
        codePresenter = new SmsCodePresenter(getActivity(), this);
        loginPresenter = new LoginPresenter(getActivity(), this);
    }

    @OnClick({R.id.btn_modify_code, R.id.tv_modify_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_code:
                phone = mEtModifyPhone.getText().toString();
                // Checks run from the cheapest: an empty field shows general_et_null, a bad format
                // shows general_phone_format, and only a valid number shows loading and requests a
                // code tagged "rst_pass".
                if (!TextUtils.isEmpty(phone)) {
                    if (PhoneValidator.isValidPhone(phone)) {
                        showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                        codePresenter.sendCode(phone, "rst_pass");
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_phone_format));
                    }
                } else {
                    ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                }
                break;
            case R.id.tv_modify_login:
                phone = mEtModifyPhone.getText().toString();
                String code = mEtModifyCode.getText().toString();
                password = mEtModifyPass.getText().toString();
                String newPwd = mEtModifyNewpass.getText().toString();

                // All four fields must be non-empty, the phone must be valid and the two password
                // entries must be equal. For example, "abc123" typed twice passes, while "abc123"
                // and "abc124" shows general_password_identical and sends nothing.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(newPwd)) {
                    if (PhoneValidator.isValidPhone(phone)) {
                        if (password.equals(newPwd)) {
                            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                            passwordModifyPresenter.modifyPassword(phone, password, code);
                        } else {
                            ToastUtils.show(getActivity().getResources().getString(R.string.general_password_identical));
                        }
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.general_phone_format));
                    }
                } else {
                    ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                }
                break;
        }


    }


    @Override
    public void onStart() {
        super.onStart();
        // 9 is the marker that onCodeSent writes, so a countdown started here resumes from
        // AppContext.countdownSeconds when the screen returns. For any other marker the button is
        // simply enabled.
        if (AppContext.countdownScreen == 9) {
            mBtnModifyCode.setTimes(AppContext.countdownSeconds);
            mBtnModifyCode.start();
            mBtnModifyCode.setEnabled(false);
        } else {
            mBtnModifyCode.setEnabled(true);
        }
    }


    public View.OnClickListener backClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onCodeSent(String debugCode) {
        dismissLoading();
        // The button is null after onDestroyView, so a reply that arrives after the view is torn
        // down stops here; loading is dismissed first either way.
        if (mBtnModifyCode == null) { // 页面已关闭
            return;
        }
        // The time is reset on every reply, but start and the ownership marker are set only when
        // no countdown is running, so a second reply does not call start again.
        mBtnModifyCode.setTimes(60L);
        if (!mBtnModifyCode.isCounting()) {
            AppContext.countdownScreen = 9;
            mBtnModifyCode.start();
            mBtnModifyCode.setEnabled(false);
        }
    }

    /**
     * These SmsCodeCallback methods only clear the loading indicator.
     */
    @Override
    public void onPhoneVerified(String message, String havePassword) {
        dismissLoading();
    }

    @Override
    public void onPhoneVerifyError(String errorMsg) {
        dismissLoading();
    }

    @Override
    public void onPasswordSet(String phone, String password) {
        dismissLoading();
    }

    @Override
    public void onPasswordSetError(String errorMsg) {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String successMsg) {
        dismissLoading();
        // The login runs before the activity check, so it is attempted even after the page is
        // closed; the second loading indicator appears only while the activity exists.
        loginPresenter.loginByPassword(phone, password);
        if (getActivity() == null) { // 页面已关闭
            return;
        }
        showLoading(getActivity().getResources().getString(R.string.general_loading),false);
    }

    @Override
    public void onActionError(String errorMsg) {
        // Shows the presenter's message as given and clears loading; the entered fields are kept
        // for another try.
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onSuccess() {
        dismissLoading();
        // The account state is written to cache before the activity check, so a closed page still
        // ends up logged in with the captured phone and password.
        AccountModel.getInstance().setLogin(true);
        AccountModel.getInstance().setLoginName(phone);
        AccountModel.getInstance().setLoginPwd(password);
        AccountModel.getInstance().writeToCache();
        if (getActivity() == null) { // 页面已关闭
            return;
        }
        getActivity().finish();

    }

    @Override
    public void onFailure(String errorMsg) {
        ToastUtils.show(errorMsg);
        dismissLoading();
    }
}
