package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.live.LiveFragment;

/**
 * 直播间; extras: id_status (1 主播 / 0 观众), user (MemberEntity)
 */
public class LiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new LiveFragment());
    }
}
