package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.login.RegsitSuccessFragment;

/**
 * 注册成功; extras: phone, password
 */
public class RegsitSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new RegsitSuccessFragment());
    }
}
