/*
 * Screen for changing the account's phone number: the user proves the old number by typing its
 * hidden middle digits, requests an SMS code for a new number, then submits the change. The
 * current number comes from the arguments, and the view is built once and reused. onClick sends
 * the three buttons to SmsCodePresenter and UserPresenter. After a successful change, the new
 * number is saved in AccountModel and a password login is issued through LoginPresenter; onSuccess
 * then marks the account logged in and finishes the activity. AppContext.countdownScreen and
 * countdownSeconds keep the resend countdown across visits to this screen.
 */
package com.jalrelor.zb.ui.fragment.set;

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
import butterknife.OnClick;

import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.AccountModel;
import com.jalrelor.zb.model.entity.UserBindingEntity;
import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.live.presenters.UserPresenter;
import com.jalrelor.zb.presenters.view.BindingCallback;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.presenters.view.SimpleCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.utils.validation.PhoneValidator;
import com.jalrelor.zb.widgets.ButtonTimer;

/**
 * 修改手机
 */
public class ReplacePhoneFragment extends TitleBarFragment implements SmsCodeCallback, BindingCallback, SimpleCallback {

    @Bind(R.id.tv_relpace_phone_front)
    TextView mTvRelpacePhoneFront;
    @Bind(R.id.et_relpace_phone)
    EditText mEtRelpacePhone;
    @Bind(R.id.tv_relpace_phone_after)
    TextView mTvRelpacePhoneAfter;
    @Bind(R.id.et_relpace_newphone)
    EditText mEtRelpaceNewphone;//新手机号
    @Bind(R.id.et_relpace_code)
    EditText mEtRelpaceCode;
    @Bind(R.id.btn_relpace_code)
    ButtonTimer mBtnRelpaceCode;
    @Bind(R.id.btn_relpace)
    Button mBtnRelpace;//确认修改
    @Bind(R.id.btn_phone_proving)
    Button mBtnPhoneProving;//验证手机号

    private View containerView;
    private View contentView;


    private UserPresenter verifyPhonePresenter;//校验手机修改
    private SmsCodePresenter modifyPhonePresenter;//修改手机
    private LoginPresenter phoneStatusPresenter;//修改手机后重新登录

