package com.jalrelor.zb.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalrelor.zb.listeners.SettingsItem;
import com.jalrelor.zb.ui.fragment.set.Aboutfragment;
import com.jalrelor.zb.ui.fragment.set.BlackFragment;
import com.jalrelor.zb.ui.fragment.set.BoundFragment;
import com.jalrelor.zb.ui.fragment.set.HelpFragment;

/**
 * 设置里的各页; extras: settype (SettingsItem). 账号绑定页的 QQ 登录结果经 onActivityResult 交给 BoundFragment
 */
public class SetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(createFragment((SettingsItem) getIntent().getSerializableExtra("settype")));
    }

    private static Fragment createFragment(SettingsItem item) {
        switch (item) {
            case ABOUT:
                return new Aboutfragment();
            case HELP:
                return new HelpFragment();
            case BLACK:
                return new BlackFragment();
            default:
                return new BoundFragment();
        }
    }
}
