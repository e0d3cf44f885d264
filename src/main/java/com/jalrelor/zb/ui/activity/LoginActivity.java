package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.login.LoginFragment;

/**
 * 登录 (QQ 登录的结果经 onActivityResult 交给 LoginFragment)
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new LoginFragment());
    }
}
