package com.jalrelor.zb.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.live.presenters.UserPresenter;
import com.jalrelor.zb.listeners.GoodsClickListener;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.model.entity.GoodsEntity;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.presenters.view.MemberCallback;
import com.jalrelor.zb.ui.fragment.live.LiveFragment;

/**
 * 直播间; extras: id_status (1 主播 / 0 观众), user (MemberEntity).
 * 进入时取主播资料放进 CurLiveModel (房间里的主播名片用它).
 * 礼物面板里的红包 (id 含 "32") 打开发红包页, 发出的红包回来后打开给发送者看
 */
public class LiveActivity extends BaseActivity implements GoodsClickListener {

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

    @Override
    public void onGoodsClick(GoodsEntity goods, int index) {
        if (goods.getGoodsId().contains("32")) {
            GiftInfo bonus = new GiftInfo();
            bonus.setSendUserName(UserModel.getInstance().getNickName());
            bonus.setSendUserPic(UserModel.getInstance().getAvatarUrl());
            UIHelper.showSendBonusPage(this, bonus);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UIHelper.REQUEST_CODE_BONUS && resultCode == RESULT_OK) {
            UIHelper.showReceiveBonusPage(this, (GiftInfo) data.getSerializableExtra(UIHelper.EXTRA_BONUS_INFO));
        }
    }
}
