package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.other.CityFragment;

/**
 * 选择城市; extras: int (省份序号), city
 */
public class CityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new CityFragment());
    }
}
