package com.jalrelor.zb.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.zb.event.EventMessage;
import com.jalrelor.zb.event.IndexHolder;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录 / 分享的回调: 授权码 -> EventMessage(2, code), 取消或拒绝 -> EventMessage(3), 分享 -> IndexHolder(errCode)
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, LoginPresenter.WX_APP_ID, true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessage(2, ((SendAuth.Resp) resp).code, "", ""));
            } else {
                EventBus.getDefault().post(new EventMessage(3, "", "", ""));
            }
        } else {
            EventBus.getDefault().post(new IndexHolder(resp.errCode));
        }
    }
}
