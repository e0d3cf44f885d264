package com.jalrelor.zb.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.WalletAction;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;
import backend.Sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Money jobs (recharge, withdrawal) through their screens, against the backend and pay stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {

    @Test
    public void alipayRechargeCreditsOnlyThePaidOrderWhichTheRecordsList() throws Exception {
        Peer me = new Peer();
        AppHost host = recharge(me, R.id.rl_payment_alipay);
        host.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(me.post("user/get_my_infor", "").contains("\"balance\":0,"));

        PayTask.setPaid(true);
        host.tap(R.id.rl_recharge_submit);
        host.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(me.post("user/get_my_infor", "").contains("\"balance\":60,"));

        host.tapText("充值记录");
        host.run(5000, RechargeRecordActivity.class);
        String paid = Peer.field(me.post("wallet/get_recharge_history_list", "page=1&pagesize=10")
                .replaceAll(".*(\\{[^{}]*\"pay_status\":\"1\"[^{}]*\\}).*", "$1"), "order_id");
        assertEquals("已到账", text(host.row(paid).findViewById(R.id.tv_record_type)));
        assertEquals("6", text(host.row(paid).findViewById(R.id.tv_record_money)));
        host.tap(R.id.iv_title_bar_left);
        host.run(5000, MeActivity.class);
        host.tap(R.id.iv_title_bar_left);
        host.run(5000, MainActivityV2.class);
        host.until(() -> "60币".equals(text(host.view(R.id.tv_me_moneys))));
    }

    @Test
    public void weChatRechargeCreditsOnlyThePaidOrderAndThePageShowsTheBalance() throws Exception {
        Peer me = new Peer();
        AppHost host = recharge(me, R.id.rl_payment_wechat);
        host.until(() -> !host.visibleTexts().contains("加载中…")); // WeChat has answered the order: unpaid

        WXAPIFactory.setPaid(true);
        host.tap(R.id.rl_recharge_submit);
        TextView total = (TextView) host.view(R.id.tv_recharge_total);
        host.until(() -> "60".equals(text(total)));
        assertTrue(me.post("user/get_my_infor", "").contains("\"balance\":60,"));
        String history = me.post("wallet/get_recharge_history_list", "page=1&pagesize=10");
        assertTrue(history, history.contains("\"pay_status\":\"0\"") && history.contains("\"pay_status\":\"1\""));
    }

    @Test
    public void withdrawalToAnAddedCardNeedsTheSmsCodeAndShowsInDetailAndRecords() throws Exception {
        Peer anchor = new Peer();
        MeScreensTest.approveAsAnchor(anchor);
        giveLollipops(anchor, 6); // 60 星票

        AppHost host = anchor.logIn();
        MeScreensTest.openMenu(host, "我的收益");
        Backend.hold("user/get_user_tickets_and_card");
        host.tap(R.id.rl_profit_submit);
        host.run(5000, ProfitActivity.class);
        ((EditText) host.view(R.id.et_profit_unit)).setText("60"); // typed before the tickets are in: crashed
        Backend.release();
        host.until(() -> "60".equals(text(host.view(R.id.tv_profit_ticket))));
        host.tap(R.id.ll_profit_add);
        host.run(5000, AddCardActivity.class);
        ((EditText) host.shownView(R.id.et_card_name)).setText("张三");
        ((EditText) host.shownView(R.id.et_card_number)).setText("6222021234567890123");
        host.tap(R.id.ll_card_add);
        host.tap(R.id.btn);
        host.run(5000, ProfitActivity.class);
        host.until(() -> host.texts(R.id.ll_profit_yes).contains("中国工商银行"));

        scrollDown(host, R.id.ll_profit_sumbit);
        ((EditText) host.view(R.id.et_profit_unit)).setText("60");
        ((EditText) host.view(R.id.et_profit_unit)).setText(""); // cleared again
        host.tap(R.id.ll_profit_sumbit);
        host.until(() -> "提现现票数不能小于10".equals(ShadowToast.getTextOfLatestToast()));
        host.tap(R.id.btn_profit_code);
        host.until(() -> Sms.code(anchor.phone, "rebate") != null);
        String code = Sms.code(anchor.phone, "rebate");
        host.tap(R.id.iv_title_bar_left); // leaves and comes back while the code's countdown runs
        host.run(5000, MeActivity.class);
        host.tap(R.id.rl_profit_submit);
        host.run(5000, ProfitActivity.class);
        host.until(() -> host.texts(R.id.ll_profit_yes).contains("中国工商银行"));
        scrollDown(host, R.id.ll_profit_sumbit);
        ((EditText) host.view(R.id.et_profit_unit)).setText("60");
        ((EditText) host.view(R.id.et_profit_code)).setText(code.equals("000000") ? "111111" : "000000");
        host.tap(R.id.ll_profit_sumbit);
        host.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) host.view(R.id.et_profit_code)).setText(code);
        host.tap(R.id.ll_profit_sumbit);
        host.run(5000, ProfitDateilActivity.class);
        host.until(() -> host.visibleTexts().contains("¥6元"));
        assertTrue(host.visibleTexts().containsAll(Arrays.asList("中国工商银行", "张三", "6222021234567890123")));
        assertTrue(anchor.post("user/get_user_tickets_and_card", "").contains("\"ticket\":\"0\""));

        host.tap(R.id.btn_profit_record);
        host.run(5000, ProfitActivity.class);
        String id = Peer.field(anchor.post("wallet/get_user_cash_list", "page=1&pagesize=10"), "referenceid");
        assertEquals("审核中", text(host.row(id).findViewById(R.id.tv_record_type)));
        assertEquals("6", text(host.row(id).findViewById(R.id.tv_record_money)));
    }

    @Test
    public void rechargeAndWithdrawalRecordsPageOnAfterAPullToRefresh() throws Exception {
        Peer me = new Peer();
        giveLollipops(me, 11); // 110 星票
        me.post("wallet/add_bank_card", "card_code=6222021234567890123&true_name=张三&bank=中国工商银行");
        for (int i = 0; i < 11; i++) {
            me.post("wallet/recharge", "money=6&pay_info=1");
            me.post("account/get_code", "phone=" + me.phone + "&type=rebate");
            me.post("wallet/rebate", "rebate_ticket_nub=10&phone=" + me.phone + "&code=" + Sms.code(me.phone, "rebate"));
        }
        AppHost host = me.logIn();
        host.current().startActivity(new Intent(host.current(), RechargeRecordActivity.class));
        host.run(5000, RechargeRecordActivity.class);
        pageOnAfterARefresh(host, R.id.rv_recharge_record,
                Peer.field(me.post("wallet/get_recharge_history_list", "page=2&pagesize=10"), "order_id"));
        host.tap(R.id.iv_title_bar_left);
        host.run(5000, MainActivityV2.class);
        host.current().startActivity(new Intent(host.current(), ProfitActivity.class));
        host.run(5000, ProfitActivity.class);
        pageOnAfterARefresh(host, R.id.rv_withdraw_record,
                Peer.field(me.post("wallet/get_user_cash_list", "page=2&pagesize=10"), "referenceid"));
    }

    /** In the record list {@code id}: the next page, a pull down to refresh, then the next page again shows the row {@code last}. */
    private static void pageOnAfterARefresh(AppHost host, int id, String last) throws Exception {
        HomeScreensTest.loadMoreUntilShown(host, id, last, 10);
        HomeScreensTest.pullDown(host, id); // the first page only
        HomeScreensTest.loadMoreUntilShown(host, id, last, 10);
    }

    @Test
    public void leavingMoneyScreensBeforeTheirAnswersComeKeepsTheAppRunning() throws Exception {
        Peer me = new Peer();
        giveLollipops(me, 6); // 60 星票
        me.post("wallet/add_bank_card", "card_code=6222021234567890123&true_name=张三&bank=中国工商银行");
        AppHost host = me.logIn();
        Intent apply = new Intent(host.current(), ProfitActivity.class).putExtra("type", WalletAction.WITHDRAW);
        Backend.hold("user/get_user_tickets_and_card");
        host.current().startActivity(apply);
        host.run(5000, ProfitActivity.class);
        host.leaveAtOnce(); // crashed in ApplyFragment.onCardLoaded

        host.current().startActivity(apply);
        host.run(5000, ProfitActivity.class);
        host.until(() -> "60".equals(text(host.view(R.id.tv_profit_ticket))));
        scrollDown(host, R.id.ll_profit_sumbit);
        Backend.hold("account/get_code");
        host.tap(R.id.btn_profit_code);
        host.leaveAtOnce(); // crashed in ApplyFragment.onCodeSent

        host.current().startActivity(apply);
        host.run(5000, ProfitActivity.class);
        host.until(() -> "60".equals(text(host.view(R.id.tv_profit_ticket))));
        scrollDown(host, R.id.ll_profit_sumbit);
        ((EditText) host.view(R.id.et_profit_unit)).setText("60");
        me.post("account/get_code", "phone=" + me.phone + "&type=rebate");
        ((EditText) host.view(R.id.et_profit_code)).setText(Sms.code(me.phone, "rebate"));
        Backend.hold("wallet/rebate");
        host.tap(R.id.ll_profit_sumbit);
        host.leaveAtOnce(); // crashed in ApplyFragment.onCardSaved
        assertTrue(me.post("user/get_user_tickets_and_card", "").contains("\"ticket\":\"0\""));

        host.current().startActivity(new Intent(host.current(), RechargeRecordActivity.class));
        host.run(5000, RechargeRecordActivity.class);
        Backend.hold("wallet/get_recharge_history_list");
        host.swipe(host.shownView(R.id.sv_recharge_record), 0, 0.6f);
        host.leaveAtOnce(); // crashed in RechargeRecordFragment.onRechargeRecordsLoaded

        host.current().startActivity(new Intent(host.current(), ProfitActivity.class));
        host.run(5000, ProfitActivity.class);
        Backend.hold("wallet/get_user_cash_list");
        host.swipe(host.shownView(R.id.sv_withdraw_record), 0, 0.6f);
        host.leaveAtOnce(); // crashed in WithdrawRecordFragment.onWithdrawRecordsLoaded
    }

    /** The user logs in, opens 充值 on the Me tab and submits the ¥6 tier with the payment; returns the host on that page. */
    private static AppHost recharge(Peer user, int payment) throws Exception {
        AppHost host = user.logIn();
        host.tap(R.id.main_tab_rdoBtn_news);
        host.tap(R.id.btn_recharg_money);
        host.run(5000, MeActivity.class);
        host.until(() -> "0".equals(text(host.view(R.id.tv_recharge_total))));
        scrollDown(host, R.id.rl_recharge_submit);
        host.tap(payment);
        host.tap(R.id.rl_recharge_one);
        host.tap(R.id.rl_recharge_submit);
        return host;
    }

    /** Drags the page holding view {@code id} up, as a user scrolls down to the controls at its foot. */
    private static void scrollDown(AppHost host, int id) {
        View page = host.view(id);
        while (!(page instanceof ScrollView)) {
            page = (View) page.getParent();
        }
        host.swipe(page, 0, -0.8f);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Another user gives {@code to} that many 棒棒糖 (10 星票 each) in a live of theirs, as the gift panel sends them. */
    private static void giveLollipops(Peer to, int lollipops) {
        Peer fan = new Peer();
        fan.topUp(lollipops);
        fan.post("reward/create", "{\"object_id\":\"" + to.startLive("gifts " + to.phone, 1, "", 0, "")
                + "\",\"vgoods_id\":\"3\",\"num\":" + lollipops + "}");
    }
}