    /**
     * Current number from the "phone" argument. initData needs it non-null and at least four
     * characters long, and both checks in onClick compare against it.
     */
    private String phone;
    private String newPhone;
    private String verifyCode;

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            phone = arguments.getString("phone");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is built and initialised only the first time. Later calls return the same
        // containerView, so entered text survives the fragment's view being destroyed and
        // recreated.
        if (containerView == null) {
            // init Views
            containerView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_replace_phone, container, false);
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.relpace_phone_title))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);

            // init Data
            initData();
        }

        // A view can have only one parent, and the reused containerView may still be attached to
        // the previous container, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) containerView.getParent();
        if (parent != null) {
            parent.removeView(containerView);
        }
        // Binding on every call matters because onDestroyView unbinds, which nulls the fields even
        // though the cached views still exist.
        ButterKnife.bind(this, containerView);

        return containerView;
    }

    private void initData() {
        modifyPhonePresenter = new SmsCodePresenter(getActivity(), this);
        verifyPhonePresenter = new UserPresenter(this);
        phoneStatusPresenter = new LoginPresenter(getActivity(), this);
        // Shows the first three and last four digits. For example, phone "13812345678" gives "138"
        // and "5678", leaving the middle four for the user to type.
        mTvRelpacePhoneFront.setText(phone.substring(0, 3));
        mTvRelpacePhoneAfter.setText(phone.substring(phone.length() - 4, phone.length()));
    }


    @Override
    public void onStart() {
        super.onStart();
        // onCodeSent writes 8 when this screen starts a countdown. In that case the button resumes
        // from the shared remaining seconds instead of being re-enabled.
        if (AppContext.countdownScreen == 8) {
            mBtnRelpaceCode.setTimes(AppContext.countdownSeconds);
            mBtnRelpaceCode.start();
            mBtnRelpaceCode.setEnabled(false);
        } else {
            mBtnRelpaceCode.setEnabled(true);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_phone_proving, R.id.btn_relpace_code, R.id.btn_relpace})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phone_proving:
                // Rebuilds the full number from the shown prefix, the typed middle and the shown
                // suffix; with the example above, only an input of "1234" matches. This only shows
                // a toast and does not gate the other buttons.
                String telNumber =
                        mTvRelpacePhoneFront.getText().toString() +
                                mEtRelpacePhone.getText().toString() + mTvRelpacePhoneAfter.getText().toString();
                if (telNumber.equals(phone)) {
                    ToastUtils.show("请进行下一步！");
                } else {
                    ToastUtils.show("手机号不正确！");
                }
                break;
            case R.id.btn_relpace_code://发送短信
                newPhone = mEtRelpaceNewphone.getText().toString();
                // An empty field and a malformed number each get their own message. Only a valid
                // number reaches sendCode, with the "modify_phone" purpose.
                if (!TextUtils.isEmpty(newPhone)) {
                    if (PhoneValidator.isValidPhone(newPhone)) {
                        modifyPhonePresenter.sendCode(newPhone, "modify_phone");
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.phone_formal_error));
                    }
                } else {
                    ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                }
                break;
            case R.id.btn_relpace://修改手机号接口
                //需要判断旧手机号和新手机号是否相同。
                String oldPhone = mTvRelpacePhoneFront.getText().toString() + mEtRelpacePhone.getText().toString() + mTvRelpacePhoneAfter.getText().toString();
                newPhone = mEtRelpaceNewphone.getText().toString();
                verifyCode = mEtRelpaceCode.getText().toString();
                // The old number is checked again here instead of relying on the verify button,
                // and the new number must differ from it. The code itself is not checked locally
                // and goes straight to changePhone.
                if (!oldPhone.equals(phone)) {
                    ToastUtils.show("手机号不正确！");
                } else if (oldPhone.equals(newPhone)) {
                    ToastUtils.show("旧手机号不能和新手机号一样！");
                } else {
                    verifyPhonePresenter.changePhone(newPhone, verifyCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCodeSent(String debugCode) {
        // The callback can arrive after onDestroyView has unbound the fields, which leaves the
        // button null.
        if (mBtnRelpaceCode == null) { // 页面已关闭
            return;
        }
        // The 60-second duration is set even while a countdown is running. The countdown is
        // started and countdownScreen claimed only when the button is idle.
        mBtnRelpaceCode.setTimes(60L);
        if (!mBtnRelpaceCode.isCounting()) {
            AppContext.countdownScreen = 8;
            mBtnRelpaceCode.start();
            mBtnRelpaceCode.setEnabled(false);
        }
    }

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
    public void onBindingLoaded(UserBindingEntity entity) {
        dismissLoading();
    }

    @Override
    public void onBindingSuccess(String message) {
        dismissLoading();
        ToastUtils.show(message);
        // The new number becomes the stored login name and is cached before logging in again with
        // the stored password under that number.
        AccountModel.getInstance().setLoginName(newPhone);
        AccountModel.getInstance().setLoginPwd(AccountModel.getInstance().getLoginPwd());
        AccountModel.getInstance().writeToCache();
        phoneStatusPresenter.loginByPassword(newPhone, AccountModel.getInstance().getLoginPwd());
    }

    @Override
    public void onBindingError(String message) {
        ToastUtils.show(message);
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        // The logged-in flag is set before the activity check, so it is recorded even when the
        // page has already closed.
        AccountModel.getInstance().setLogin(true);
        if (getActivity() == null) { // 页面已关闭
            return;
        }
        getActivity().finish();
    }

    @Override
    public void onFailure(String message) {
        dismissLoading();
        ToastUtils.show(message);
    }
}
