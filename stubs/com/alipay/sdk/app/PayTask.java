/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing). Not the vendor's code. pay() blocks, as the
 * real one does (call it off the main thread), and answers the classic result string
 * "resultStatus={..};memo={..};result={..}": unpaid, resultStatus 6001 (user cancelled), unless a test called
 * PayTask.setPaid(true), which makes the next pay() a paid one: the stand-in then reports it as the pay server
 * would, POST {zb.api.url}pay/notify with order_id=<out_trade_no of the orderInfo>, and answers 9000
 * (4000, payment failed, when the order has no out_trade_no or that report fails).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import backend.Backend;


public class PayTask {

    private static volatile boolean paid;

    /** Test hook: true makes the next pay() a paid one. */
    public static void setPaid(boolean nextPaid) {
        paid = nextPaid;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        if (!paid) {
            return "resultStatus={6001};memo={用户取消};result={}";
        }
        paid = false;
        String orderId = null;
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("out_trade_no=")) {
                orderId = pair.substring("out_trade_no=".length()).replace("\"", "");
            }
        }
        if (orderId == null || !Backend.notifyPaid(orderId)) {
            return "resultStatus={4000};memo={订单支付失败};result={}";
        }
        return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
    }
}
