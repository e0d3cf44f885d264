package com.jalrelor.zb.ui.activity;

import android.os.Bundle;

import com.jalrelor.live.presenters.UserPresenter;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.presenters.view.MemberCallback;
import com.jalrelor.zb.ui.fragment.live.LiveFragment;

/**
 * 直播间; extras: id_status (1 主播 / 0 观众), user (MemberEntity).
 * 进入时取主播资料放进 CurLiveModel (房间里的主播名片用它)
 */
public class LiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(new LiveFragment());
        new UserPresenter(null, new MemberCallback() {
            @Override
            public void onMemberLoaded(MemberEntity member) {
                CurLiveModel.getInstance().setMemberInfo(member);
            }
        }).loadHostMember();
    }
}
