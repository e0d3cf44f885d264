package com.jalrelor.zb.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jalrelor.live.presenters.LoginPresenter;
import com.jalrelor.zb.event.TitleHolder;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付的回调: 结果码作为 TitleHolder 发出 ("0" 支付成功, 充值页据此刷新)
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, LoginPresenter.WX_APP_ID).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new TitleHolder(String.valueOf(resp.errCode)));
    }
}
