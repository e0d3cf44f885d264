package com.jalrelor.zb.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalrelor.zb.listeners.ProfileMenuType;
import com.jalrelor.zb.ui.fragment.me.AuthenticationFragment;
import com.jalrelor.zb.ui.fragment.me.IssuedFragment;
import com.jalrelor.zb.ui.fragment.me.KjavaFragment;
import com.jalrelor.zb.ui.fragment.me.LetterFragment;
import com.jalrelor.zb.ui.fragment.me.PersonalDataFragment;
import com.jalrelor.zb.ui.fragment.me.ProfitFragment;
import com.jalrelor.zb.ui.fragment.me.RelationFragment;
import com.jalrelor.zb.ui.fragment.me.SettingFragment;
import com.jalrelor.zb.ui.fragment.pay.RechargeFragment;

/**
 * "我的" 里的各页; extras: metype (ProfileMenuType), 以及该页的参数 (type, mid, oneself)
 */
public class MeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(createFragment((ProfileMenuType) getIntent().getSerializableExtra("metype")));
    }

    private static Fragment createFragment(ProfileMenuType type) {
        switch (type) {
            case PERSONAL:
                return new PersonalDataFragment();
            case RECHARGE:
                return new RechargeFragment();
            case SET:
                return new SettingFragment();
            case ANCHOR:
                return new AuthenticationFragment();
            case PROFIT:
                return new ProfitFragment();
            case ISSUE:
                return new IssuedFragment();
            case FANS:
            case FOLLOW:
                return new RelationFragment();
            case DM:
                return LetterFragment.newInstance();
            default:
                return new KjavaFragment();
        }
    }
}
