/*
 * Backend stand-in (see Backend), wallet endpoints: recharge tiers, recharge orders (unpaid until the
 * WeChat/Alipay stand-in reports them paid at pay/notify) and their history, tickets and bank card,
 * withdrawals of tickets and their records.
 */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend.Fail;
import backend.Backend.Route;
import backend.Store.User;
import backend.Store.Withdraw;

import static backend.Backend.ERR;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.str;

class WalletHandlers {

    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID", WX_PARTNER_ID = "1900000109";

    static void register(Map<String, Route> m) {
        m.put("wallet/recharge_conf", r -> {
            List<Object> list = new ArrayList<>();
            for (int[] t : Store.tiers) list.add(obj("money", str(t[0]), "coin", str(t[1]), "extra", str(t[2])));
            return obj("unit", Store.COIN_NAME, "coin", r.me() == null ? "0" : str(r.me().balance), "list", list);
        });

        m.put("wallet/recharge", r -> {
            User u = r.user();
            double money;
            try {
                money = Double.parseDouble(r.param("money").replaceAll("[^0-9.]", ""));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (money <= 0) throw new Fail(ERR, "充值金额不正确");
            Store.Order o = new Store.Order();
            o.id = "ZB" + now() + Store.id();
            o.mid = u.mid;
            o.money = money(money);
            o.coin = (int) Math.round(money * Store.RECHARGE_RATE);
            for (int[] t : Store.tiers) if (t[0] == money) o.coin = t[1] + t[2];
            o.payType = r.param("pay_info");
            o.created = now();
            Store.orders.put(o.id, o);
            String nonce = Backend.random(32), time = str(now());
            String sign = md5("appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + WX_PARTNER_ID + "&prepayid=" + o.id + "&timestamp=" + time);
            r.msg = "订单已创建";
            return obj("appid", WX_APP_ID, "partnerid", WX_PARTNER_ID, "prepayid", o.id, "noncestr", nonce,
                    "timestamp", time, "sign", sign, "pay_info", "out_trade_no=" + o.id + "&total_amount=" + o.money);
        });

        m.put("wallet/get_recharge_history_list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : Store.orders.values()) {
                if (o.mid != u.mid) continue;
                out.add(0, obj("order_id", o.id, "money", o.money, "pay_time", str(o.paid ? o.paidTime : o.created),
                        "pay_status", o.paid ? "1" : "0"));
            }
            return r.page(out);
        });

        m.put("user/get_user_tickets_and_card", r -> {
            User u = r.user();
            return obj("id", "", "bank", u.bank, "card_code", u.cardCode.isEmpty() ? "0" : u.cardCode,
                    "true_name", u.trueName, "money", money(u.ticket / Store.EXTRACT_RATE), "status", "",
                    "ticket", str(u.ticket));
        });

        m.put("wallet/add_bank_card", r -> {
            User u = r.user();
            if (r.param("card_code").isEmpty() || r.param("true_name").isEmpty() || r.param("bank").isEmpty()) {
                throw new Fail(ERR, "请填写完整的银行卡信息");
            }
            u.cardCode = r.param("card_code");
            u.trueName = r.param("true_name");
            u.bank = r.param("bank");
            r.msg = "绑定成功";
            return null;
        });

        m.put("wallet/rebate", r -> {
            User u = r.user();
            AccountHandlers.checkCode(r.param("phone"), "rebate", r.param("code"));
            if (!r.param("phone").equals(u.phone)) throw new Fail(ERR, "手机号与账号不符");
            int n = r.intParam("rebate_ticket_nub", 0);
            if (n <= 0) throw new Fail(ERR, "请输入提现数量");
            if (n > u.ticket) throw new Fail(ERR, Store.TICKET_NAME + "不足");
            if (u.cardCode.isEmpty()) throw new Fail(ERR, "请先绑定银行卡");
            u.ticket -= n;
            Withdraw w = new Withdraw();
            w.id = Store.id();
            w.mid = u.mid;
            w.ticket = n;
            w.money = money(n / (double) Store.EXTRACT_RATE);
            w.time = now();
            w.bank = u.bank;
            w.cardCode = u.cardCode;
            w.trueName = u.trueName;
            Store.withdrawals.put(w.id, w);
            r.msg = "提现申请已提交";
            return cash(w);
        });

        m.put("wallet/get_user_cash_info", r -> {
            Withdraw w = Store.withdrawals.get(r.param("reference_id"));
            if (w == null || w.mid != r.user().mid) throw new Fail(ERR, "提现记录不存在");
            return cash(w);
        });

        m.put("wallet/get_user_cash_list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Withdraw w : Store.withdrawals.values()) {
                if (w.mid == u.mid) {
                    out.add(0, obj("referenceid", w.id, "money", w.money, "ticket", str(w.ticket), "status", w.status,
                            "create_time", str(w.time)));
                }
            }
            return r.page(out);
        });
    }

    /** CardEntity of one withdrawal. */
    private static Object cash(Withdraw w) {
        return obj("id", w.id, "bank", w.bank, "card_code", w.cardCode, "true_name", w.trueName, "money", w.money,
                "status", w.status, "ticket", str(w.ticket));
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
