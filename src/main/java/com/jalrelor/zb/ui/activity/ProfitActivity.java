package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.zb.listeners.WalletAction;
import com.jalrelor.zb.ui.fragment.profit.ApplyFragment;
import com.jalrelor.zb.ui.fragment.profit.WithdrawRecordFragment;

/**
 * 提现 / 提现记录; extras: type (WalletAction, 没有时为提现记录), 提现时 state (主播认证状态)
 */
public class ProfitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getSerializableExtra("type") == WalletAction.WITHDRAW) {
            Bundle args = new Bundle();
            args.putInt("type", getIntent().getIntExtra("state", 0)); // ApplyFragment 的 type 是认证状态
            hostFragment(new ApplyFragment(), args);
        } else {
            hostFragment(new WithdrawRecordFragment());
        }
    }
}
