package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.ui.fragment.other.SearchFragment;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new SearchFragment());
    }
}
