package com.jalrelor.zb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.model.entity.PlayInfo;
import com.jalrelor.zb.ui.fragment.live.LivePlayFragment;

/**
 * 回放; LivePlayFragment 从 intent 的 extra_live_play 读 PlayInfo
 */
public class LivePlayActivity extends BaseActivity {

    public static Intent newIntent(Context context, PlayInfo playInfo) {
        return new Intent(context, LivePlayActivity.class).putExtra(UIHelper.EXTRA_LIVE_PLAY, playInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new LivePlayFragment());
    }
}
