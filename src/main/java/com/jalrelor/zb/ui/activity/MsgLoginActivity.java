package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.login.MSGLoginFragment;

/**
 * 短信验证码登录
 */
public class MsgLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new MSGLoginFragment());
    }
}
