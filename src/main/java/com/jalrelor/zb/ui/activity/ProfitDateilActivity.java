package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.profit.ProfitDateilsFragment;

/**
 * 提现详情; extras: id
 */
public class ProfitDateilActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new ProfitDateilsFragment());
    }
}
