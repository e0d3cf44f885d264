package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.other.ProvinceFragment;

/**
 * 选择省份; extras: city
 */
public class ProvinceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new ProvinceFragment());
    }
}
