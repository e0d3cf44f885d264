/*
 * Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory and the IWXAPI it makes (WeChat sign-in,
 * share and pay). Not the vendor's code. sendReq() acts as the WeChat app would: it starts the app's
 * <package>.wxapi.WXEntryActivity (sign-in, share) or <package>.wxapi.WXPayEntryActivity (pay) with the answer in
 * the intent; that activity's api.handleIntent(intent, handler) hands it to handler.onResp().
 * - SendAuth: errCode 0 with code = the WeChat openid a test or a setting gives: WXAPIFactory.setIdentity(openid)
 *   (null clears it), else System property zb.wx.openid; none -> ERR_USER_CANCEL.
 * - Share: errCode 0.
 * - PayReq: unpaid (ERR_USER_CANCEL) unless a test called WXAPIFactory.setPaid(true), which makes the next PayReq
 *   paid: the stand-in then reports it as the pay server would, POST {zb.api.url}pay/notify with
 *   order_id=<prepayId> (off the main thread), and answers errCode 0 (ERR_COMM if that report fails).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import backend.Backend;


public class WXAPIFactory {

    private static volatile String testOpenid;
    private static volatile boolean paid;

    /** Test hook: the WeChat user who signs in next (null: none). */
    public static void setIdentity(String openid) {
        testOpenid = openid;
    }

    /** Test hook: true makes the next PayReq a paid one. */
    public static void setPaid(boolean nextPaid) {
        paid = nextPaid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context.getApplicationContext());
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId);
    }

    private static class Api implements IWXAPI {

        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            final Intent answer = new Intent()
                    .setClassName(context.getPackageName(), context.getPackageName()
                            + (req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("wx_type", req.getType())
                    .putExtra("wx_transaction", req.transaction);
            if (req instanceof SendAuth.Req) {
                String openid = testOpenid != null ? testOpenid : System.getProperty("zb.wx.openid");
                answer.putExtra("wx_err", openid == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK)
                        .putExtra("wx_code", openid)
                        .putExtra("wx_state", ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                final String prepayId = ((PayReq) req).prepayId;
                answer.putExtra("wx_prepay_id", prepayId);
                if (paid) {
                    paid = false;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            answer.putExtra("wx_err", Backend.notifyPaid(prepayId)
                                    ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM);
                            deliver(answer);
                        }
                    }).start();
                    return true;
                }
                answer.putExtra("wx_err", BaseResp.ErrCode.ERR_USER_CANCEL);
            } else {
                answer.putExtra("wx_err", BaseResp.ErrCode.ERR_OK);
            }
            deliver(answer);
            return true;
        }

        private void deliver(final Intent answer) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(answer);
                }
            });
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            BaseResp resp;
            switch (intent.getIntExtra("wx_type", 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("wx_code");
                    auth.state = intent.getStringExtra("wx_state");
                    resp = auth;
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra("wx_prepay_id");
                    resp = pay;
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra("wx_err", BaseResp.ErrCode.ERR_COMM);
            resp.transaction = intent.getStringExtra("wx_transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
