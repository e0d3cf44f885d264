package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.live.PublishLiveFragment;

/**
 * 发起直播 (QQ 分享的结果经 onActivityResult 交给 PublishLiveFragment)
 */
public class PublishLiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new PublishLiveFragment());
    }
}
