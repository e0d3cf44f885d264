package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.set.ReplacePhoneFragment;

/**
 * 更换手机号; extras: phone
 */
public class RelpacePhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new ReplacePhoneFragment());
    }
}
