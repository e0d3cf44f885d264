package com.jalrelor.zb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.jalrelor.zb.ActivityStack;
import com.jalrelor.zb.R;

/**
 * 界面的基类: 登记到 ActivityStack, 用一个 Fragment 作为整个界面 (intent 的 extras 作为它的参数)
 */
public class BaseActivity extends AppCompatActivity {

    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    /** 显示 fragment, 参数是 intent 的 extras */
    protected void hostFragment(Fragment newFragment) {
        hostFragment(newFragment, getIntent().getExtras());
    }

    protected void hostFragment(Fragment newFragment, Bundle args) {
        setContentView(R.layout.activity_container);
        fragment = getSupportFragmentManager().findFragmentById(R.id.fl_activity_container);
        if (fragment == null) {
            fragment = newFragment;
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_activity_container, fragment).commit();
        }
    }

    /** 由界面自己发起的请求 (如第三方 SDK 拿这个界面发起的) 的结果交给 fragment; fragment 发起的请求已由 super 交付 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
