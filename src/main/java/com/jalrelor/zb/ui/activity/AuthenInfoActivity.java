package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.me.AuthenInfoFragment;

/**
 * 实名认证信息
 */
public class AuthenInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new AuthenInfoFragment());
    }
}
