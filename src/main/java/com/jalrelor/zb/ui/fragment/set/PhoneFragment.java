/*
 * Verifies a phone number by SMS code, under a title taken from the fragment's arguments. onCreate
 * reads the title and a starting phone number, and onCreateView builds and caches the view tree
 * once. The code button asks SmsCodePresenter for a code tagged "modify_phone". onCodeSent starts
 * a 60-second countdown and marks this screen in AppContext as its owner, so onStart can resume it
 * after the screen returns.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.widgets.ButtonTimer;

/**
 * 验证手机号
 */
public class PhoneFragment extends TitleBarFragment implements SmsCodeCallback {


    private View rootView, contentView;
    /**
     * type is the title text and content prefills the phone field; both stay null when the
     * fragment has no arguments.
     */
    private String type, content;

    private SmsCodePresenter codePresenter;

    @Bind(R.id.et_phone_phone)
    EditText etPhonePhone;
    @Bind(R.id.et_phone_code)
    EditText etPhoneCode;
    @Bind(R.id.btn_phone_code)
    ButtonTimer btnPhoneCode;
    @Bind(R.id.btn_phone_success)
    Button btnPhoneSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            content = bundle.getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(
                    R.layout.fragment_phone, container, false);
            setTitleType(TitleViewType.TEXTVIEW).setMiddleText(type).setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener).setTitleBarBackground(R.color.me_btn_color).addContentView(contentView);
            ButterKnife.bind(this, contentView);
            initPresenter();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Reattaches the fields that onDestroyView cleared when the cached tree is reused.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Runs only once, with the first build, so the prefilled text and the listener stay on the
     * cached views afterwards.
     */
    private void initPresenter() {
        codePresenter = new SmsCodePresenter(getActivity(), this);
        etPhonePhone.setText(content);
        btnPhoneCode.setOnClickListener(codeClickListener);
    }

    public View.OnClickListener codeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.btn_phone_code:

                    // The field text is sent as entered, and no loading indicator is shown, so the
                    // SmsCodeCallback methods have nothing to dismiss.
                    String phone = etPhonePhone.getText().toString();

                    codePresenter.sendCode(phone, "modify_phone");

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
    public void onStart() {
        super.onStart();
        // 5 is the marker that onCodeSent writes; when another marker is set, the button's enabled
        // state is left as it is.
        if (AppContext.countdownScreen == 5) {
            btnPhoneCode.setTimes(AppContext.countdownSeconds);
            btnPhoneCode.start();
            btnPhoneCode.setEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onCodeSent(String debugCode) {
        // btnPhoneCode is null after onDestroyView, so a reply that arrives after teardown is
        // ignored.
        if (btnPhoneCode == null) { // 页面已关闭
            return;
        }
        // The time is reset to 60 seconds on each reply, while start and the marker are skipped if
        // a countdown is already running.
        btnPhoneCode.setTimes(60L);
        if (!btnPhoneCode.isCounting()) {
            AppContext.countdownScreen =5;
            btnPhoneCode.start();
            btnPhoneCode.setEnabled(false);
        }
    }

    /**
     * The remaining callbacks take no action on this screen.
     */
    @Override
    public void onPhoneVerified(String message, String havePassword) {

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
}
