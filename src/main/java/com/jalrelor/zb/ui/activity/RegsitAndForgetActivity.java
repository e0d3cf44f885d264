package com.jalrelor.zb.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalrelor.zb.listeners.AccountActionType;
import com.jalrelor.zb.ui.fragment.login.BindPhoneFragment;
import com.jalrelor.zb.ui.fragment.login.ForGetFragment;
import com.jalrelor.zb.ui.fragment.login.RegsitFragment;

/**
 * 注册 / 忘记密码 / 绑定手机号; extras: types (AccountActionType), 绑定时 extra_login (UserEntity), extra_type
 */
public class RegsitAndForgetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(createFragment((AccountActionType) getIntent().getSerializableExtra("types")));
    }

    private static Fragment createFragment(AccountActionType type) {
        switch (type) {
            case REGSIT:
                return new RegsitFragment();
            case FORGET:
                return new ForGetFragment();
            default:
                return new BindPhoneFragment();
        }
    }
}
