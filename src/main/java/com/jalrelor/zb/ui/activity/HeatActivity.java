package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.live.HeatFragment;

/**
 * 粉丝热度; extras: liveid, mid
 */
public class HeatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new HeatFragment());
    }
}
