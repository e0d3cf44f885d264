package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.main.MainFragment;

/**
 * 主页: 首页 / 我的
 */
public class MainActivityV2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new MainFragment());
    }
}
