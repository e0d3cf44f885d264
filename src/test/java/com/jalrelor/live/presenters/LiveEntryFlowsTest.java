package com.jalrelor.live.presenters;

import android.support.v4.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.jalrelor.zb.model.CurLiveModel;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.LiveReq;
import com.jalrelor.zb.model.entity.PayEntity;
import com.jalrelor.zb.model.entity.PayLiveEntity;
import com.jalrelor.zb.model.entity.element.HOST;
import com.jalrelor.zb.model.entity.element.LBS;
import com.jalrelor.zb.model.entity.element.PayCoinEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paid rooms: a host starts one, a viewer gets in, through the presenters the publish, list and recharge screens use. */
@RunWith(RobolectricTestRunner.class)
public class LiveEntryFlowsTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        Calls.startBackend();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void paidRoomNeedsCoinsThatOnlyAPaidRechargeBrings() throws Exception {
        Calls.signUpAndLogin(activity, "host1");
        String live = startLive(3, "", 50);
        Calls.signUpAndLogin(activity, "viewer1");
        Calls r = new Calls();
        LivePayPresenter pay = new LivePayPresenter(r);
        PayCoinEntity coin = new PayCoinEntity(); // as the live lists build it
        coin.setCoin(50);
        PayLiveEntity entry = new PayLiveEntity();
        entry.setCoin(coin);
        entry.setId(live);
        entry.setRewardType("3");
        entry.setType("5");

        pay.submitPayLive(entry);
        assertEquals("余额不足", r.expect("onErrorMessage"));

        RechargePresenter recharge = new RechargePresenter(r);
        recharge.recharge("6", "60", "1");
        assertTrue(alipay((PayEntity) r.expect("onPayLoaded")).contains("resultStatus={6001}"));
        assertEquals(0, Calls.me().getBlance());

        recharge.recharge("6", "60", "1");
        PayTask.setPaid(true);
        assertTrue(alipay((PayEntity) r.expect("onPayLoaded")).contains("resultStatus={9000}"));
        assertEquals(60, Calls.me().getBlance());

        pay.submitPayLive(entry);
        assertEquals(3, r.expect("onErrorCode"));
        assertEquals(10, Calls.me().getBlance());
    }

    /** Starts a live as PublishLiveFragment does; returns its id. */
    private String startLive(int type, String secretKey, double unitPrice) {
        Calls r = new Calls();
        StartLivePresenter presenter = new StartLivePresenter(activity, r);
        presenter.fetchRoomNum();
        Calls.until(() -> UserModel.getInstance().getRoomNum() != -1);
        LiveReq req = new LiveReq();
        req.setTitle("room");
        req.setLiveType(type);
        req.setSecretKey(secretKey);
        req.setUnitPrice(unitPrice);
        req.setDesc("");
        req.setRoomNum(UserModel.getInstance().getRoomNum());
        req.setRoomId(UserModel.getInstance().getRoomId());
        req.setHost(new HOST(UserModel.getInstance().getTencentUid()));
        req.setLbs(new LBS(UserModel.getInstance().getLongitude(), UserModel.getInstance().getLatitude(), ""));
        presenter.createLive(req);
        r.expect("onUserLoaded");
        return CurLiveModel.getInstance().getLiveId();
    }

    /** Pays the order with the Alipay SDK off the main thread, as RechargeFragment does; returns its result. */
    private String alipay(PayEntity order) throws InterruptedException {
        String[] result = new String[1];
        Thread t = new Thread(() -> result[0] = new PayTask(activity).pay(order.getPayInfo(), true));
        t.start();
        t.join();
        return result[0];
    }
}
