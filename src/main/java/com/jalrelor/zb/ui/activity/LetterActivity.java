package com.jalrelor.zb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.ui.fragment.chat.ChatFragment;

/**
 * 私信聊天; ChatFragment 从 intent 的 extra_profile_mid 读对方 (MemberEntity)
 */
public class LetterActivity extends BaseActivity {

    public static Intent newIntent(Context context, int liveId, MemberEntity user) {
        return new Intent(context, LetterActivity.class)
                .putExtra("extra_live_id", liveId)
                .putExtra(UIHelper.EXTRA_PROFILE_MID, user);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new ChatFragment());
    }
}
