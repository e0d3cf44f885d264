package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.listeners.LoginMethod;
import com.jalrelor.zb.ui.fragment.set.PhoneFragment;
import com.jalrelor.zb.ui.fragment.set.SignOrNameFragment;

/**
 * 修改个人资料的一项; extras: types (LoginMethod: PHONE 手机号, SIGNORNAME 昵称/签名), id, type (标题), content
 */
public class PersonalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getSerializableExtra("types") == LoginMethod.PHONE) {
            hostFragment(new PhoneFragment());
        } else {
            hostFragment(new SignOrNameFragment());
        }
    }
}
