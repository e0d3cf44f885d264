package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.login.PasswordFragment;

/**
 * 设置密码; extras: phone
 */
public class PasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new PasswordFragment());
    }
}
