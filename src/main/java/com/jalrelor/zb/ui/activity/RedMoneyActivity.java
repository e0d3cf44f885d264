package com.jalrelor.zb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.ui.fragment.live.red.RedMoneyConcourseFragment;

/**
 * 发红包; 红包 fragment 从 intent 的 extra_bonus_info 读 GiftInfo, 发出后以 RESULT_OK 带回
 */
public class RedMoneyActivity extends BaseActivity {

    public static Intent newIntent(Context context, GiftInfo giftInfo) {
        return new Intent(context, RedMoneyActivity.class).putExtra(UIHelper.EXTRA_BONUS_INFO, giftInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new RedMoneyConcourseFragment());
    }
}
